/*
 * Declares the abstract data-binding class for R.layout.common_activity_offline_order_list,
 * holding the bound OfflineOrderListViewModel, the included empty-data binding and the list
 * RecyclerView. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given. A subclass supplies setViewModel.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel;

/**
 * 离线订单列表
 */
public abstract class CommonActivityOfflineOrderListBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; the field is public, so writing it directly bypasses setViewModel.
   */
  @Bindable
  public OfflineOrderListViewModel viewModel;

  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and both view references are stored
   * as given without a null check.
   */
  public CommonActivityOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonViewLayoutEmptyDataBinding emptyLayout,
      RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerViewList = recyclerViewList;
  }

  public abstract void setViewModel(@Nullable OfflineOrderListViewModel viewModel);

  @Nullable
  public OfflineOrderListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CommonActivityOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return CommonActivityOfflineOrderListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivityOfflineOrderListBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    return CommonActivityOfflineOrderListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout parameters; with attachToRoot false, the new view is
    // returned without being added to root.
    return ViewDataBinding.<CommonActivityOfflineOrderListBinding>inflateInternal(
        inflater,
        R.layout.common_activity_offline_order_list, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivityOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CommonActivityOfflineOrderListBinding>inflateInternal(
        inflater,
        R.layout.common_activity_offline_order_list, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CommonActivityOfflineOrderListBinding bind(@NonNull View view) {
    return CommonActivityOfflineOrderListBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityOfflineOrderListBinding)bind(component, view, R.layout.common_activity_offline_order_list);
  }
}
