/*
 * Declares the typed binding for one row of the meter_item_fold_list layout. It exposes the row
 * container and three text views as final fields, plus one bindable record bean from
 * MeterRoomReadBean. Static factories inflate that layout or wrap an existing view from it.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the overload that passes R.layout.meter_item_fold_list to ViewDataBinding.
 */
package com.taldabex.property.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.MeterRoomReadBean;
import com.taldabex.property.meter.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class MeterItemFoldListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final QDRoundTextView tvStatus;

  @NonNull
  public final QDRoundTextView tvTag;

  /**
   * Record shown by this row; setVariable reaches it through BR.recordBean, and getRecordBean
   * returns it as last stored.
   */
  @Bindable
  public MeterRoomReadBean.RecordsBean mRecordBean;

  /**
   * Views arrive in this order: row container, order-count text, status text, tag text. The
   * implementing subclass picks each one out of its mapped array to match this order.
   */
  public MeterItemFoldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvOrderCount, QDRoundTextView tvStatus,
      QDRoundTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvOrderCount = tvOrderCount;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  /**
   * Left to the subclass, which decides whether storing a record touches any view.
   */
  public abstract void setRecordBean(@Nullable MeterRoomReadBean.RecordsBean recordBean);

  @Nullable
  public MeterRoomReadBean.RecordsBean getRecordBean() {
    return mRecordBean;
  }

  @NonNull
  public static MeterItemFoldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which calls inflateInternal with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterItemFoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterItemFoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the row is not added to root, as a RecyclerView adapter needs
    // when it creates a row.
    return ViewDataBinding.<MeterItemFoldListBinding>inflateInternal(inflater, R.layout.meter_item_fold_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeterItemFoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row root gets no layout params from a container.
    return ViewDataBinding.<MeterItemFoldListBinding>inflateInternal(inflater, R.layout.meter_item_fold_list, null, false, component);
  }

  public static MeterItemFoldListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterItemFoldListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from this layout, for example one a view holder kept.
    return (MeterItemFoldListBinding)bind(component, view, R.layout.meter_item_fold_list);
  }
}
