/*
 * Abstract binding for the qd_scanning_include_empty layout, whose only exposed view is the
 * LinearLayout held in emptyLayout. The inflateEmpty and bindEmpty overloads all resolve to
 * ViewDataBinding.inflateInternal or to bind, with that layout id. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;

public abstract class QdScanningIncludeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The llEmpty argument is stored as emptyLayout, and the Impl passes its root view here.
   */
  public QdScanningIncludeEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = llEmpty;
  }

  @NonNull
  public static QdScanningIncludeEmptyBinding inflateEmpty(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as it is
    // created.
    return inflateEmpty(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningIncludeEmptyBinding inflateEmpty(@NonNull LayoutInflater inflater) {
    return inflateEmpty(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdScanningIncludeEmptyBinding inflateEmpty(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdScanningIncludeEmptyBinding>inflateInternal(inflater, R.layout.qd_scanning_include_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdScanningIncludeEmptyBinding inflateEmpty(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdScanningIncludeEmptyBinding>inflateInternal(inflater, R.layout.qd_scanning_include_empty, null, false, component);
  }

  public static QdScanningIncludeEmptyBinding bindEmpty(@NonNull View view) {
    return bindEmpty(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningIncludeEmptyBinding bindEmpty(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating one.
    return (QdScanningIncludeEmptyBinding)bind(component, view, R.layout.qd_scanning_include_empty);
  }
}
