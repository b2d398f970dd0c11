/*
 * Wraps the order-list item layout: a root LinearLayout, an OrderTitleView, several TextViews, a
 * bottom RelativeLayout with an ImageView, and an included operation-button layout that is exposed
 * as its own binding. One bindable PlanPageDataBean.RecordsBean feeds the item; the subclass
 * implements setRecordBean, and getRecordBean returns the stored value. Every inflate overload
 * resolves to inflateInternal with R.layout.fire_item_order_list, and bind wraps an item view that
 * is already inflated.
 */
package com.taldabex.fire.databinding;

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

import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.fire.R;

public abstract class FireItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  /**
   * This is the binding of an included layout rather than a View: its views are reached through
   * its own fields, and the subclass registers it as a contained binding.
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
   * Set through setRecordBean and read by the subclass when it rebinds; while it is null, the
   * bound community-name text is null.
   */
  @Bindable
  public PlanPageDataBean.RecordsBean mRecordBean;

  /**
   * Parameters arrive in alphabetical order of field name and are stored unchanged; the subclass
   * must pass each one from its matching mapped slot.
   */
  public FireItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setRecordBean(@Nullable PlanPageDataBean.RecordsBean recordBean);

  @Nullable
  public PlanPageDataBean.RecordsBean getRecordBean() {
    return mRecordBean;
  }

  /**
   * No parent and no attachment, so the item root has to be added to a container by the caller,
   * for example an adapter.
   */
  @NonNull
  public static FireItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FireItemOrderListBinding>inflateInternal(inflater, R.layout.fire_item_order_list, null, false, component);
  }

  /**
   * When root is given without attachment, it supplies only layout parameters for the item root.
   */
  @NonNull
  public static FireItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireItemOrderListBinding>inflateInternal(inflater, R.layout.fire_item_order_list, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fire_item_order_list; the generic result is cast to this type.
   */
  public static FireItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FireItemOrderListBinding)bind(component, view, R.layout.fire_item_order_list);
  }
}
