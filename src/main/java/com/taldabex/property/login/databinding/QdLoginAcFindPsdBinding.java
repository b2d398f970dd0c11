/*
 * Declares the typed view references and static factories for the qd_login_ac_find_psd layout,
 * leaving the binding logic to a concrete subclass. An instance comes either from inflate, which
 * builds the view tree, or from bind, which wraps a view that is already inflated. Both pass this
 * layout's resource id to ViewDataBinding. The shorter overloads delegate to the component forms,
 * using DataBindingUtil's default component. The view model is stored in mFindPsdViewModel and is
 * set only through the abstract setter.
 */
package com.taldabex.property.login.databinding;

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

import com.taldabex.property.login.R;
import com.taldabex.property.login.viewmodel.FindPsdViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QdLoginAcFindPsdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout findEtPhone;

  @NonNull
  public final EditText findEtPsd;

  @NonNull
  public final TextView findSendCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView getCodeAgain;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final QDRoundButton loginLoginBt;

  @NonNull
  public final QDRoundTextView loginPhoneArea;

  @NonNull
  public final View loginPhoneLine;

  @NonNull
  public final View loginPsdLine;

  @NonNull
  public final QDRoundTextView title;

  /**
   * Read by getFindPsdViewModel and written by the subclass's setter, so the getter returns only
   * what that setter stored.
   */
  @Bindable
  public FindPsdViewModel mFindPsdViewModel;

  /**
   * Stores each view reference exactly as given. _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observable fields for the subclass with it.
   */
  public QdLoginAcFindPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout findEtPhone, EditText findEtPsd, TextView findSendCode, TextView getCode,
      TextView getCodeAgain, ImageView ivPasswordClear, ImageView ivPhoneClear,
      QDRoundButton loginLoginBt, QDRoundTextView loginPhoneArea, View loginPhoneLine,
      View loginPsdLine, QDRoundTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findEtPhone = findEtPhone;
    this.findEtPsd = findEtPsd;
    this.findSendCode = findSendCode;
    this.getCode = getCode;
    this.getCodeAgain = getCodeAgain;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPhoneClear = ivPhoneClear;
    this.loginLoginBt = loginLoginBt;
    this.loginPhoneArea = loginPhoneArea;
    this.loginPhoneLine = loginPhoneLine;
    this.loginPsdLine = loginPsdLine;
    this.title = title;
  }

  public abstract void setFindPsdViewModel(@Nullable FindPsdViewModel findPsdViewModel);

  @Nullable
  public FindPsdViewModel getFindPsdViewModel() {
    return mFindPsdViewModel;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
   */
  @NonNull
  public static QdLoginAcFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdLoginAcFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding wraps the
    // layout's own root view either way.
    return ViewDataBinding.<QdLoginAcFindPsdBinding>inflateInternal(inflater, R.layout.qd_login_ac_find_psd, root, attachToRoot, component);
  }

  @NonNull
  public static QdLoginAcFindPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdLoginAcFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<QdLoginAcFindPsdBinding>inflateInternal(inflater, R.layout.qd_login_ac_find_psd, null, false, component);
  }

  public static QdLoginAcFindPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdLoginAcFindPsdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from qd_login_ac_find_psd with its matching root tag; otherwise the
    // mapper throws before the cast is reached.
    return (QdLoginAcFindPsdBinding)ViewDataBinding.bind(component, view, R.layout.qd_login_ac_find_psd);
  }
}
