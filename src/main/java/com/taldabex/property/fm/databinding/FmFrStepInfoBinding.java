/*
 * Declares the binding for the fm_fr_step_info layout. It exposes its RecyclerView and a bindable
 * mVm slot holding an FmStepInfoVm. Each inflate and bind overload resolves through
 * R.layout.fm_fr_step_info, and the library returns the concrete subclass. Overloads lacking a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmStepInfoVm;

public abstract class FmFrStepInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Assigned only by the subclass's setVm, and read by getVm.
   */
  @Bindable
  public FmStepInfoVm mVm;

  /**
   * The concrete subclass passes in the located RecyclerView and its observable count.
   */
  public FmFrStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
  }

  /**
   * Declared here and implemented by the subclass.
   */
  public abstract void setVm(@Nullable FmStepInfoVm vm);

  @Nullable
  public FmStepInfoVm getVm() {
    return mVm;
  }

  @NonNull
  public static FmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmFrStepInfoBinding>inflateInternal(inflater, R.layout.fm_fr_step_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmFrStepInfoBinding>inflateInternal(inflater, R.layout.fm_fr_step_info, null, false, component);
  }

  public static FmFrStepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFrStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fm_fr_step_info layout, or the cast fails.
    return (FmFrStepInfoBinding)bind(component, view, R.layout.fm_fr_step_info);
  }
}
