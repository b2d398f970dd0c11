/*
 * Declares the binding for the point_step_info layout: a public RecyclerView field, a bindable
 * PointStepInfoVm slot and static factories. Every inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the matching deprecated overload. Those
 * overloads call the library's inflateInternal or bind with R.layout.point_step_info, and the
 * result is cast to this type. setVm is left abstract and PointStepInfoBindingImpl supplies it,
 * while getVm just returns the stored field.
 */
package com.taldabex.property.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointStepInfoVm;

public abstract class PointStepInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  @Bindable
  public PointStepInfoVm mVm;

  public PointStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
  }

  public abstract void setVm(@Nullable PointStepInfoVm vm);

  @Nullable
  public PointStepInfoVm getVm() {
    return mVm;
  }

  @NonNull
  public static PointStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PointStepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointStepInfoBinding>inflateInternal(inflater, R.layout.point_step_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointStepInfoBinding>inflateInternal(inflater, R.layout.point_step_info, null, false, component);
  }

  @Deprecated
  public static PointStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointStepInfoBinding)bind(component, view, R.layout.point_step_info);
  }
}
