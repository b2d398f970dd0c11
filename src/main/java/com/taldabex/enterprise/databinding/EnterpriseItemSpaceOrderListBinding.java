/*
 * Declares the binding for the enterprise_item_space_order_list layout: final references to four
 * views and the bindable SpacePageDataBean.RecordsBean, which subclasses write to the views
 * through setRecordBean. Static inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view of this layout. Overloads
 * without a component use DataBindingUtil's default component.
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

import com.taldabex.commonlib.order.bean.SpacePageDataBean;
import com.taldabex.enterprise.R;

public abstract class EnterpriseItemSpaceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allOrderIcon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout bottomAllOrderLayout;

  @NonNull
  public final TextView orderCountText;

  /**
   * Returned by getRecordBean; assigning it directly skips the dirty bit and rebind request that
   * setRecordBean performs in the implementation.
   */
  @Bindable
  public SpacePageDataBean.RecordsBean mRecordBean;

  /**
   * Arguments arrive in the order the implementation casts its mapped slots and are stored under
   * other names, e.g. llItem becomes itemLayout.
   */
  public EnterpriseItemSpaceOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllOrder, LinearLayout llItem,
      RelativeLayout rlBottomAllOrder, TextView tvOrderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrderIcon = ivAllOrder;
    this.itemLayout = llItem;
    this.bottomAllOrderLayout = rlBottomAllOrder;
    this.orderCountText = tvOrderCount;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setRecordBean(@Nullable SpacePageDataBean.RecordsBean recordBean);

  @Nullable
  public SpacePageDataBean.RecordsBean getRecordBean() {
    return mRecordBean;
  }

  @NonNull
  public static EnterpriseItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the views unattached, without a parent's
    // layout parameters on the root.
    return (EnterpriseItemSpaceOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.enterprise_item_space_order_list, null, false, component);
  }

  @NonNull
  public static EnterpriseItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root.
    return (EnterpriseItemSpaceOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.enterprise_item_space_order_list, root, attachToRoot, component);
  }

  public static EnterpriseItemSpaceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseItemSpaceOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnterpriseItemSpaceOrderListBinding)bind(component, view, R.layout.enterprise_item_space_order_list);
  }
}
