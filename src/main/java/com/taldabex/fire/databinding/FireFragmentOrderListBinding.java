/*
 * Wraps the order-list fragment layout, whose views are a QDRefreshLayout and a RecyclerView, and
 * holds one view-model slot. Each inflate overload ends in inflateInternal with
 * R.layout.fire_fragment_order_list, and each bind overload attaches to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setViewModel, while getViewModel reads the shared mViewModel field.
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
import com.taldabex.fire.viewmodel.FireOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FireFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public FireOrderListViewModel mViewModel;

  public FireFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setViewModel(@Nullable FireOrderListViewModel viewModel);

  @Nullable
  public FireOrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no parent and attachToRoot false, so the returned binding's root belongs to no ViewGroup
   * until the caller adds it.
   */
  @NonNull
  public static FireFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FireFragmentOrderListBinding>inflateInternal(inflater, R.layout.fire_fragment_order_list, null, false, component);
  }

  /**
   * If root is non-null and attachToRoot is false, root only supplies layout parameters; with
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static FireFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireFragmentOrderListBinding>inflateInternal(inflater, R.layout.fire_fragment_order_list, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from fire_fragment_order_list; the result of the generic bind
   * is cast to this type.
   */
  public static FireFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FireFragmentOrderListBinding)bind(component, view, R.layout.fire_fragment_order_list);
  }
}
