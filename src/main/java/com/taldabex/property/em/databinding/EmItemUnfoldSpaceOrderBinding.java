/*
 * Declares the binding for the em_item_unfold_space_order layout. It holds a final reference to
 * each id'd view and to the included button layout's binding, plus a bindable PlanOrderListBean
 * that a subclass fills through setPlanOrderBean. The static inflate methods create an instance by
 * inflating the layout, and the bind methods wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.taldabex.property.em.databinding;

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
import com.taldabex.property.em.R;

public abstract class EmItemUnfoldSpaceOrderBinding extends ViewDataBinding {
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
  public PlanOrderListBean mPlanOrderBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast by the subclass from its mapped view array.
   */
  public EmItemUnfoldSpaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemUnfoldNameLy, LinearLayout itemUnfoldPositionLy,
      TextView itemUnfoldSpaceOrderCode, TextView itemUnfoldSpacePlannedDuration,
      TextView itemUnfoldSpaceState, OrderTitleView itemUnfoldSpaceTitle,
      LinearLayout llBottomOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvEquipmentName, TextView tvEquipmentType, TextView tvSpaceName, TextView tvSpaceType) {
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
   * The implementation in this package stores the bean, marks it dirty and schedules a rebind
   * instead of updating views directly.
   */
  public abstract void setPlanOrderBean(@Nullable PlanOrderListBean planOrderBean);

  @Nullable
  public PlanOrderListBean getPlanOrderBean() {
    return mPlanOrderBean;
  }

  @NonNull
  public static EmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and returns its binding. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<EmItemUnfoldSpaceOrderBinding>inflateInternal(inflater, R.layout.em_item_unfold_space_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, for example for a list adapter
    // to add later.
    return ViewDataBinding.<EmItemUnfoldSpaceOrderBinding>inflateInternal(inflater, R.layout.em_item_unfold_space_order, null, false, component);
  }

  public static EmItemUnfoldSpaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmItemUnfoldSpaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (EmItemUnfoldSpaceOrderBinding)bind(component, view, R.layout.em_item_unfold_space_order);
  }
}
