/*
 * Typed holder for the common_item_order_item_info layout, exposing two LinearLayouts, a
 * RecyclerView and two TextViews, plus one WorkOrderCustomField variable. Instances come from the
 * inflate methods, which end in ViewDataBinding.inflateInternal, or from bindView, which ends in
 * ViewDataBinding.bind. DataBindingUtil's default component is used when none is given. Storing
 * the custom field is left to the abstract setCustomField of a subclass.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.api.WorkOrderCustomField;

public abstract class CommonItemOrderItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customFieldLayout;

  @NonNull
  public final LinearLayout customPhotoLayout;

  @NonNull
  public final RecyclerView addPhotoRecycler;

  @NonNull
  public final TextView customValueText;

  @NonNull
  public final TextView photoFieldText;

  /**
   * Holds the field shown by this item; getCustomField returns it as set, and it stays null until
   * a setter assigns it.
   */
  @Bindable
  public WorkOrderCustomField mCustomField;

  /**
   * Views are stored in parameter order: llCustomField, llCustomPhoto, rvAddPhoto, tvCustomValue
   * and tvPhotoField map to the fields in that sequence, so a subclass must pass them in the same
   * order.
   */
  public CommonItemOrderItemInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCustomField, LinearLayout llCustomPhoto,
      RecyclerView rvAddPhoto, TextView tvCustomValue, TextView tvPhotoField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldLayout = llCustomField;
    this.customPhotoLayout = llCustomPhoto;
    this.addPhotoRecycler = rvAddPhoto;
    this.customValueText = tvCustomValue;
    this.photoFieldText = tvPhotoField;
  }

  @NonNull
  public static CommonItemOrderItemInfoBinding inflateItemView(@NonNull LayoutInflater inflater) {
    return inflateItemViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemOrderItemInfoBinding inflateItemViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItemViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemOrderItemInfoBinding inflateItemViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemOrderItemInfoBinding>inflateInternal(inflater, R.layout.common_item_order_item_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemOrderItemInfoBinding inflateItemViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached root: no parent, attachToRoot false.
    return ViewDataBinding.<CommonItemOrderItemInfoBinding>inflateInternal(inflater, R.layout.common_item_order_item_info, null, false, component);
  }

  public static CommonItemOrderItemInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemOrderItemInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from common_item_order_item_info.
    return (CommonItemOrderItemInfoBinding)bind(component, view, R.layout.common_item_order_item_info);
  }

  @Nullable
  public WorkOrderCustomField getCustomField() {
    return mCustomField;
  }

  /**
   * Subclasses must keep the value in mCustomField, since getCustomField reads only that field.
   */
  public abstract void setCustomField(@Nullable WorkOrderCustomField customField);
}
