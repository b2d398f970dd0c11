/*
 * Typed binding for the tm_fragment_order_list layout. It exposes the order RecyclerView and the
 * QDRefreshLayout that wraps it, plus a bindable slot for the order list view model. Static
 * inflate and bind overloads without a component argument delegate to siblings with
 * DataBindingUtil's default component. Those siblings pass the layout id to ViewDataBinding, which
 * returns the mapped subclass. Setting the model through setVM is what lets the subclass attach
 * the list adapter.
 */
package com.taldabex.property.tm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.tm.R;
import com.taldabex.property.tm.viewmodel.TmOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class TmFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tmOrderList;

  @NonNull
  public final QDRefreshLayout tmOrderRefresh;

  /**
   * Written by the subclass's setVM; null until set, and getVM returns it unchanged.
   */
  @Bindable
  public TmOrderListViewModel mVM;

  public TmFragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tmOrderList, QDRefreshLayout tmOrderRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmOrderList = tmOrderList;
    this.tmOrderRefresh = tmOrderRefresh;
  }

  public abstract void setVM(@Nullable TmOrderListViewModel vM);

  @Nullable
  public TmOrderListViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static TmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view; with true, the inflated tree is added to root.
    return ViewDataBinding.<TmFragmentOrderListBinding>inflateInternal(inflater, R.layout.tm_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TmFragmentOrderListBinding>inflateInternal(inflater, R.layout.tm_fragment_order_list, null, false, component);
  }

  public static TmFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tm_fragment_order_list layout.
    return (TmFragmentOrderListBinding)bind(component, view, R.layout.tm_fragment_order_list);
  }
}
