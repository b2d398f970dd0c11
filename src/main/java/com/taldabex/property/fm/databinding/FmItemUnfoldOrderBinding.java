/*
 * Holds typed references to the views of the fm_item_unfold_order layout and to the
 * CommonOrderDetailData record they display. Its static factories either inflate that layout or
 * bind to a view that is already inflated. The constructor only stores the view objects it is
 * handed, in order. setOrderBean is abstract, so a subclass decides how the record reaches the
 * views. Factories without a component argument pass DataBindingUtil's default component to the
 * variants that take one, and those hand the layout id to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.property.fm.R;

public abstract class FmItemUnfoldOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemUnfoldCb;

  @NonNull
  public final LinearLayout itemUnfoldIdLy;

  @NonNull
  public final LinearLayout itemUnfoldInfoRl;

  @NonNull
  public final LinearLayout itemUnfoldNameLy;

  @NonNull
  public final LinearLayout itemUnfoldPositionLy;

  @NonNull
  public final TextView itemUnfoldState;

  @NonNull
  public final LinearLayout itemUnfoldStateLy;

  /**
   * Unlike the other fields, this is a nested binding for the included button layout rather than a
   * View, so its buttons are reached through it.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentType;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvSpaceType;

  /**
   * The record on display; only a subclass's setOrderBean writes it and getOrderBean reads it, so
   * it stays null until a record is set.
   */
  @Bindable
  public CommonOrderDetailData mOrderBean;

  public FmItemUnfoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemUnfoldCb, LinearLayout itemUnfoldIdLy, LinearLayout itemUnfoldInfoRl,
      LinearLayout itemUnfoldNameLy, LinearLayout itemUnfoldPositionLy, TextView itemUnfoldState,
      LinearLayout itemUnfoldStateLy, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvEquipmentName, TextView tvEquipmentType, TextView tvSpaceName,
      TextView tvSpaceType) {
    // The third argument tells the base class how many observed local fields the subclass tracks;
    // the subclass passes 1, for the nested button binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUnfoldCb = itemUnfoldCb;
    this.itemUnfoldIdLy = itemUnfoldIdLy;
    this.itemUnfoldInfoRl = itemUnfoldInfoRl;
    this.itemUnfoldNameLy = itemUnfoldNameLy;
    this.itemUnfoldPositionLy = itemUnfoldPositionLy;
    this.itemUnfoldState = itemUnfoldState;
    this.itemUnfoldStateLy = itemUnfoldStateLy;
    this.rlBottomBtn = rlBottomBtn;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentType = tvEquipmentType;
    this.tvSpaceName = tvSpaceName;
    this.tvSpaceType = tvSpaceType;
  }

  /**
   * Implementations must store the value in mOrderBean, because getOrderBean returns that field
   * directly.
   */
  public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);

  @Nullable
  public CommonOrderDetailData getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static FmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.fm_item_unfold_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any container.
    return ViewDataBinding.<FmItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.fm_item_unfold_order, null, false, component);
  }

  public static FmItemUnfoldOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemUnfoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fm_item_unfold_order, the id the lookup is
    // keyed on.
    return (FmItemUnfoldOrderBinding)bind(component, view, R.layout.fm_item_unfold_order);
  }
}
