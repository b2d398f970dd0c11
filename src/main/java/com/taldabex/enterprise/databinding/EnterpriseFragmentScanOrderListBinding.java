/*
 * Binding base for the scan order list fragment layout. It holds the refresh container, the list
 * view and a bindable scan view model. Static factories inflate
 * R.layout.enterprise_fragment_scan_order_list or bind a view that already came from it. Each path
 * goes through ViewDataBinding with DataBindingUtil's default component, unless one of the
 * deprecated overloads is given a component explicitly. The concrete subclass finds the views and
 * implements setViewModel.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseScanOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class EnterpriseFragmentScanOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @Bindable
  public EnterpriseScanOrderListViewModel viewModel;

  /**
   * Receives views the subclass has already cast out of its bindings array; _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  public EnterpriseFragmentScanOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  /**
   * Left to the subclass; until it runs, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable EnterpriseScanOrderListViewModel viewModel);

  @Nullable
  public EnterpriseScanOrderListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EnterpriseFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the common case needs only inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // placed in a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterpriseFragmentScanOrderListBinding>inflateInternal(inflater, R.layout.enterprise_fragment_scan_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriseFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterpriseFragmentScanOrderListBinding>inflateInternal(inflater, R.layout.enterprise_fragment_scan_order_list, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere and only the binding object is needed.
   */
  public static EnterpriseFragmentScanOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseFragmentScanOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnterpriseFragmentScanOrderListBinding)bind(component, view, R.layout.enterprise_fragment_scan_order_list);
  }
}
