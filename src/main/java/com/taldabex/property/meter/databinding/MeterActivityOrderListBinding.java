/*
 * Declares the binding for the meter_activity_order_list layout: fields holding the views that
 * have ids, a bindable order-list view model, and static inflate and bind entry points. Those
 * entry points all end in the base class inflating or binding that layout and casting the result
 * to this type. A subclass implements setOrderList and the rebinding work.
 */
package com.taldabex.property.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.meter.R;
import com.taldabex.property.meter.viewmodel.MeterOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class MeterActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView btnBatchSubmit;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Holds the view model set through setOrderList; getOrderList returns it.
   */
  @Bindable
  public MeterOrderListViewModel mOrderList;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass will watch.
   */
  public MeterActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundTextView btnBatchSubmit, Button btnDownload, EditText etInput, ImageView ivClear,
      LinearLayout llBottomBtn, QDRefreshLayout refreshLayout, RelativeLayout rlSearch,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatchSubmit = btnBatchSubmit;
    this.btnDownload = btnDownload;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.llBottomBtn = llBottomBtn;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @Nullable
  public MeterOrderListViewModel getOrderList() {
    return mOrderList;
  }

  /**
   * Left to the subclass, which stores the value and schedules a rebind of the views that depend
   * on it.
   */
  public abstract void setOrderList(@Nullable MeterOrderListViewModel orderList);

  @NonNull
  public static MeterActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with a caller-supplied component; the type argument fixes the cast of
    // the returned binding.
    return ViewDataBinding.<MeterActivityOrderListBinding>inflateInternal(inflater, R.layout.meter_activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static MeterActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the binding's root view is detached and must be added
    // to a hierarchy by the caller.
    return ViewDataBinding.<MeterActivityOrderListBinding>inflateInternal(inflater, R.layout.meter_activity_order_list, null, false, component);
  }

  public static MeterActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the layout id lets the base class find the right
    // binding class before the cast.
    return (MeterActivityOrderListBinding)bind(component, view, R.layout.meter_activity_order_list);
  }
}
