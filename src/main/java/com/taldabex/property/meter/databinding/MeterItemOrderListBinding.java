/*
 * Declares the typed binding for one row of the meter_item_order_list layout, with fifteen final
 * view fields and one bindable MeterRoomPageBean record. Static factories inflate that layout, or
 * wrap an existing view from it, and resolve to ViewDataBinding calls with
 * R.layout.meter_item_order_list. Overloads without a component fill in DataBindingUtil's default
 * component. Filling the text from the record is left to the concrete subclass through the
 * abstract setter.
 */
package com.taldabex.property.meter.databinding;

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

import com.taldabex.commonlib.order.bean.MeterRoomPageBean;
import com.taldabex.property.meter.R;

public abstract class MeterItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMeterNumber;

  @NonNull
  public final RelativeLayout rlCatch;

  /**
   * Receives the record's personName when the subclass binds.
   */
  @NonNull
  public final TextView tvCustomerName;

  /**
   * Receives the record's errorMsg when the subclass binds.
   */
  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLastMeterNumber;

  @NonNull
  public final TextView tvLastTip;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvMeterNumber;

  /**
   * Receives the record's meterCode, not a field called orderCode, when the subclass binds.
   */
  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvTempSave;

  @NonNull
  public final View viewSpaceDivider;

  /**
   * Record behind this row; setVariable reaches it through BR.recordBean, and the subclass reads
   * it in executeBindings.
   */
  @Bindable
  public MeterRoomPageBean.RecordsBean mRecordBean;

  /**
   * The fifteen views must come in exactly this order, because the subclass passes them by
   * position from its mapped array; a swap would assign a view to the wrong field or fail a cast.
   */
  public MeterItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, ImageView ivWarn, LinearLayout llCustomerName, LinearLayout llItem,
      LinearLayout llMeterNumber, RelativeLayout rlCatch, TextView tvCustomerName,
      TextView tvErrorMsg, TextView tvLastMeterNumber, TextView tvLastTip, TextView tvMeterName,
      TextView tvMeterNumber, TextView tvOrderCode, TextView tvTempSave, View viewSpaceDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.ivWarn = ivWarn;
    this.llCustomerName = llCustomerName;
    this.llItem = llItem;
    this.llMeterNumber = llMeterNumber;
    this.rlCatch = rlCatch;
    this.tvCustomerName = tvCustomerName;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLastMeterNumber = tvLastMeterNumber;
    this.tvLastTip = tvLastTip;
    this.tvMeterName = tvMeterName;
    this.tvMeterNumber = tvMeterNumber;
    this.tvOrderCode = tvOrderCode;
    this.tvTempSave = tvTempSave;
    this.viewSpaceDivider = viewSpaceDivider;
  }

  /**
   * The subclass setter stores the record and schedules a rebind, so row text updates on the next
   * binding pass, not at once.
   */
  public abstract void setRecordBean(@Nullable MeterRoomPageBean.RecordsBean recordBean);

  @Nullable
  public MeterRoomPageBean.RecordsBean getRecordBean() {
    return mRecordBean;
  }

  @NonNull
  public static MeterItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the row unattached, as a RecyclerView adapter needs when it
    // creates a row.
    return ViewDataBinding.<MeterItemOrderListBinding>inflateInternal(inflater, R.layout.meter_item_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeterItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row root gets no layout params from a container.
    return ViewDataBinding.<MeterItemOrderListBinding>inflateInternal(inflater, R.layout.meter_item_order_list, null, false, component);
  }

  public static MeterItemOrderListBinding bind(@NonNull View view) {
    // Wraps an already inflated row and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (MeterItemOrderListBinding)bind(component, view, R.layout.meter_item_order_list);
  }
}
