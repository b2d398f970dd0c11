/*
 * Declares the view fields and the OrderOfflineTodoViewModel variable for the
 * sc_fragment_offline_order_list layout, leaving the setter to a subclass. Its static inflate and
 * bind helpers all pass that layout id to ViewDataBinding. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.sc.databinding;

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
import com.taldabex.property.sc.R;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class ScFragmentOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * The field is held here so that getVM works for every subclass, while setVM decides whether a
   * change triggers a rebind.
   */
  @Bindable
  public OrderOfflineTodoViewModel mVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The views
   * are passed in already found by the subclass.
   */
  public ScFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setVM(@Nullable OrderOfflineTodoViewModel vM);

  @Nullable
  public OrderOfflineTodoViewModel getVM() {
    return mVM;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ScFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view that was inflated from this layout rather than inflating a new one.
   */
  public static ScFragmentOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id.
    return ViewDataBinding.<ScFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.sc_fragment_offline_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScFragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.sc_fragment_offline_order_list, null, false, component);
  }

  @Deprecated
  public static ScFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the layout id must belong to this binding class.
    return (ScFragmentOfflineOrderListBinding)bind(component, view, R.layout.sc_fragment_offline_order_list);
  }
}
