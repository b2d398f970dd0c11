/*
 * Binding base for the order list fragment layout. It keeps the refresh container and the list
 * view from that layout, plus a bindable view model reference. It also offers static factories
 * that either inflate the layout or attach to an existing view. A concrete subclass supplies
 * setViewModel and the binding logic. Every factory path ends in a ViewDataBinding helper with
 * R.layout.enterprise_fragment_order_list, using DataBindingUtil's default component unless a
 * deprecated overload passes one explicitly.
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
import com.taldabex.enterprise.viewmodel.EnterpriseOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class EnterpriseFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @Bindable
  public EnterpriseOrderListViewModel viewModel;

  /**
   * The concrete subclass calls this with views it has already located; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  public EnterpriseFragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  /**
   * The subclass implements this; getViewModel returns the field above, so it stays null until
   * this is called.
   */
  public abstract void setViewModel(@Nullable EnterpriseOrderListViewModel viewModel);

  @Nullable
  public EnterpriseOrderListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EnterpriseFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is attached nowhere, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterpriseFragmentOrderListBinding>inflateInternal(inflater, R.layout.enterprise_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriseFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterpriseFragmentOrderListBinding>inflateInternal(inflater, R.layout.enterprise_fragment_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EnterpriseFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseFragmentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnterpriseFragmentOrderListBinding)bind(component, view, R.layout.enterprise_fragment_order_list);
  }
}
