/*
 * Declares the typed binding for the crm_fragment_mine_order_list layout: it holds a refresh
 * container, the list view inside it and one bindable view-model slot, and offers inflate and bind
 * factories. The inflate and bind forms without a component argument pass DataBindingUtil's
 * default component to the deprecated forms that take one. Those forms call inflateInternal or
 * bind with this layout's id and narrow the result to this type. setOrderList is left to the
 * concrete subclass.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmMineOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class CrmFragmentMineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Written by the subclass's setOrderList and returned by getOrderList; it stays null until a
   * view model is set.
   */
  @Bindable
  public CrmMineOrderListViewModel mOrderList;

  /**
   * The subclass passes the views it located in the inflated hierarchy; each is stored once in a
   * final field.
   */
  public CrmFragmentMineOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setOrderList(@Nullable CrmMineOrderListViewModel orderList);

  @Nullable
  public CrmMineOrderListViewModel getOrderList() {
    return mOrderList;
  }

  @NonNull
  public static CrmFragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmFragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chain reaches inflateInternal with a null root and attachToRoot
    // false, and the layout's root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmFragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is also added to root before the binding is
    // returned.
    return ViewDataBinding.<CrmFragmentMineOrderListBinding>inflateInternal(inflater, R.layout.crm_fragment_mine_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CrmFragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentMineOrderListBinding>inflateInternal(inflater, R.layout.crm_fragment_mine_order_list, null, false, component);
  }

  public static CrmFragmentMineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFragmentMineOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id for an already inflated view, then narrows it to
    // this type.
    return (CrmFragmentMineOrderListBinding)bind(component, view, R.layout.crm_fragment_mine_order_list);
  }
}
