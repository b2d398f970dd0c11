/*
 * Declares the typed binding for the enterprise_fr_step_info layout, whose only exposed view is a
 * RecyclerView, together with a bindable EmptyViewModel reference. Overloads without a component
 * argument forward to the component-taking versions with DataBindingUtil.getDefaultComponent().
 * Each of those versions resolves its result by this layout id. The subclass provides
 * setViewModel.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.base.EmptyViewModel;
import com.taldabex.enterprise.R;

public abstract class EnterpriseFrStepInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getViewModel. The subclass's setViewModel stores it here.
   */
  @Bindable
  public EmptyViewModel viewModel;

  /**
   * _localFieldCount sets how many observable registration slots ViewDataBinding reserves for this
   * binding.
   */
  public EnterpriseFrStepInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EnterpriseFrStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, so the caller
    // must add it to a container.
    return (EnterpriseFrStepInfoBinding)ViewDataBinding.<EnterpriseFrStepInfoBinding>inflateInternal(inflater, R.layout.enterprise_fr_step_info, null, false, component);
  }

  @NonNull
  public static EnterpriseFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup for the inflated layout to be
    // added to it.
    return (EnterpriseFrStepInfoBinding)ViewDataBinding.<EnterpriseFrStepInfoBinding>inflateInternal(inflater, R.layout.enterprise_fr_step_info, root, attachToRoot, component);
  }

  public static EnterpriseFrStepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseFrStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast relies
    // on that id matching this class.
    return (EnterpriseFrStepInfoBinding)ViewDataBinding.bind(component, view, R.layout.enterprise_fr_step_info);
  }

  @Nullable
  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);
}
