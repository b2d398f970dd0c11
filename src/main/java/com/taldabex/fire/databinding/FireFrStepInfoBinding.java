/*
 * Exposes the fire_fr_step_info layout as one RecyclerView field plus a slot for an
 * EmptyViewModel. The inflate overloads build the tree from that layout, and the bind overloads
 * wrap a view already built from it. The overloads that lack a component argument forward
 * DataBindingUtil's default component, and every path casts the base class result to this type.
 * The subclass decides what setViewModel does.
 */
package com.taldabex.fire.databinding;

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
import com.taldabex.fire.R;

public abstract class FireFrStepInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @Bindable
  public EmptyViewModel viewModel;

  /**
   * The RecyclerView argument rlvContent is kept as contentRecyclerView. _localFieldCount is the
   * number of observables the subclass may listen to.
   */
  public FireFrStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = rlvContent;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FireFrStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through; with attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FireFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FireFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return  (FireFrStepInfoBinding)inflateInternal(inflater, R.layout.fire_fr_step_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return  (FireFrStepInfoBinding)inflateInternal(inflater, R.layout.fire_fr_step_info, null, false, component);
  }

  public static FireFrStepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component; bind(view) calls it with the default one.
   */
  @Deprecated
  public static FireFrStepInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FireFrStepInfoBinding)bind(component, view, R.layout.fire_fr_step_info);
  }
}
