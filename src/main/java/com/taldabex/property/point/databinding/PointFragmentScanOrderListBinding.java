/*
 * Gives typed access to the scan-order list screen's refresh container and RecyclerView, plus a
 * PointScanOrderListViewModel slot. It builds instances for point_fragment_scan_order_list by
 * inflating the layout or binding an existing view. setScanOrderList is abstract and left to a
 * subclass, while getScanOrderList returns the stored field.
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
import com.taldabex.property.point.viewmodel.PointScanOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class PointFragmentScanOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @Bindable
  public PointScanOrderListViewModel mScanOrderList;

  /**
   * The refresh container and list arrive already located and cast. _localFieldCount sizes the
   * base class's table of observable listeners.
   */
  public PointFragmentScanOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setScanOrderList(@Nullable PointScanOrderListViewModel scanOrderList);

  @Nullable
  public PointScanOrderListViewModel getScanOrderList() {
    return mScanOrderList;
  }

  @NonNull
  public static PointFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds the binding class registered for it, using the given
    // component.
    return ViewDataBinding.<PointFragmentScanOrderListBinding>inflateInternal(inflater, R.layout.point_fragment_scan_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static PointFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is unattached and has no container layout params.
    return ViewDataBinding.<PointFragmentScanOrderListBinding>inflateInternal(inflater, R.layout.point_fragment_scan_order_list, null, false, component);
  }

  public static PointFragmentScanOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointFragmentScanOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of
    // point_fragment_scan_order_list.
    return (PointFragmentScanOrderListBinding)bind(component, view, R.layout.point_fragment_scan_order_list);
  }
}
