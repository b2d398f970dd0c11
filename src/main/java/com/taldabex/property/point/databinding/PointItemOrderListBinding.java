/*
 * Declares the typed view handles and the bindable record for the order-list item layout
 * point_item_order_list. Its constructor only stores the views it is given, so a subclass must
 * supply them in this argument order. The static factories either inflate that layout or attach to
 * an existing view; the shorter overloads pass DataBindingUtil's default component on to the
 * deprecated forms, which do the work through ViewDataBinding. The record lives in mRecordBean and
 * is written by the subclass's setRecordBean.
 */
package com.taldabex.property.point.databinding;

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
import com.taldabex.property.point.R;

public abstract class PointItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  /**
   * The included operation-button layout is exposed as its own binding object rather than as a
   * plain view.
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
   * Null until setRecordBean stores a record; getRecordBean returns this field as it is.
   */
  @Bindable
  public PlanPageDataBean.RecordsBean mRecordBean;

  public PointItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllOrder, LinearLayout llBottomOrder, LinearLayout llItem,
      RelativeLayout rlBottomAllOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvOrderCode, TextView tvOrderCount, OrderTitleView tvOrderTitle,
      TextView tvPlannedDuration, TextView tvStatusName) {
    // The local field count tells the base class how many observed slots this binding tracks.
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
  public static PointItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointItemOrderListBinding>inflateInternal(inflater, R.layout.point_item_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // stays detached.
    return ViewDataBinding.<PointItemOrderListBinding>inflateInternal(inflater, R.layout.point_item_order_list, null, false, component);
  }

  @Deprecated
  public static PointItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (PointItemOrderListBinding)bind(component, view, R.layout.point_item_order_list);
  }
}
