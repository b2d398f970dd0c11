/*
 * Connects the order-list fragment layout to Java code. It exposes the refresh container and the
 * list it wraps as final fields, and holds a bindable order-list view model. An instance comes
 * from one of the static inflate overloads, which all end in inflateInternal with the same layout
 * id, or from bind, which wraps a view already inflated from that layout. The concrete subclass
 * decides what storing the view model does.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class SpecialFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  @Bindable
  public SpecialOrderListViewModel mOrderList;

  /**
   * Receives views the subclass has already found in the inflated tree. The local field count
   * tells the base class how many observable slots it must track.
   */
  public SpecialFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  /**
   * Abstract so that the subclass can choose whether storing the view model also marks dirty flags
   * and schedules a rebind.
   */
  public abstract void setOrderList(@Nullable SpecialOrderListViewModel orderList);

  @Nullable
  public SpecialOrderListViewModel getOrderList() {
    return mOrderList;
  }

  @NonNull
  public static SpecialFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component. The single-argument overload below passes no parent
    // and attachToRoot false, so its root is never attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads let the caller pass its own component object, and both inflate the
    // same order-list layout.
    return ViewDataBinding.<SpecialFragmentOrderListBinding>inflateInternal(inflater, R.layout.special_fragment_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SpecialFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialFragmentOrderListBinding>inflateInternal(inflater, R.layout.special_fragment_order_list, root, attachToRoot, component);
  }

  public static SpecialFragmentOrderListBinding bind(@NonNull View view) {
    // Builds the binding around an existing view instead of inflating one, and casts the base
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialFragmentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpecialFragmentOrderListBinding)bind(component, view, R.layout.special_fragment_order_list);
  }
}
