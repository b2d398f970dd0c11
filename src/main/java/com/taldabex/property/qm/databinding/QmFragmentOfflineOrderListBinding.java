/*
 * Declares the typed binding for the qm_fragment_offline_order_list layout, which exposes a
 * QDRefreshLayout, a RecyclerView and a bindable OrderOfflineTodoViewModel. All the static inflate
 * and bind factories lead to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is given. The concrete subclass supplies setVM.
 */
package com.taldabex.property.qm.databinding;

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
import com.taldabex.property.qm.R;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class QmFragmentOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Holds the view model last passed to setVM; getVM returns it, and it is null until something
   * has been set.
   */
  @Bindable
  public OrderOfflineTodoViewModel mVM;

  /**
   * Both view fields are final and are filled once here from views the subclass has already
   * located.
   */
  public QmFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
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
  public static QmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is not attached to any parent.
    return ViewDataBinding.<QmFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.qm_fragment_offline_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<QmFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.qm_fragment_offline_order_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view is expected to be the root of
   * this layout.
   */
  public static QmFragmentOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding type.
    return (QmFragmentOfflineOrderListBinding)bind(component, view, R.layout.qm_fragment_offline_order_list);
  }
}
