/*
 * Gives typed access to the single RecyclerView of the point_order_info layout and holds a
 * PointOrderInfoViewModel as its one bindable variable. The inflate and bind factories resolve
 * through ViewDataBinding with that layout's resource ID. Because the class is abstract, the
 * returned object is a concrete subclass that implements setViewModel.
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
import com.taldabex.property.point.viewmodel.PointOrderInfoViewModel;

public abstract class PointOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Assigned through the subclass's setViewModel. getViewModel returns null until that runs.
   */
  @Bindable
  public PointOrderInfoViewModel mViewModel;

  public PointOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
  }

  public abstract void setViewModel(@Nullable PointOrderInfoViewModel viewModel);

  @Nullable
  public PointOrderInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the view later.
   */
  @NonNull
  public static PointOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointOrderInfoBinding>inflateInternal(inflater, R.layout.point_order_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PointOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointOrderInfoBinding>inflateInternal(inflater, R.layout.point_order_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from point_order_info, using the default binding component.
   */
  public static PointOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointOrderInfoBinding)bind(component, view, R.layout.point_order_info);
  }
}
