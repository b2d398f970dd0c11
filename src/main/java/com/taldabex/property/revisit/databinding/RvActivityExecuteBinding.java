/*
 * Holds typed references to the views of the rv_activity_execute layout and a bindable
 * RvExecuteViewModel, and offers static factories that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.rv_activity_execute, so every path builds a binding for that single layout. A subclass
 * must implement setVM, and getVM returns whatever mVM holds. Each view field is final, so it
 * points to the same view for the binding's whole life.
 */
package com.taldabex.property.revisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.widget.CustomLinearLayout;
import com.taldabex.commonlib.widget.MutTextLayout;
import com.taldabex.property.revisit.R;
import com.taldabex.property.revisit.viewmodel.RvExecuteViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class RvActivityExecuteBinding extends ViewDataBinding {
  @NonNull
  public final MutTextLayout mtlExecuteOtherReason;

  @NonNull
  public final MutTextLayout mtlExecuteSuccessMemo;

  @NonNull
  public final ConstraintLayout rvActiveCl;

  @NonNull
  public final MutTextLayout rvActiveEditLayout;

  @NonNull
  public final LinearLayout rvActiveLy;

  @NonNull
  public final TextView rvActiveTip;

  @NonNull
  public final QDRoundTextView rvActiveTitle;

  @NonNull
  public final LinearLayout rvBtnLy;

  @NonNull
  public final RadioGroup rvExecuteRg;

  @NonNull
  public final CheckBox rvExecuteTypeActive;

  @NonNull
  public final RadioButton rvExecuteTypeFail;

  @NonNull
  public final RadioButton rvExecuteTypeSucess;

  @NonNull
  public final LinearLayout rvFailedLy;

  @NonNull
  public final RadioGroup rvFailedReasonRg;

  @NonNull
  public final RecyclerView rvFormList;

  @NonNull
  public final TextView rvNum;

  @NonNull
  public final TextView rvOrderCode;

  @NonNull
  public final RadioButton rvRb1;

  @NonNull
  public final RadioButton rvRb2;

  @NonNull
  public final RadioButton rvRb3;

  @NonNull
  public final RadioButton rvRb4;

  @NonNull
  public final RadioButton rvRb5;

  @NonNull
  public final EditText rvReportPersonName;

  @NonNull
  public final EditText rvReportPersonPhone;

  @NonNull
  public final CustomLinearLayout rvRootView;

  @NonNull
  public final NestedScrollView rvScrollview;

  /**
   * Holds no model until a subclass's setVM stores one, so getVM returns null before then. getVM
   * hands the field back unchanged.
   */
  @Bindable
  public RvExecuteViewModel mVM;

  /**
   * _localFieldCount is passed through so the base class knows how many observable fields it may
   * track. Each view argument is stored in the final field of the same name, so a caller must keep
   * this parameter order.
   */
  public RvActivityExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MutTextLayout mtlExecuteOtherReason, MutTextLayout mtlExecuteSuccessMemo,
      ConstraintLayout rvActiveCl, MutTextLayout rvActiveEditLayout, LinearLayout rvActiveLy,
      TextView rvActiveTip, QDRoundTextView rvActiveTitle, LinearLayout rvBtnLy,
      RadioGroup rvExecuteRg, CheckBox rvExecuteTypeActive, RadioButton rvExecuteTypeFail,
      RadioButton rvExecuteTypeSucess, LinearLayout rvFailedLy, RadioGroup rvFailedReasonRg,
      RecyclerView rvFormList, TextView rvNum, TextView rvOrderCode, RadioButton rvRb1,
      RadioButton rvRb2, RadioButton rvRb3, RadioButton rvRb4, RadioButton rvRb5,
      EditText rvReportPersonName, EditText rvReportPersonPhone, CustomLinearLayout rvRootView,
      NestedScrollView rvScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtlExecuteOtherReason = mtlExecuteOtherReason;
    this.mtlExecuteSuccessMemo = mtlExecuteSuccessMemo;
    this.rvActiveCl = rvActiveCl;
    this.rvActiveEditLayout = rvActiveEditLayout;
    this.rvActiveLy = rvActiveLy;
    this.rvActiveTip = rvActiveTip;
    this.rvActiveTitle = rvActiveTitle;
    this.rvBtnLy = rvBtnLy;
    this.rvExecuteRg = rvExecuteRg;
    this.rvExecuteTypeActive = rvExecuteTypeActive;
    this.rvExecuteTypeFail = rvExecuteTypeFail;
    this.rvExecuteTypeSucess = rvExecuteTypeSucess;
    this.rvFailedLy = rvFailedLy;
    this.rvFailedReasonRg = rvFailedReasonRg;
    this.rvFormList = rvFormList;
    this.rvNum = rvNum;
    this.rvOrderCode = rvOrderCode;
    this.rvRb1 = rvRb1;
    this.rvRb2 = rvRb2;
    this.rvRb3 = rvRb3;
    this.rvRb4 = rvRb4;
    this.rvRb5 = rvRb5;
    this.rvReportPersonName = rvReportPersonName;
    this.rvReportPersonPhone = rvReportPersonPhone;
    this.rvRootView = rvRootView;
    this.rvScrollview = rvScrollview;
  }

  /**
   * Implementations store the model in mVM and schedule a rebind. Null is accepted; the
   * implementation in this package then binds default values.
   */
  public abstract void setVM(@Nullable RvExecuteViewModel VM);

  @Nullable
  public RvExecuteViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static RvActivityExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true, the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvActivityExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches the root to no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating one. The view is expected to be the
   * root of rv_activity_execute.
   */
  public static RvActivityExecuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvActivityExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so all of them produce the same
    // view tree.
    return ViewDataBinding.<RvActivityExecuteBinding>inflateInternal(inflater, R.layout.rv_activity_execute, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RvActivityExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvActivityExecuteBinding>inflateInternal(inflater, R.layout.rv_activity_execute, null, false, component);
  }

  @Deprecated
  public static RvActivityExecuteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.rv_activity_execute.
    return (RvActivityExecuteBinding)bind(component, view, R.layout.rv_activity_execute);
  }
}
