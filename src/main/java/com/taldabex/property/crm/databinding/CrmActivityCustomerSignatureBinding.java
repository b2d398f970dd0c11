/*
 * Declares the views of the customer-signature layout and the signature view-model slot, and
 * offers the ways to obtain an instance. The inflate overloads inflate
 * R.layout.crm_activity_customer_signature through ViewDataBinding.inflateInternal, while bind
 * wraps a view of that layout that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The implementing class supplies setSignatureVm,
 * which decides how a new model reaches the views.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmCustomerSignatureViewModel;
import com.taldabex.property.crm.widget.CrmSignatureView;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CrmActivityCustomerSignatureBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView btnConfirm;

  @NonNull
  public final QDRoundTextView btnNoSign;

  @NonNull
  public final QDRoundTextView btnReSign;

  @NonNull
  public final CrmSignatureView crmSignView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final QDRoundTextView tvPriceDesc;

  /**
   * getSignatureVm reads this back. The field is public, but only setSignatureVm also marks the
   * binding dirty in the implementing class.
   */
  @Bindable
  public CrmCustomerSignatureViewModel mSignatureVm;

  public CrmActivityCustomerSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView btnConfirm, QDRoundTextView btnNoSign,
      QDRoundTextView btnReSign, CrmSignatureView crmSignView, LinearLayout llBottomBtn,
      QDRoundTextView tvPriceDesc) {
    // Passes the binding component, the root and the count of observed local fields to
    // ViewDataBinding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNoSign = btnNoSign;
    this.btnReSign = btnReSign;
    this.crmSignView = crmSignView;
    this.llBottomBtn = llBottomBtn;
    this.tvPriceDesc = tvPriceDesc;
  }

  public abstract void setSignatureVm(@Nullable CrmCustomerSignatureViewModel signatureVm);

  @Nullable
  public CrmCustomerSignatureViewModel getSignatureVm() {
    return mSignatureVm;
  }

  @NonNull
  public static CrmActivityCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmActivityCustomerSignatureBinding>inflateInternal(inflater, R.layout.crm_activity_customer_signature, root, attachToRoot, component);
  }

  @NonNull
  public static CrmActivityCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmActivityCustomerSignatureBinding>inflateInternal(inflater, R.layout.crm_activity_customer_signature, null, false, component);
  }

  public static CrmActivityCustomerSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityCustomerSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (CrmActivityCustomerSignatureBinding)bind(component, view, R.layout.crm_activity_customer_signature);
  }
}
