/*
 * Declares the typed binding for the offline order list layout: a refresh container holding a
 * RecyclerView, plus a bindable view-model slot whose setter a subclass supplies. Callers get an
 * instance from one of the static inflate or bind methods. Each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fire_fragment_offline_order_list, which keeps this type paired with that layout. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it.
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
import com.taldabex.fire.viewmodel.FireOfflineOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FireFragmentOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @Bindable
  public FireOfflineOrderListViewModel viewModel;

  /**
   * Receives views the subclass has already located, and passes the root and the number of
   * observed local fields on to ViewDataBinding.
   */
  public FireFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  /**
   * The subclass decides what storing a new view model involves; getViewModel below just returns
   * whatever the subclass left in the viewModel field.
   */
  public abstract void setViewModel(@Nullable FireOfflineOrderListViewModel viewModel);

  @Nullable
  public FireOfflineOrderListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FireFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FireFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FireFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.fire_fragment_offline_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller has to add it to a container itself.
    return ViewDataBinding.<FireFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.fire_fragment_offline_order_list, null, false, component);
  }

  public static FireFragmentOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fire_fragment_offline_order_list, because
    // ViewDataBinding.bind chooses the binding class from the layout id passed here.
    return (FireFragmentOfflineOrderListBinding)bind(component, view, R.layout.fire_fragment_offline_order_list);
  }
}
