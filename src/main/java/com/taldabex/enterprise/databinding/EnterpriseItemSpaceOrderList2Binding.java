/*
 * Declares the binding for the enterprise_item_space_order_list2 layout: final references to nine
 * views and one included operation-button binding, plus the bindable PlanOrderListBean that
 * subclasses push to the views through setPlanBean. The static inflate overloads create the views
 * and binding through ViewDataBinding.inflateInternal, while bind attaches to a view already
 * inflated from this layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.taldabex.enterprise.databinding;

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
import com.taldabex.enterprise.R;

public abstract class EnterpriseItemSpaceOrderList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView allOrderIcon;

  @NonNull
  public final LinearLayout bottomOrderLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout bottomAllOrderLayout;

  /**
   * Unlike the other fields, this is a child binding for an included layout rather than a View, so
   * the included layout's views are reached through it.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView orderCodeText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final OrderTitleView orderTitleView;

  @NonNull
  public final TextView plannedDurationText;

  @NonNull
  public final TextView statusNameText;

  /**
   * Read by getPlanBean; assigning it directly skips the dirty bit and rebind request that
   * setPlanBean performs in the implementation.
   */
  @Bindable
  public PlanOrderListBean mPlanBean;

  /**
   * Arguments must arrive in this order, which is the order the implementation casts its mapped
   * slots; each is stored under a different field name, e.g. ivAllOrder becomes allOrderIcon.
   */
  public EnterpriseItemSpaceOrderList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllOrder, LinearLayout llBottomOrder, LinearLayout llItem,
      RelativeLayout rlBottomAllOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvOrderCode, TextView tvOrderCount, OrderTitleView tvOrderTitle,
      TextView tvPlannedDuration, TextView tvStatusName) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrderIcon = ivAllOrder;
    this.bottomOrderLayout = llBottomOrder;
    this.itemLayout = llItem;
    this.bottomAllOrderLayout = rlBottomAllOrder;
    this.rlBottomBtn = rlBottomBtn;
    this.orderCodeText = tvOrderCode;
    this.orderCountText = tvOrderCount;
    this.orderTitleView = tvOrderTitle;
    this.plannedDurationText = tvPlannedDuration;
    this.statusNameText = tvStatusName;
  }

  public abstract void setPlanBean(@Nullable PlanOrderListBean planBean);

  @Nullable
  public PlanOrderListBean getPlanBean() {
    return mPlanBean;
  }

  @NonNull
  public static EnterpriseItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the views unattached, and no parent's layout
    // parameters are applied to the root.
    return (EnterpriseItemSpaceOrderList2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.enterprise_item_space_order_list2, null, false, component);
  }

  @NonNull
  public static EnterpriseItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseItemSpaceOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EnterpriseItemSpaceOrderList2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.enterprise_item_space_order_list2, root, attachToRoot, component);
  }

  public static EnterpriseItemSpaceOrderList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseItemSpaceOrderList2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view hierarchy that was inflated from this layout without a binding.
    return (EnterpriseItemSpaceOrderList2Binding)bind(component, view, R.layout.enterprise_item_space_order_list2);
  }
}
