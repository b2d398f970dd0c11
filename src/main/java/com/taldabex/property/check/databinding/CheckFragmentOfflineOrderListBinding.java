/*
 * Abstract binding for the check_fragment_offline_order_list layout. It exposes the refresh layout
 * and its RecyclerView, plus a bindable OrderOfflineTodoViewModel that the concrete subclass
 * stores through setVM. The static inflate and bind methods pass that layout id to
 * ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component when none
 * is given.
 */
package com.taldabex.property.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel;
import com.taldabex.property.check.R;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class CheckFragmentOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Holds whatever setVM last stored; getVM returns null until a model has been set.
   */
  @Bindable
  public OrderOfflineTodoViewModel mVM;

  public CheckFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    // _localFieldCount is the number of observable slots the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setVM(@Nullable OrderOfflineTodoViewModel VM);

  @Nullable
  public OrderOfflineTodoViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static CheckFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout parameters from a parent view are
    // not applied.
    return ViewDataBinding.<CheckFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.check_fragment_offline_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CheckFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.check_fragment_offline_order_list, root, attachToRoot, component);
  }

  /**
   * The cast succeeds only if the binding found for the view is of this layout's type.
   */
  public static CheckFragmentOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckFragmentOfflineOrderListBinding)bind(component, view, R.layout.check_fragment_offline_order_list);
  }
}
