/*
 * Abstract binding for the qd_scanning_item_business_type layout, whose single exposed view is the
 * TextView businessType. All inflateBusinessType and bindBusinessType overloads end in
 * ViewDataBinding.inflateInternal or bind, with that layout id. Those without a component argument
 * use DataBindingUtil's default component.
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

public abstract class QdScanningItemBusinessTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessType;

  /**
   * businessType is the layout's root view, and the Impl passes binding slot 0 here.
   */
  public QdScanningItemBusinessTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessType = businessType;
  }

  @NonNull
  public static QdScanningItemBusinessTypeBinding inflateBusinessType(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root, to which the inflated view is then
    // added.
    return inflateBusinessType(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningItemBusinessTypeBinding inflateBusinessType(
      @NonNull LayoutInflater inflater) {
    return inflateBusinessType(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdScanningItemBusinessTypeBinding inflateBusinessType(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<QdScanningItemBusinessTypeBinding>inflateInternal(inflater, R.layout.qd_scanning_item_business_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdScanningItemBusinessTypeBinding inflateBusinessType(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QdScanningItemBusinessTypeBinding>inflateInternal(inflater, R.layout.qd_scanning_item_business_type, null, false, component);
  }

  public static QdScanningItemBusinessTypeBinding bindBusinessType(@NonNull View view) {
    return bindBusinessType(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningItemBusinessTypeBinding bindBusinessType(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (QdScanningItemBusinessTypeBinding)bind(component, view, R.layout.qd_scanning_item_business_type);
  }
}
