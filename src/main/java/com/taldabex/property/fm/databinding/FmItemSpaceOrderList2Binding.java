/*
 * Declares the binding type for the fm_item_space_order_list2 layout. It holds ten views of an
 * order row, one of them a nested binding for a shared operation-button layout, plus a bindable
 * PlanOrderListBean. The concrete subclass passes the views in through the constructor and
 * implements setPlanBean. That setter stores the bean, which getPlanBean returns, and schedules a
 * rebind. The static inflate and bind overloads all reach ViewDataBinding with this layout's id,
 * using the default component when none is given.
 */
package com.taldabex.property.fm.databinding;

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
import com.taldabex.property.fm.R;

public abstract class FmItemSpaceOrderList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  /**
   * This is the binding of the included layout, not a view; that layout's own views are reached
   * through it.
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

  /**
   * FmItemSpaceOrderList2BindingImpl assigns this in setPlanBean and reads it in executeBindings;
   * getPlanBean returns it.
   */
  @Bindable
  public PlanOrderListBean mPlanBean;

  /**
   * Each view argument is stored unchanged in the final field of the same name; the subclass
   * supplies the local field count.
   */
  public FmItemSpaceOrderList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllOrder, LinearLayout llBottomOrder, LinearLayout llItem,
      RelativeLayout rlBottomAllOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvOrderCode, TextView tvOrderCount, OrderTitleView tvOrderTitle,
      TextView tvPlannedDuration, TextView tvStatusName) {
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
   * FmItemSpaceOrderList2BindingImpl stores the bean, marks it dirty and requests a rebind; null
   * is accepted and clears the shown name on the next pass.
   */
  public abstract void setPlanBean(@Nullable PlanOrderListBean planBean);

  @Nullable
  public PlanOrderListBean getPlanBean() {
    // Returns whatever mPlanBean holds, which is null until a bean is set.
    return mPlanBean;
  }

  @NonNull
  public static FmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FmItemSpaceOrderList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemSpaceOrderList2Binding>inflateInternal(inflater, R.layout.fm_item_space_order_list2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<FmItemSpaceOrderList2Binding>inflateInternal(inflater, R.layout.fm_item_space_order_list2, null, false, component);
  }

  @Deprecated
  public static FmItemSpaceOrderList2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FmItemSpaceOrderList2Binding)bind(component, view, R.layout.fm_item_space_order_list2);
  }
}
