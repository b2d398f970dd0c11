/*
 * Declares the base binding for the check_fragment_order_list layout. It keeps references to the
 * refresh container and its list, holds the bindable order-list view model, and offers static bind
 * and inflate entry points that all resolve to that layout. The subclass decides what setting the
 * view model does.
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

import com.taldabex.property.check.R;
import com.taldabex.property.check.viewmodel.CheckOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class CheckFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Read by getOrderList and written by the subclass's setOrderList.
   */
  @Bindable
  public CheckOrderListViewModel mOrderList;

  public CheckFragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setOrderList(@Nullable CheckOrderListViewModel orderList);

  @Nullable
  public CheckOrderListViewModel getOrderList() {
    return mOrderList;
  }

  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static CheckFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckFragmentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckFragmentOrderListBinding)bind(component, view, R.layout.check_fragment_order_list);
  }

  /**
   * Inflates with no parent and no attach, so the returned root gets no layout params from a
   * container.
   */
  @NonNull
  public static CheckFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CheckFragmentOrderListBinding)inflateInternal(inflater, R.layout.check_fragment_order_list, null, false, component);
  }

  /**
   * Every inflate overload ends here, passing the component through to inflateInternal with the
   * layout id fixed.
   */
  @Deprecated
  @NonNull
  public static CheckFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckFragmentOrderListBinding)inflateInternal(inflater, R.layout.check_fragment_order_list, root, attachToRoot, component);
  }
}
