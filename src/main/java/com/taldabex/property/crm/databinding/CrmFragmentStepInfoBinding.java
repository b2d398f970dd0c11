/*
 * Declares the list view and the model slot for the crm_fragment_step_info layout, along with
 * static helpers that create a binding for it. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * hand the layout id to ViewDataBinding. A subclass supplies setVm and the update logic.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmStepInfoViewModel;

public abstract class CrmFragmentStepInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * The model last passed to setVm and returned by getVm; it is null until one is set.
   */
  @Bindable
  public CrmStepInfoViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass can register, and it goes
   * straight to ViewDataBinding.
   */
  public CrmFragmentStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
  }

  public abstract void setVm(@Nullable CrmStepInfoViewModel vm);

  @Nullable
  public CrmStepInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CrmFragmentStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmFragmentStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CrmFragmentStepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmFragmentStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new views are not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<CrmFragmentStepInfoBinding>inflateInternal(inflater, R.layout.crm_fragment_step_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CrmFragmentStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are created detached and take no layout
    // parameters from a parent.
    return ViewDataBinding.<CrmFragmentStepInfoBinding>inflateInternal(inflater, R.layout.crm_fragment_step_info, null, false, component);
  }

  @Deprecated
  public static CrmFragmentStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that already exists for crm_fragment_step_info and casts the result
    // to this type.
    return (CrmFragmentStepInfoBinding)bind(component, view, R.layout.crm_fragment_step_info);
  }
}
