/*
 * Typed binding for the fm_fragment_offline_order_list layout. Besides a
 * FmOfflineOrderListViewModel reference, it exposes the layout's QDRefreshLayout and RecyclerView
 * as final fields that the subclass constructor passes in. Static factories inflate the layout or
 * attach to a view inflated from it. Those without a component supply DataBindingUtil's default
 * one and forward to deprecated versions that hand the layout id to ViewDataBinding.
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
import com.taldabex.property.fm.viewmodel.FmOfflineOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FmFragmentOfflineOrderListBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setVM stores a value; getVM only returns it.
   */
  @Bindable
  public FmOfflineOrderListViewModel mVM;

  /**
   * Set once from the first mapped view, the layout root.
   */
  @NonNull
  public final QDRefreshLayout refreshLayout;

  /**
   * Set once from the view with id refresh_list. executeBindings never touches it, so the list is
   * configured through this field.
   */
  @NonNull
  public final RecyclerView refreshList;

  public FmFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setVM(@Nullable FmOfflineOrderListViewModel VM);

  @Nullable
  public FmOfflineOrderListViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static FmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root not yet in any container.
    return ViewDataBinding.<FmFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.fm_fragment_offline_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.fm_fragment_offline_order_list, root, attachToRoot, component);
  }

  public static FmFragmentOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind chooses the binding for the view by layout id; the result is cast to this type.
    return (FmFragmentOfflineOrderListBinding)bind(component, view, R.layout.fm_fragment_offline_order_list);
  }
}
