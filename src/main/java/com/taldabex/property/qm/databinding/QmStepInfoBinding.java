/*
 * Declares the typed binding for the qm_step_info layout: it exposes the layout's RecyclerView and
 * a QmStepInfoVm variable named vm, and offers static inflate and bind entry points. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to overloads
 * that pass R.layout.qm_step_info to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * QmStepInfoBindingImpl supplies setVm and the dirty-flag handling.
 */
package com.taldabex.property.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmStepInfoVm;

public abstract class QmStepInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Holds whatever setVm last stored, and getVm returns it as is, so it reads null until a vm is
   * set.
   */
  @Bindable
  public QmStepInfoVm mVm;

  public QmStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the RecyclerView reference cannot be swapped after construction.
    this.rlvContent = rlvContent;
  }

  public abstract void setVm(@Nullable QmStepInfoVm vm);

  @Nullable
  public QmStepInfoVm getVm() {
    return mVm;
  }

  @NonNull
  public static QmStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QmStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QmStepInfoBinding>inflateInternal(inflater, R.layout.qm_step_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QmStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, so the caller
    // places it in a hierarchy.
    return ViewDataBinding.<QmStepInfoBinding>inflateInternal(inflater, R.layout.qm_step_info, null, false, component);
  }

  public static QmStepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (QmStepInfoBinding)bind(component, view, R.layout.qm_step_info);
  }
}
