/*
 * Declares the binding for the crm_fragment_order_list layout: it holds the refresh layout, the
 * list inside it and the order-list view model, while an implementation subclass supplies the
 * views. The static inflate and bind helpers all reach inflateInternal or bind with that layout
 * id, and use DataBindingUtil's default component when none is given.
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
import com.taldabex.property.crm.viewmodel.CrmOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class CrmFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Holds the last value passed to setOrderList and stays null until one is set.
   */
  @Bindable
  public CrmOrderListViewModel mOrderList;

  /**
   * Both views arrive already found by the subclass and are assigned once.
   */
  public CrmFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setOrderList(@Nullable CrmOrderListViewModel orderList);

  @Nullable
  public CrmOrderListViewModel getOrderList() {
    return mOrderList;
  }

  /**
   * As with LayoutInflater, attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static CrmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentOrderListBinding>inflateInternal(inflater, R.layout.crm_fragment_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached.
   */
  @Deprecated
  @NonNull
  public static CrmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentOrderListBinding>inflateInternal(inflater, R.layout.crm_fragment_order_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated crm_fragment_order_list, and the result is cast to
   * this type.
   */
  public static CrmFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the given component through; a null one is allowed by the annotation.
    return (CrmFragmentOrderListBinding)bind(component, view, R.layout.crm_fragment_order_list);
  }
}
