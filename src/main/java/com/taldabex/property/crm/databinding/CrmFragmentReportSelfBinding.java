/*
 * Declares the typed binding for the crm_fragment_report_self layout: public final fields for its
 * views with IDs, a bindable CrmReportSelfViewModel field and the static inflate and bind entry
 * points. The constructor only stores views it is handed; setVM is abstract, so a subclass decides
 * how setting the view model schedules view updates. The inflate overloads without a component,
 * and bind(View), pass DataBindingUtil's default component on to the deprecated overloads, which
 * call the ViewDataBinding base.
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
import com.taldabex.property.crm.viewmodel.CrmReportSelfViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CrmFragmentReportSelfBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReportDes;

  @NonNull
  public final ImageView etReportDesClear;

  @NonNull
  public final ImageView etReportDesVoice;

  @NonNull
  public final ConstraintLayout reportDesLy;

  @NonNull
  public final ConstraintLayout reportOrderTypeLy;

  @NonNull
  public final ConstraintLayout reportProjectLy;

  @NonNull
  public final QDRoundTextView selfCommitBtn;

  @NonNull
  public final RecyclerView selfFormList;

  @NonNull
  public final QDRoundTextView tvReportDesTip;

  @NonNull
  public final QDRoundTextView tvReportOrderTypeTip;

  @NonNull
  public final QDRoundTextView tvReportProjectTip;

  /**
   * Holds the current view model for getVM; it is written through the subclass's setVM, not
   * directly by this class.
   */
  @Bindable
  public CrmReportSelfViewModel mVM;

  public CrmFragmentReportSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReportDes, ImageView etReportDesClear, ImageView etReportDesVoice,
      ConstraintLayout reportDesLy, ConstraintLayout reportOrderTypeLy,
      ConstraintLayout reportProjectLy, QDRoundTextView selfCommitBtn, RecyclerView selfFormList,
      QDRoundTextView tvReportDesTip, QDRoundTextView tvReportOrderTypeTip,
      QDRoundTextView tvReportProjectTip) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportDes = etReportDes;
    this.etReportDesClear = etReportDesClear;
    this.etReportDesVoice = etReportDesVoice;
    this.reportDesLy = reportDesLy;
    this.reportOrderTypeLy = reportOrderTypeLy;
    this.reportProjectLy = reportProjectLy;
    this.selfCommitBtn = selfCommitBtn;
    this.selfFormList = selfFormList;
    this.tvReportDesTip = tvReportDesTip;
    this.tvReportOrderTypeTip = tvReportOrderTypeTip;
    this.tvReportProjectTip = tvReportProjectTip;
  }

  /**
   * A subclass stores the view model here and is responsible for requesting a rebind.
   */
  public abstract void setVM(@Nullable CrmReportSelfViewModel vM);

  @Nullable
  public CrmReportSelfViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static CrmFragmentReportSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent inflates detached, since the overload it calls passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmFragmentReportSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentReportSelfBinding>inflateInternal(inflater, R.layout.crm_fragment_report_self, null, false, component);
  }

  @NonNull
  public static CrmFragmentReportSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmFragmentReportSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CrmFragmentReportSelfBinding>inflateInternal(inflater, R.layout.crm_fragment_report_self, root, attachToRoot, component);
  }

  public static CrmFragmentReportSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFragmentReportSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from crm_fragment_report_self, cast to this
    // type.
    return (CrmFragmentReportSelfBinding)bind(component, view, R.layout.crm_fragment_report_self);
  }
}
