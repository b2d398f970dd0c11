/*
 * Declares the typed view references and static factories for the qd_login_ac_find_psd_last
 * layout, with a concrete subclass supplying the binding logic. inflate builds the view tree and
 * bind wraps an already inflated view, and both pass this layout's resource id to ViewDataBinding.
 * The shorter overloads fill in DataBindingUtil's default component. The view model lives in
 * mFindPsdLastViewModel and is set through the abstract setter.
 */
package com.taldabex.property.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.login.R;
import com.taldabex.property.login.viewmodel.FindPsdLastViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.qdui.widget.QDClearEditText;

public abstract class QdLoginAcFindPsdLastBinding extends ViewDataBinding {
  @NonNull
  public final QDClearEditText findNewPsd;

  @NonNull
  public final QDClearEditText findNewPsdAgain;

  @NonNull
  public final QDRoundButton goNext;

  @NonNull
  public final View loginPsdLine1;

  @NonNull
  public final View loginPsdLine2;

  @NonNull
  public final QDRoundTextView title;

  /**
   * Returned by getFindPsdLastViewModel and written by the subclass's setter, so it is null until
   * that setter has run with a value.
   */
  @Bindable
  public FindPsdLastViewModel mFindPsdLastViewModel;

  /**
   * Keeps each view reference as passed in; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  public QdLoginAcFindPsdLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDClearEditText findNewPsd, QDClearEditText findNewPsdAgain, QDRoundButton goNext,
      View loginPsdLine1, View loginPsdLine2, QDRoundTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findNewPsd = findNewPsd;
    this.findNewPsdAgain = findNewPsdAgain;
    this.goNext = goNext;
    this.loginPsdLine1 = loginPsdLine1;
    this.loginPsdLine2 = loginPsdLine2;
    this.title = title;
  }

  public abstract void setFindPsdLastViewModel(
      @Nullable FindPsdLastViewModel findPsdLastViewModel);

  @Nullable
  public FindPsdLastViewModel getFindPsdLastViewModel() {
    return mFindPsdLastViewModel;
  }

  @NonNull
  public static QdLoginAcFindPsdLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdLoginAcFindPsdLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; either way the binding wraps the layout's
    // root view.
    return ViewDataBinding.<QdLoginAcFindPsdLastBinding>inflateInternal(inflater, R.layout.qd_login_ac_find_psd_last, root, attachToRoot, component);
  }

  @NonNull
  public static QdLoginAcFindPsdLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdLoginAcFindPsdLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<QdLoginAcFindPsdLastBinding>inflateInternal(inflater, R.layout.qd_login_ac_find_psd_last, null, false, component);
  }

  public static QdLoginAcFindPsdLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdLoginAcFindPsdLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from qd_login_ac_find_psd_last whose root tag matches; any
    // other view makes the mapper throw.
    return (QdLoginAcFindPsdLastBinding)ViewDataBinding.bind(component, view, R.layout.qd_login_ac_find_psd_last);
  }
}
