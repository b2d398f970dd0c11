/*
 * Holds typed references to the views of the fm_item_unfold_space_order layout, including an
 * OrderTitleView and the nested binding for the included button layout. It also holds the
 * PlanOrderListBean they display. The constructor stores the views in the order given, and
 * setPlanOrderBean is abstract, so a subclass decides how the record reaches the views. The static
 * inflate and bind methods mirror each other: those without a component supply DataBindingUtil's
 * default one, and all of them end in ViewDataBinding calls keyed on this layout's id.
 */
package com.taldabex.property.fm.databinding;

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

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.order.bean.PlanOrderListBean;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.property.fm.R;

public abstract class FmItemUnfoldSpaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemUnfoldNameLy;

  @NonNull
  public final LinearLayout itemUnfoldPositionLy;

  @NonNull
  public final TextView itemUnfoldSpaceOrderCode;

  @NonNull
  public final TextView itemUnfoldSpacePlannedDuration;

  @NonNull
  public final TextView itemUnfoldSpaceState;

  @NonNull
  public final OrderTitleView itemUnfoldSpaceTitle;

  @NonNull
  public final LinearLayout llBottomOrder;

  /**
   * A nested binding, not a View; the buttons inside the included layout are reached through it.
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
   * The plan record on display, null until a subclass setter stores one; getPlanOrderBean returns
   * it as is.
   */
  @Bindable
  public PlanOrderListBean mPlanOrderBean;

  public FmItemUnfoldSpaceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemUnfoldNameLy, LinearLayout itemUnfoldPositionLy,
      TextView itemUnfoldSpaceOrderCode, TextView itemUnfoldSpacePlannedDuration,
      TextView itemUnfoldSpaceState, OrderTitleView itemUnfoldSpaceTitle,
      LinearLayout llBottomOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvEquipmentName, TextView tvEquipmentType, TextView tvSpaceName,
      TextView tvSpaceType) {
    // The subclass passes 1 here, for its single observed local field, the nested button binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUnfoldNameLy = itemUnfoldNameLy;
    this.itemUnfoldPositionLy = itemUnfoldPositionLy;
    this.itemUnfoldSpaceOrderCode = itemUnfoldSpaceOrderCode;
    this.itemUnfoldSpacePlannedDuration = itemUnfoldSpacePlannedDuration;
    this.itemUnfoldSpaceState = itemUnfoldSpaceState;
    this.itemUnfoldSpaceTitle = itemUnfoldSpaceTitle;
    this.llBottomOrder = llBottomOrder;
    this.rlBottomBtn = rlBottomBtn;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentType = tvEquipmentType;
    this.tvSpaceName = tvSpaceName;
    this.tvSpaceType = tvSpaceType;
  }

  /**
   * Implementations must write mPlanOrderBean, since getPlanOrderBean reads only that field.
   */
  public abstract void setPlanOrderBean(@Nullable PlanOrderListBean planOrderBean);

  @Nullable
  public PlanOrderListBean getPlanOrderBean() {
    return mPlanOrderBean;
  }

  @NonNull
  public static FmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root is used at
    // most for layout parameters.
    return ViewDataBinding.<FmItemUnfoldSpaceOrderBinding>inflateInternal(inflater, R.layout.fm_item_unfold_space_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root belongs to no container yet.
    return ViewDataBinding.<FmItemUnfoldSpaceOrderBinding>inflateInternal(inflater, R.layout.fm_item_unfold_space_order, null, false, component);
  }

  public static FmItemUnfoldSpaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemUnfoldSpaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fm_item_unfold_space_order.
    return (FmItemUnfoldSpaceOrderBinding)bind(component, view, R.layout.fm_item_unfold_space_order);
  }
}
