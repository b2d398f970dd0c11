/*
 * Gives typed access to the order-list screen's refresh container and its RecyclerView, plus a
 * slot for the list view model. It builds instances by inflating point_fragment_order_list or by
 * binding an existing view. Callers set the model through setOrderList, which the concrete
 * subclass implements.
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
import com.taldabex.property.point.viewmodel.PointOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class PointFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @Bindable
  public PointOrderListViewModel mOrderList;

  /**
   * Both views arrive already cast. The count sets how many observable listener slots the base
   * class tracks.
   */
  public PointFragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setOrderList(@Nullable PointOrderListViewModel orderList);

  @Nullable
  public PointOrderListViewModel getOrderList() {
    return mOrderList;
  }

  @NonNull
  public static PointFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointFragmentOrderListBinding>inflateInternal(inflater, R.layout.point_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static PointFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root.
    return ViewDataBinding.<PointFragmentOrderListBinding>inflateInternal(inflater, R.layout.point_fragment_order_list, null, false, component);
  }

  public static PointFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointFragmentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of
    // point_fragment_order_list.
    return (PointFragmentOrderListBinding)bind(component, view, R.layout.point_fragment_order_list);
  }
}
