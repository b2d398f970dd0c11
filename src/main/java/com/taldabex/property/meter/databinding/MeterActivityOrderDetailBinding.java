/*
 * Gives typed access to the views of the meter_activity_order_detail layout and carries two values
 * its expressions can read: a MeterRoomPageBean.RecordsBean record and a MeterOderDetailViewModel.
 * Instances come either from the inflate overloads or from bind on an existing view, and both
 * paths end in the data binding library with the same layout resource. The views are fixed in the
 * constructor. The two bindable values change only through abstract setters that a concrete
 * subclass implements, and the getters simply return what was last stored.
 */
package com.taldabex.property.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.MeterRoomPageBean;
import com.taldabex.property.meter.R;
import com.taldabex.property.meter.viewmodel.MeterOderDetailViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class MeterActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnAdd;

  @NonNull
  public final QDRoundButton btnMinus;

  @NonNull
  public final QDRoundButton btnSave;

  @NonNull
  public final QDRoundTextView btnSubmit;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llMeterDosage;

  @NonNull
  public final LinearLayout llMeterName;

  @NonNull
  public final LinearLayout llMeterPublicArea;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvLastMeterNumber;

  @NonNull
  public final TextView tvLastSumDosage;

  @NonNull
  public final QDRoundTextView tvTag;

  /**
   * This field is public and writable, but assigning it directly bypasses setMeterDetailBean and
   * whatever the subclass does on a change. It is null until set.
   */
  @Bindable
  public MeterRoomPageBean.RecordsBean mMeterDetailBean;

  /**
   * Same rule for the view model: it is null until set, and only setMeterOrderDetailVM goes
   * through the subclass.
   */
  @Bindable
  public MeterOderDetailViewModel mMeterOrderDetailVM;

  /**
   * The subclass passes the views in already cast. Each is stored once in a final field, so the
   * binding stays tied to the hierarchy it was built from.
   */
  public MeterActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundButton btnAdd, QDRoundButton btnMinus, QDRoundButton btnSave,
      QDRoundTextView btnSubmit, EditText etMeterNumber, LinearLayout llBottomBtn,
      LinearLayout llCustomerName, LinearLayout llMeterDosage, LinearLayout llMeterName,
      LinearLayout llMeterPublicArea, LinearLayout llSelectDate, NestedScrollView scrollViewContainer,
      TextView tvDosage, TextView tvLastMeterNumber, TextView tvLastSumDosage, QDRoundTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etMeterNumber = etMeterNumber;
    this.llBottomBtn = llBottomBtn;
    this.llCustomerName = llCustomerName;
    this.llMeterDosage = llMeterDosage;
    this.llMeterName = llMeterName;
    this.llMeterPublicArea = llMeterPublicArea;
    this.llSelectDate = llSelectDate;
    this.scrollViewContainer = scrollViewContainer;
    this.tvDosage = tvDosage;
    this.tvLastMeterNumber = tvLastMeterNumber;
    this.tvLastSumDosage = tvLastSumDosage;
    this.tvTag = tvTag;
  }

  public abstract void setMeterDetailBean(@Nullable MeterRoomPageBean.RecordsBean meterDetailBean);

  @Nullable
  public MeterRoomPageBean.RecordsBean getMeterDetailBean() {
    return mMeterDetailBean;
  }

  public abstract void setMeterOrderDetailVM(@Nullable MeterOderDetailViewModel meterOrderDetailVM);

  @Nullable
  public MeterOderDetailViewModel getMeterOrderDetailVM() {
    return mMeterOrderDetailVM;
  }

  @NonNull
  public static MeterActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters, and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<MeterActivityOrderDetailBinding>inflateInternal(inflater, R.layout.meter_activity_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MeterActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeterActivityOrderDetailBinding>inflateInternal(inflater, R.layout.meter_activity_order_detail, root, attachToRoot, component);
  }

  public static MeterActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Serves a layout inflated elsewhere; the cast assumes the view came from
    // meter_activity_order_detail.
    return (MeterActivityOrderDetailBinding)bind(component, view, R.layout.meter_activity_order_detail);
  }
}
