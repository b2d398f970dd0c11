/*
 * Declares the binding for the crm_fragment_report_customer layout. It exposes a form list,
 * description and phone inputs each with a clear icon, a voice icon, four section containers and
 * four tip labels, plus the VM variable. A subclass passes the views in through the constructor
 * and implements setVM. The static inflate and bind helpers resolve through inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component unless one is given.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CrmFragmentReportCustomerBinding extends ViewDataBinding {
  /**
   * List of form rows within the report layout.
   */
  @NonNull
  public final RecyclerView customerFormList;

  /**
   * Input for the report description; etReportDesClear is the icon placed with it.
   */
  @NonNull
  public final EditText etReportDes;

  @NonNull
  public final ImageView etReportDesClear;

  /**
   * Input for the reporter's phone, paired with etReportPhoneClear.
   */
  @NonNull
  public final EditText etReportPhone;

  @NonNull
  public final ImageView etReportPhoneClear;

  /**
   * Containers for the description, order type, reporter and phone sections; reportDesVoice sits
   * with the description.
   */
  @NonNull
  public final ConstraintLayout reportDesLy;

  @NonNull
  public final ImageView reportDesVoice;

  @NonNull
  public final ConstraintLayout reportOrderTypeLy;

  @NonNull
  public final ConstraintLayout reportPersonLy;

  @NonNull
  public final ConstraintLayout reportPhoneLy;

  /**
   * Tip labels for the same four sections, in the order description, order type, person and phone.
   */
  @NonNull
  public final QDRoundTextView tvReportDesTip;

  @NonNull
  public final QDRoundTextView tvReportOrderTypeTip;

  @NonNull
  public final QDRoundTextView tvReportPersonTip;

  @NonNull
  public final QDRoundTextView tvReportPhoneTip;

  /**
   * Holds the last value passed to setVM and stays null until set.
   */
  @Bindable
  public CrmReportCustomerViewModel mVM;

  /**
   * The arguments are positional, so a subclass must pass views in exactly this order or fields
   * get mismatched views.
   */
  public CrmFragmentReportCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView customerFormList, EditText etReportDes,
      ImageView etReportDesClear, EditText etReportPhone, ImageView etReportPhoneClear,
      ConstraintLayout reportDesLy, ImageView reportDesVoice, ConstraintLayout reportOrderTypeLy,
      ConstraintLayout reportPersonLy, ConstraintLayout reportPhoneLy,
      QDRoundTextView tvReportDesTip, QDRoundTextView tvReportOrderTypeTip,
      QDRoundTextView tvReportPersonTip, QDRoundTextView tvReportPhoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerFormList = customerFormList;
    this.etReportDes = etReportDes;
    this.etReportDesClear = etReportDesClear;
    this.etReportPhone = etReportPhone;
    this.etReportPhoneClear = etReportPhoneClear;
    this.reportDesLy = reportDesLy;
    this.reportDesVoice = reportDesVoice;
    this.reportOrderTypeLy = reportOrderTypeLy;
    this.reportPersonLy = reportPersonLy;
    this.reportPhoneLy = reportPhoneLy;
    this.tvReportDesTip = tvReportDesTip;
    this.tvReportOrderTypeTip = tvReportOrderTypeTip;
    this.tvReportPersonTip = tvReportPersonTip;
    this.tvReportPhoneTip = tvReportPhoneTip;
  }

  /**
   * Implementations store the model and decide whether a rebind follows.
   */
  public abstract void setVM(@Nullable CrmReportCustomerViewModel VM);

  @Nullable
  public CrmReportCustomerViewModel getVM() {
    return mVM;
  }

  /**
   * attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static CrmFragmentReportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmFragmentReportCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, with the same layout id.
   */
  @Deprecated
  @NonNull
  public static CrmFragmentReportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentReportCustomerBinding>inflateInternal(inflater, R.layout.crm_fragment_report_customer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CrmFragmentReportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentReportCustomerBinding>inflateInternal(inflater, R.layout.crm_fragment_report_customer, null, false, component);
  }

  /**
   * The view must be the root of an inflated crm_fragment_report_customer layout; the result is
   * cast to this type.
   */
  public static CrmFragmentReportCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFragmentReportCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CrmFragmentReportCustomerBinding)bind(component, view, R.layout.crm_fragment_report_customer);
  }
}
