/*
 * Holds the views of the fm_fragment_scan_order_list layout: a QDRefreshLayout, the RecyclerView
 * inside it and a bindable FmScanOrderListViewModel slot. The static bind and inflate overloads
 * all end in the ViewDataBinding base helpers with that layout id, and the object they return is
 * cast to this abstract type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setScanOrderList, so it alone
 * decides whether a new view model causes a rebind.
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
import com.taldabex.property.fm.viewmodel.FmScanOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FmFragmentScanOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Written only through the subclass's setScanOrderList and returned unchanged by
   * getScanOrderList; it stays null until a model is set.
   */
  @Bindable
  public FmScanOrderListViewModel mScanOrderList;

  /**
   * The view arguments come from the subclass's bindings array; the subclass must pass them in
   * this order or the casts there fail.
   */
  public FmFragmentScanOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setScanOrderList(@Nullable FmScanOrderListViewModel scanOrderList);

  @Nullable
  public FmScanOrderListViewModel getScanOrderList() {
    return mScanOrderList;
  }

  public static FmFragmentScanOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFragmentScanOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fm_fragment_scan_order_list; a view from another
    // layout resolves to a different binding class.
    return (FmFragmentScanOrderListBinding)bind(component, view, R.layout.fm_fragment_scan_order_list);
  }

  @NonNull
  public static FmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return (FmFragmentScanOrderListBinding)inflateInternal(inflater, R.layout.fm_fragment_scan_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without
    // parent-derived layout params.
    return (FmFragmentScanOrderListBinding)inflateInternal(inflater, R.layout.fm_fragment_scan_order_list, null, false, component);
  }
}
