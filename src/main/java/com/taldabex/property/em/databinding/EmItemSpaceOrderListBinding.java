/*
 * Declares typed references to the views of the em_item_space_order_list layout, a bindable record
 * bean, and static factories that inflate or bind that layout. Subclasses pass in views already
 * found in the inflated tree and implement setRecordBean. Each factory without a component
 * argument uses DataBindingUtil's default component and forwards to a variant that calls
 * inflateInternal or bind with the layout id.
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

import com.taldabex.commonlib.order.bean.SpacePageDataBean;
import com.taldabex.property.em.R;

public abstract class EmItemSpaceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  @NonNull
  public final TextView tvOrderCount;

  @Bindable
  public SpacePageDataBean.RecordsBean mRecordBean;

  public EmItemSpaceOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllOrder, LinearLayout llItem,
      RelativeLayout rlBottomAllOrder, TextView tvOrderCount) {
    // _localFieldCount is the number of observed fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllOrder = ivAllOrder;
    this.llItem = llItem;
    this.rlBottomAllOrder = rlBottomAllOrder;
    this.tvOrderCount = tvOrderCount;
  }

  /**
   * The subclass stores the record, marks it dirty and requests a rebind.
   */
  public abstract void setRecordBean(@Nullable SpacePageDataBean.RecordsBean recordBean);

  @Nullable
  public SpacePageDataBean.RecordsBean getRecordBean() {
    // Returns the field unchanged; it stays null until setRecordBean is called.
    return mRecordBean;
  }

  @NonNull
  public static EmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component-only variant.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // view is added to root.
    return ViewDataBinding.<EmItemSpaceOrderListBinding>inflateInternal(inflater, R.layout.em_item_space_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view detached from any parent.
    return ViewDataBinding.<EmItemSpaceOrderListBinding>inflateInternal(inflater, R.layout.em_item_space_order_list, null, false, component);
  }

  public static EmItemSpaceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmItemSpaceOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (EmItemSpaceOrderListBinding)bind(component, view, R.layout.em_item_space_order_list);
  }
}
