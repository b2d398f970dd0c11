/*
 * Abstract binding for the qd_scanning_include_dialog layout that exposes its container and two
 * text views as fields. Every inflateDialog and bindDialog overload ends in
 * ViewDataBinding.inflateInternal or in bind, with that layout id. The overloads that take no
 * component argument supply DataBindingUtil's default component.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;

public abstract class QdScanningIncludeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDsc1;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  /**
   * Takes the description view first, then the container, then the title. The Impl passes binding
   * slots 2, 0 and 1 in that order.
   */
  public QdScanningIncludeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemDsc1, LinearLayout itemLayout, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDsc1 = itemDsc1;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static QdScanningIncludeDialogBinding inflateDialog(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDialog(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningIncludeDialogBinding inflateDialog(@NonNull LayoutInflater inflater) {
    return inflateDialog(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdScanningIncludeDialogBinding inflateDialog(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdScanningIncludeDialogBinding>inflateInternal(inflater, R.layout.qd_scanning_include_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdScanningIncludeDialogBinding inflateDialog(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<QdScanningIncludeDialogBinding>inflateInternal(inflater, R.layout.qd_scanning_include_dialog, null, false, component);
  }

  public static QdScanningIncludeDialogBinding bindDialog(@NonNull View view) {
    return bindDialog(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningIncludeDialogBinding bindDialog(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view that already exists instead of inflating a new one.
    return (QdScanningIncludeDialogBinding)bind(component, view, R.layout.qd_scanning_include_dialog);
  }
}
