/*
 * Declares typed references to the views of the em_item_unfold_order layout, a bindable order
 * bean, and static factories that inflate or bind that layout. rlBottomBtn is the binding of an
 * included operation-button layout, not a view. Subclasses pass in views already found in the
 * inflated tree and implement setOrderBean. Each factory without a component argument uses
 * DataBindingUtil's default component and forwards to a variant that calls inflateInternal or bind
 * with the layout id.
 */
package com.taldabex.property.em.databinding;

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
import com.taldabex.property.em.R;

public abstract class EmItemUnfoldOrderBinding extends ViewDataBinding {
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
   * Child binding of the included layout; its own views are reached through it.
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

  @Bindable
  public CommonOrderDetailData mOrderBean;

  public EmItemUnfoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemUnfoldCb, LinearLayout itemUnfoldIdLy, LinearLayout itemUnfoldInfoRl,
      LinearLayout itemUnfoldNameLy, LinearLayout itemUnfoldPositionLy, TextView itemUnfoldState,
      LinearLayout itemUnfoldStateLy, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvEquipmentName, TextView tvEquipmentType, TextView tvSpaceName,
      TextView tvSpaceType) {
    // _localFieldCount is the number of observed fields the base class tracks for this layout.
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
   * The subclass stores the order, marks it dirty and requests a rebind.
   */
  public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);

  @Nullable
  public CommonOrderDetailData getOrderBean() {
    // Returns the field unchanged; it stays null until setOrderBean is called.
    return mOrderBean;
  }

  @NonNull
  public static EmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component-only variant.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // view is added to root.
    return ViewDataBinding.<EmItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.em_item_unfold_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view detached from any parent.
    return ViewDataBinding.<EmItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.em_item_unfold_order, null, false, component);
  }

  public static EmItemUnfoldOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmItemUnfoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (EmItemUnfoldOrderBinding)bind(component, view, R.layout.em_item_unfold_order);
  }
}
