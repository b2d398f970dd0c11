/*
 * Declares typed references to the views of the em_item_space_order_list2 layout, a bindable plan
 * bean, and static factories that inflate or bind that layout. Subclasses pass in views already
 * found in the inflated tree. setPlanBean is left to the concrete subclass, which also does the
 * rebinding. Each factory without a component argument fills in DataBindingUtil's default
 * component and forwards to a variant that calls inflateInternal or bind with the layout id.
 */
package com.taldabex.property.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class EmItemSpaceOrderList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  /**
   * This is the binding of an included layout, not a view; the views inside it are reached through
   * this object.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final OrderTitleView tvOrderTitle;

  @NonNull
  public final TextView tvPlannedDuration;

  @NonNull
  public final TextView tvStatusName;

  @Bindable
  public PlanOrderListBean mPlanBean;

  public EmItemSpaceOrderList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllOrder, LinearLayout llBottomOrder,
      LinearLayout llItem, RelativeLayout rlBottomAllOrder,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvOrderCode, TextView tvOrderCount,
      OrderTitleView tvOrderTitle, TextView tvPlannedDuration, TextView tvStatusName) {
    // _localFieldCount is the number of observed fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllOrder = ivAllOrder;
    this.llBottomOrder = llBottomOrder;
    this.llItem = llItem;
    this.rlBottomAllOrder = rlBottomAllOrder;
    this.rlBottomBtn = rlBottomBtn;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPlannedDuration = tvPlannedDuration;
    this.tvStatusName = tvStatusName;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setPlanBean(@Nullable PlanOrderListBean planBean);

  @Nullable
  public PlanOrderListBean getPlanBean() {
    // Returns the field unchanged; it stays null until setPlanBean is called.
    return mPlanBean;
  }

  @NonNull
  public static EmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component-only variant.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<EmItemSpaceOrderList2Binding>inflateInternal(inflater, R.layout.em_item_space_order_list2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the view detached from any parent.
    return ViewDataBinding.<EmItemSpaceOrderList2Binding>inflateInternal(inflater, R.layout.em_item_space_order_list2, null, false, component);
  }

  public static EmItemSpaceOrderList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmItemSpaceOrderList2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding from the layout id, so the cast holds only for a view inflated from
    // this layout.
    return (EmItemSpaceOrderList2Binding)bind(component, view, R.layout.em_item_space_order_list2);
  }
}
