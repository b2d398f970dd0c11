/*
 * Gives typed access to the two views of the qd_scanning_item_site layout, a divider line and a
 * site title text, and creates or attaches a binding for that layout. Each inflate overload
 * without a component fills in DataBindingUtil's default component and forwards to an overload
 * that takes one. Those overloads pass the layout id to ViewDataBinding.inflateInternal. The bind
 * overloads follow the same pattern for a view that was already inflated from this layout.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;

public abstract class QdScanningItemSiteBinding extends ViewDataBinding {
  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvSiteTitle;

  /**
   * The subclass hands in both view references once the layout has been mapped, and the final
   * fields keep them for the life of the binding.
   */
  public QdScanningItemSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDividerLine, TextView tvSiteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDividerLine = topDividerLine;
    this.tvSiteTitle = tvSiteTitle;
  }

  @NonNull
  public static QdScanningItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_item_site, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_item_site, null, false, component);
  }

  public static QdScanningItemSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningItemSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a qd_scanning_item_site layout.
    return (QdScanningItemSiteBinding)bind(component, view, R.layout.qd_scanning_item_site);
  }
}
