/*
 * Holds typed references to the views of the order filter layout and a bindable slot for its view
 * model, and leaves setViewModel to a subclass. The constructor receives each view already located
 * and stores it in a final field. The inflate overloads inflate
 * R.layout.common_activity_order_filter through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. Overloads that take no component fall back to
 * DataBindingUtil's default component.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderFilterViewModel;
import com.taldabex.commonlib.widget.TagFlowLayout;
import com.taldabex.qdskin.widget.SkinCompatCheckBox;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CommonActivityOrderFilterBinding extends ViewDataBinding {
  /**
   * In the implementation, the confirm and reset buttons both run the model's onBtnClick command,
   * and each passes its own View as the parameter.
   */
  @NonNull
  public final QDRoundTextView btnConfirm;

  @NonNull
  public final QDRoundButton btnReset;

  /**
   * The time-range, timeout and job-type check boxes are only exposed here; neither binding class
   * in this package writes model values into them.
   */
  @NonNull
  public final SkinCompatCheckBox cbJobInspection;

  @NonNull
  public final SkinCompatCheckBox cbJobMaintenance;

  @NonNull
  public final SkinCompatCheckBox cbNearlyMonth;

  @NonNull
  public final SkinCompatCheckBox cbNearlySevenDays;

  @NonNull
  public final SkinCompatCheckBox cbNearlyThreeDays;

  @NonNull
  public final SkinCompatCheckBox cbNearlyYear;

  @NonNull
  public final SkinCompatCheckBox cbTimeoutNo;

  @NonNull
  public final SkinCompatCheckBox cbTimeoutYes;

  @NonNull
  public final SkinCompatCheckBox cbToday;

  @NonNull
  public final EditText etPeopleValue;

  /**
   * Holds the view whose id is filt_project_container; the constructor parameter keeps that
   * spelling, while the field does not.
   */
  @NonNull
  public final LinearLayout filterProjectContainer;

  @NonNull
  public final LinearLayout filterCreateTimeLy;

  @NonNull
  public final TextView filterDelayTimeDes;

  @NonNull
  public final TextView filterIntervalDes;

  @NonNull
  public final LinearLayout filterJobTypeLy;

  @NonNull
  public final LinearLayout filterOverTimeLy;

  @NonNull
  public final TextView filterPeopleDesc;

  @NonNull
  public final TextView filterStatusDes;

  @NonNull
  public final TextView filterTypeDes;

  /**
   * The bindings set no content on these tag containers for status, delay, interval and type.
   */
  @NonNull
  public final TagFlowLayout flowLayoutDelayStatus;

  @NonNull
  public final TagFlowLayout flowLayoutOrderInterval;

  @NonNull
  public final TagFlowLayout flowLayoutOrderStatus;

  @NonNull
  public final TagFlowLayout flowLayoutOrderType;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llPeople;

  /**
   * Read by getViewModel; the implementation's setViewModel writes it and flags a rebind, so
   * assigning the field directly does not refresh the views.
   */
  @Bindable
  public OrderFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the
   * implementation passes 2; each view argument is stored exactly as given.
   */
  public CommonActivityOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundTextView btnConfirm, QDRoundButton btnReset, SkinCompatCheckBox cbJobInspection,
      SkinCompatCheckBox cbJobMaintenance, SkinCompatCheckBox cbNearlyMonth,
      SkinCompatCheckBox cbNearlySevenDays, SkinCompatCheckBox cbNearlyThreeDays,
      SkinCompatCheckBox cbNearlyYear, SkinCompatCheckBox cbTimeoutNo,
      SkinCompatCheckBox cbTimeoutYes, SkinCompatCheckBox cbToday, EditText etPeopleValue,
      LinearLayout filtProjectContainer, LinearLayout filterCreateTimeLy,
      TextView filterDelayTimeDes, TextView filterIntervalDes, LinearLayout filterJobTypeLy,
      LinearLayout filterOverTimeLy, TextView filterPeopleDesc, TextView filterStatusDes,
      TextView filterTypeDes, TagFlowLayout flowLayoutDelayStatus,
      TagFlowLayout flowLayoutOrderInterval, TagFlowLayout flowLayoutOrderStatus,
      TagFlowLayout flowLayoutOrderType, ImageView ivRightArrow, LinearLayout llBottomBtn,
      LinearLayout llPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.cbJobInspection = cbJobInspection;
    this.cbJobMaintenance = cbJobMaintenance;
    this.cbNearlyMonth = cbNearlyMonth;
    this.cbNearlySevenDays = cbNearlySevenDays;
    this.cbNearlyThreeDays = cbNearlyThreeDays;
    this.cbNearlyYear = cbNearlyYear;
    this.cbTimeoutNo = cbTimeoutNo;
    this.cbTimeoutYes = cbTimeoutYes;
    this.cbToday = cbToday;
    this.etPeopleValue = etPeopleValue;
    this.filterProjectContainer = filtProjectContainer;
    this.filterCreateTimeLy = filterCreateTimeLy;
    this.filterDelayTimeDes = filterDelayTimeDes;
    this.filterIntervalDes = filterIntervalDes;
    this.filterJobTypeLy = filterJobTypeLy;
    this.filterOverTimeLy = filterOverTimeLy;
    this.filterPeopleDesc = filterPeopleDesc;
    this.filterStatusDes = filterStatusDes;
    this.filterTypeDes = filterTypeDes;
    this.flowLayoutDelayStatus = flowLayoutDelayStatus;
    this.flowLayoutOrderInterval = flowLayoutOrderInterval;
    this.flowLayoutOrderStatus = flowLayoutOrderStatus;
    this.flowLayoutOrderType = flowLayoutOrderType;
    this.ivRightArrow = ivRightArrow;
    this.llBottomBtn = llBottomBtn;
    this.llPeople = llPeople;
  }

  /**
   * The implementation stores the model in mViewModel, marks the dirty bit for the model and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderFilterViewModel viewModel);

  @Nullable
  public OrderFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static CommonActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static CommonActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is named only here and in the component overload below; every other
   * inflate call reaches one of these two.
   */
  @Deprecated
  @NonNull
  public static CommonActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityOrderFilterBinding>inflateInternal(inflater, R.layout.common_activity_order_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActivityOrderFilterBinding>inflateInternal(inflater, R.layout.common_activity_order_filter, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from this layout.
   */
  public static CommonActivityOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityOrderFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityOrderFilterBinding)bind(component, view, R.layout.common_activity_order_filter);
  }
}
