/*
 * Holds typed, final references to eleven views of the crm_finish_item_fee_payed layout, plus the
 * static ways to obtain a binding for it. Inflate overloads that omit a parent pass null and
 * false, and every inflate path ends in ViewDataBinding.inflateInternal with this layout id; bind
 * wraps a view tree that already exists. The subclass finds the views and passes them positionally
 * to the constructor, which stores each one once.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class CrmFinishItemFeePayedBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnContinuePay;

  @NonNull
  public final ImageView ivPayCode;

  @NonNull
  public final RadioButton rbCharge;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RecyclerView rvPayedFeeList;

  @NonNull
  public final TextView tvAmountActuallyPayed;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvPayComplete;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Parameters are positional and several share a type (five TextViews, two RadioButtons), so the
   * subclass's argument order is the only thing pairing each view with its field.
   */
  public CrmFinishItemFeePayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundButton btnContinuePay, ImageView ivPayCode, RadioButton rbCharge,
      RadioButton rbOnline, RadioGroup rgPayType, RecyclerView rvPayedFeeList,
      TextView tvAmountActuallyPayed, TextView tvAmountPayable, TextView tvPayComplete,
      TextView tvTipName, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePay = btnContinuePay;
    this.ivPayCode = ivPayCode;
    this.rbCharge = rbCharge;
    this.rbOnline = rbOnline;
    this.rgPayType = rgPayType;
    this.rvPayedFeeList = rvPayedFeeList;
    this.tvAmountActuallyPayed = tvAmountActuallyPayed;
    this.tvAmountPayable = tvAmountPayable;
    this.tvPayComplete = tvPayComplete;
    this.tvTipName = tvTipName;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * No parent is given, so the view is inflated detached and without container layout parameters.
   */
  @NonNull
  public static CrmFinishItemFeePayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout parameters; with attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static CrmFinishItemFeePayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmFinishItemFeePayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking forms inflate the same layout id, so the choice of overload changes
    // only the parent handling.
    return ViewDataBinding.<CrmFinishItemFeePayedBinding>inflateInternal(inflater, R.layout.crm_finish_item_fee_payed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CrmFinishItemFeePayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmFinishItemFeePayedBinding>inflateInternal(inflater, R.layout.crm_finish_item_fee_payed, null, false, component);
  }

  /**
   * Reuses an already inflated tree of this layout; the default component is looked up here.
   */
  public static CrmFinishItemFeePayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFinishItemFeePayedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast.
    return (CrmFinishItemFeePayedBinding)bind(component, view, R.layout.crm_finish_item_fee_payed);
  }
}
