/*
 * Gives code typed access to the order-detail screen and builds it from the
 * point_fragment_order_detail layout. It holds bindings for three included layouts: the top order
 * view, the bottom operation buttons and the empty-data state. It also holds a slot for the detail
 * view model. Callers get an instance from inflate or bind, then pass a PointOrderDetailViewModel
 * to setPointDetailVM. The concrete subclass turns that model's observable fields into visibility
 * and content on the included layouts.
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

import com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointOrderDetailViewModel;

public abstract class PointFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final CommonIncludeOderTopViewBinding topViewLayout;

  @Bindable
  public PointOrderDetailViewModel mPointDetailVM;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve. The three
   * included bindings arrive already built and cast.
   */
  public PointFragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonViewLayoutEmptyDataBinding emptyLayout, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      CommonIncludeOderTopViewBinding topViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.topViewLayout = topViewLayout;
  }

  public abstract void setPointDetailVM(@Nullable PointOrderDetailViewModel pointDetailVM);

  @Nullable
  public PointOrderDetailViewModel getPointDetailVM() {
    return mPointDetailVM;
  }

  @NonNull
  public static PointFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When root is given and attachToRoot is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.point_fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PointFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view itself.
    return ViewDataBinding.<PointFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.point_fragment_order_detail, null, false, component);
  }

  public static PointFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointFragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must be the root of
    // point_fragment_order_detail.
    return (PointFragmentOrderDetailBinding)bind(component, view, R.layout.point_fragment_order_detail);
  }
}
