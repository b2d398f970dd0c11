/*
 * Binds the standard-detail activity layout and holds its PointStandardDetailViewModel as the
 * bindable variable detailVM. Unlike the scan-order binding, it exposes no view fields; the
 * subclass keeps its views private and fills them from the model. Every inflate overload resolves
 * to inflateInternal on point_activity_standard_detail, and bind casts the result of the base bind
 * for a view from that layout.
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
import com.taldabex.property.point.viewmodel.PointStandardDetailViewModel;

public abstract class PointActivityStandardDetailBinding extends ViewDataBinding {
  @Bindable
  public PointStandardDetailViewModel mDetailVM;

  public PointActivityStandardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailVM(@Nullable PointStandardDetailViewModel detailVM);

  @Nullable
  public PointStandardDetailViewModel getDetailVM() {
    return mDetailVM;
  }

  @NonNull
  public static PointActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointActivityStandardDetailBinding>inflateInternal(inflater, R.layout.point_activity_standard_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<PointActivityStandardDetailBinding>inflateInternal(inflater, R.layout.point_activity_standard_detail, null, false, component);
  }

  public static PointActivityStandardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointActivityStandardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from point_activity_standard_detail.
    return (PointActivityStandardDetailBinding)bind(component, view, R.layout.point_activity_standard_detail);
  }
}
