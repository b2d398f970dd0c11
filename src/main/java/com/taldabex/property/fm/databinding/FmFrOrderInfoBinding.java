/*
 * Declares the binding for the fm_fr_order_info layout. It exposes its single RecyclerView and a
 * bindable mOrderInfoVM slot for an FmFrOrderInfoVm. The inflate and bind overloads resolve
 * through R.layout.fm_fr_order_info, and the library returns the concrete subclass. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.taldabex.property.fm.viewmodel.FmFrOrderInfoVm;

public abstract class FmFrOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Assigned by setOrderInfoVM, and returned by getOrderInfoVM.
   */
  @Bindable
  public FmFrOrderInfoVm mOrderInfoVM;

  /**
   * The concrete subclass supplies the RecyclerView it found, along with the count of observables
   * it watches.
   */
  public FmFrOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
  }

  /**
   * Implemented by the subclass; the base class only declares the setter.
   */
  public abstract void setOrderInfoVM(@Nullable FmFrOrderInfoVm orderInfoVM);

  @Nullable
  public FmFrOrderInfoVm getOrderInfoVM() {
    return mOrderInfoVM;
  }

  @NonNull
  public static FmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes layout params without receiving the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmFrOrderInfoBinding>inflateInternal(inflater, R.layout.fm_fr_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmFrOrderInfoBinding>inflateInternal(inflater, R.layout.fm_fr_order_info, null, false, component);
  }

  public static FmFrOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFrOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fm_fr_order_info layout, or the cast fails.
    return (FmFrOrderInfoBinding)bind(component, view, R.layout.fm_fr_order_info);
  }
}
