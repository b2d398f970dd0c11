/*
 * Declares the abstract binding for the order list layout, holding its refresh container, its
 * RecyclerView and a list view model slot. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with the fm_fragment_order_list layout id, and uses the
 * default binding component when none is given. Callers get an instance from these factories and
 * store a model through the abstract setter.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FmFragmentOrderListBinding extends ViewDataBinding {

  /**
   * This is the root view of the layout, index 0 in the subclass's slot array.
   */
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Holds the list model; it stays null until setOrderList is called, and getOrderList returns it
   * unchanged.
   */
  @Bindable
  public FmOrderListViewModel mOrderList;

  /**
   * The subclass passes in views it found in the inflated tree, and _localFieldCount sizes the
   * base class's table of observable slots.
   */
  public FmFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setOrderList(@Nullable FmOrderListViewModel OrderList);

  @Nullable
  public FmOrderListViewModel getOrderList() {
    return mOrderList;
  }

  @NonNull
  public static FmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that is not attached and has no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fm_fragment_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fm_fragment_order_list, root, attachToRoot, component);
  }

  public static FmFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding class that the base bind finds for this layout id is this
    // type's subclass.
    return (FmFragmentOrderListBinding)bind(component, view, R.layout.fm_fragment_order_list);
  }
}
