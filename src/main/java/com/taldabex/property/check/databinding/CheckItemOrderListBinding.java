/*
 * Holds typed references to the views of the check_item_order_list layout, plus the one bindable
 * order record that fills them. Static factories either inflate that layout or attach to a view
 * already inflated from it. Concrete subclasses get the views through the constructor and
 * implement setRecordBean; getRecordBean returns whatever was last set. The factories without a
 * component pass DataBindingUtil's default component to the deprecated component-taking forms,
 * which use this same layout id.
 */
package com.taldabex.property.check.databinding;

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
import com.taldabex.property.check.R;

public abstract class CheckItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  /**
   * This is the binding of an included layout rather than a plain view, so the button bar's own
   * views are reached through it.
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
  public PlanPageDataBean.RecordsBean mRecordBean;

  /**
   * _localFieldCount tells the base class how many observed local fields exist. Views arrive in
   * parameter order, and several share a type, so swapping two TextView arguments would still
   * compile but bind the wrong view.
   */
  public CheckItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static CheckItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemOrderListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from check_item_order_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemOrderListBinding>inflateInternal(inflater, R.layout.check_item_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CheckItemOrderListBinding>inflateInternal(inflater, R.layout.check_item_order_list, null, false, component);
  }

  @Deprecated
  public static CheckItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and its result is narrowed to this type.
    return (CheckItemOrderListBinding)bind(component, view, R.layout.check_item_order_list);
  }
}
