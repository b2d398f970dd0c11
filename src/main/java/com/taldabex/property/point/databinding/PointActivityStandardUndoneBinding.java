/*
 * Binds the standard-undone activity layout and holds its PointStandardUndoneViewModel as the
 * bindable variable undoneVM. No views are exposed; the subclass keeps them private and drives
 * them from the model, including a submit button. The inflate overloads all reach inflateInternal
 * on point_activity_standard_undone, using the default binding component when none is passed. bind
 * casts the base bind result for a view from that layout.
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

import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointStandardUndoneViewModel;

public abstract class PointActivityStandardUndoneBinding extends ViewDataBinding {
  @Bindable
  public PointStandardUndoneViewModel mUndoneVM;

  public PointActivityStandardUndoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUndoneVM(@Nullable PointStandardUndoneViewModel undoneVM);

  @Nullable
  public PointStandardUndoneViewModel getUndoneVM() {
    return mUndoneVM;
  }

  @NonNull
  public static PointActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.point_activity_standard_undone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to the hierarchy.
    return ViewDataBinding.<PointActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.point_activity_standard_undone, null, false, component);
  }

  public static PointActivityStandardUndoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointActivityStandardUndoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from point_activity_standard_undone.
    return (PointActivityStandardUndoneBinding)bind(component, view, R.layout.point_activity_standard_undone);
  }
}
