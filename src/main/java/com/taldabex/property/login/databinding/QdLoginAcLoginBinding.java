/*
 * Declares the binding for the login layout qd_login_ac_login. It holds final references to
 * fourteen views from that layout and a bindable LoginViewModel field. The static inflate and bind
 * factories pass either an explicit component or DataBindingUtil's default one to ViewDataBinding.
 * The concrete class for this layout implements setLoginViewModel and does the actual value
 * binding.
 */
package com.taldabex.property.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.login.R;
import com.taldabex.property.login.viewmodel.LoginViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

/**
 * Callers obtain instances only through the static inflate and bind methods, since the class is
 * abstract.
 */
public abstract class QdLoginAcLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreementStatus;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordStatus;

  @NonNull
  public final TextView loginForgetPsd;

  @NonNull
  public final QDRoundButton loginLoginBt;

  @NonNull
  public final LinearLayout loginLoginEtPhone;

  @NonNull
  public final EditText loginLoginEtPsd;

  @NonNull
  public final QDRoundTextView loginPhoneArea;

  @NonNull
  public final View loginPhoneLine;

  @NonNull
  public final View loginPsdLine;

  @NonNull
  public final QDRoundTextView loginTitle;

  @NonNull
  public final TextView tvAgreementDesc;

  @NonNull
  public final QDRoundTextView tvUserAgreement;

  @NonNull
  public final QDRoundTextView tvUserPrivacy;

  @Bindable
  public LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding so it reserves that many observable slots for
   * the subclass. Each view argument is stored as is in its matching final field.
   */
  public QdLoginAcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreementStatus, ImageView ivPasswordClear, ImageView ivPasswordStatus,
      TextView loginForgetPsd, QDRoundButton loginLoginBt, LinearLayout loginLoginEtPhone,
      EditText loginLoginEtPsd, QDRoundTextView loginPhoneArea, View loginPhoneLine,
      View loginPsdLine, QDRoundTextView loginTitle, TextView tvAgreementDesc,
      QDRoundTextView tvUserAgreement, QDRoundTextView tvUserPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreementStatus = cbAgreementStatus;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordStatus = ivPasswordStatus;
    this.loginForgetPsd = loginForgetPsd;
    this.loginLoginBt = loginLoginBt;
    this.loginLoginEtPhone = loginLoginEtPhone;
    this.loginLoginEtPsd = loginLoginEtPsd;
    this.loginPhoneArea = loginPhoneArea;
    this.loginPhoneLine = loginPhoneLine;
    this.loginPsdLine = loginPsdLine;
    this.loginTitle = loginTitle;
    this.tvAgreementDesc = tvAgreementDesc;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  /**
   * Abstract so that the concrete binding for this layout supplies how the view model is stored
   * and rebound.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static QdLoginAcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdLoginAcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QdLoginAcLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdLoginAcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to qd_login_ac_login,
    // whatever parent is given.
    return ViewDataBinding.<QdLoginAcLoginBinding>inflateInternal(inflater, R.layout.qd_login_ac_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdLoginAcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdLoginAcLoginBinding>inflateInternal(inflater, R.layout.qd_login_ac_login, null, false, component);
  }

  @Deprecated
  public static QdLoginAcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view, then casts it to this
    // type.
    return (QdLoginAcLoginBinding)bind(component, view, R.layout.qd_login_ac_login);
  }
}
