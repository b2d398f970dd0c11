/*
 * Wraps the scan-order-list fragment layout: a QDRefreshLayout and the RecyclerView it holds, plus
 * one FireScanOrderListViewModel slot. Inflating goes through inflateInternal with
 * R.layout.fire_fragment_scan_order_list, while binding attaches to a view already built from that
 * layout. Whenever no component is passed, DataBindingUtil.getDefaultComponent() fills in. The
 * subclass implements setViewModel, and getViewModel returns whatever that setter last stored in
 * mViewModel.
 */
package com.taldabex.fire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.fire.R;
import com.taldabex.fire.viewmodel.FireScanOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FireFragmentScanOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Shared with the subclass setter; getViewModel returns it, and it is null before any view model
   * is assigned.
   */
  @Bindable
  public FireScanOrderListViewModel mViewModel;

  public FireFragmentScanOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setViewModel(@Nullable FireScanOrderListViewModel viewModel);

  @Nullable
  public FireScanOrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root is not yet inside any
   * ViewGroup.
   */
  @NonNull
  public static FireFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FireFragmentScanOrderListBinding>inflateInternal(inflater, R.layout.fire_fragment_scan_order_list, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false lends only its layout parameters; passing true also
   * adds the inflated views to root.
   */
  @NonNull
  public static FireFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireFragmentScanOrderListBinding>inflateInternal(inflater, R.layout.fire_fragment_scan_order_list, root, attachToRoot, component);
  }

  /**
   * The view should come from fire_fragment_scan_order_list; the generic bind result is then cast
   * to this binding type.
   */
  public static FireFragmentScanOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireFragmentScanOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FireFragmentScanOrderListBinding)bind(component, view, R.layout.fire_fragment_scan_order_list);
  }
}
