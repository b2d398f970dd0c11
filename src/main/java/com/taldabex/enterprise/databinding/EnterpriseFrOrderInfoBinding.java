/*
 * Declares the typed binding for the enterprise_fr_order_info layout, whose only exposed view is a
 * RecyclerView, together with a bindable EnterpriseFrOrderInfoVm reference. The inflate and bind
 * overloads without a component argument forward to the component-taking versions with
 * DataBindingUtil.getDefaultComponent(). Each of those versions resolves its result by this layout
 * id. Storing the view model is left to the subclass.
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

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseFrOrderInfoVm;

public abstract class EnterpriseFrOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getViewModel. The subclass's setViewModel stores it here.
   */
  @Bindable
  public EnterpriseFrOrderInfoVm viewModel;

  /**
   * _localFieldCount sets how many observable registration slots ViewDataBinding reserves for this
   * binding.
   */
  public EnterpriseFrOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EnterpriseFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root to a
    // container itself.
    return (EnterpriseFrOrderInfoBinding)ViewDataBinding.<EnterpriseFrOrderInfoBinding>inflateInternal(inflater, R.layout.enterprise_fr_order_info, null, false, component);
  }

  @NonNull
  public static EnterpriseFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup for the inflated layout to be
    // added to it.
    return (EnterpriseFrOrderInfoBinding)ViewDataBinding.<EnterpriseFrOrderInfoBinding>inflateInternal(inflater, R.layout.enterprise_fr_order_info, root, attachToRoot, component);
  }

  public static EnterpriseFrOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseFrOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast relies
    // on that id matching this class.
    return (EnterpriseFrOrderInfoBinding)ViewDataBinding.bind(component, view, R.layout.enterprise_fr_order_info);
  }

  @Nullable
  public EnterpriseFrOrderInfoVm getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EnterpriseFrOrderInfoVm viewModel);
}
