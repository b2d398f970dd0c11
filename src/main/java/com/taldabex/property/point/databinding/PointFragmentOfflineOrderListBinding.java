/*
 * Binds the offline order-list fragment layout: it exposes the refresh container and its
 * RecyclerView and holds an OrderOfflineTodoViewModel under the variable name VM. Instances come
 * from the inflate and bind methods, which resolve R.layout.point_fragment_offline_order_list
 * through ViewDataBinding. When no component is given, they use DataBindingUtil's default
 * component. The concrete subclass decides how setVM affects the views.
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

import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel;
import com.taldabex.property.point.R;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class PointFragmentOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Set through setVM and read by getVM. It is null until a view model is supplied.
   */
  @Bindable
  public OrderOfflineTodoViewModel mVM;

  /**
   * The two views are handed in already located by the subclass, which passes 0 observable slots.
   */
  public PointFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setVM(@Nullable OrderOfflineTodoViewModel vm);

  @Nullable
  public OrderOfflineTodoViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static PointFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy
    // itself.
    return ViewDataBinding.<PointFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.point_fragment_offline_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PointFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.point_fragment_offline_order_list, root, attachToRoot, component);
  }

  public static PointFragmentOfflineOrderListBinding bind(@NonNull View view) {
    // The view passed here must be the root of point_fragment_offline_order_list for the cast in
    // the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PointFragmentOfflineOrderListBinding)bind(component, view, R.layout.point_fragment_offline_order_list);
  }
}
