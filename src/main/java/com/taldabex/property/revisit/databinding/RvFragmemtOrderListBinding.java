/*
 * Abstract binding for the order list fragment layout. Its root is a QDRefreshLayout, exposed as
 * rvOrderRefresh, and it holds an RvOrderListViewModel in mVM. The inflate and bind factories all
 * reach inflateInternal or bind with R.layout.rv_fragmemt_order_list, and use the default
 * component when none is passed. RvFragmemtOrderListBindingImpl implements setVM and pushes the
 * model's adapter into the list.
 */
package com.taldabex.property.revisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.revisit.R;
import com.taldabex.property.revisit.viewmodel.RvOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class RvFragmemtOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout rvOrderRefresh;

  /**
   * Written by the subclass's setVM; it is null until then, and getVM returns it as stored.
   */
  @Bindable
  public RvOrderListViewModel mVM;

  /**
   * The refresh layout passed in is the root of the layout, slot 0 in the subclass.
   */
  public RvFragmemtOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout rvOrderRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderRefresh = rvOrderRefresh;
  }

  public abstract void setVM(@Nullable RvOrderListViewModel VM);

  @Nullable
  public RvOrderListViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static RvFragmemtOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards the default component. With attachToRoot false, root only provides layout
      // parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvFragmemtOrderListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvFragmemtOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rv_fragmemt_order_list and returns the binding typed as this class.
    return androidx.databinding.ViewDataBinding.<RvFragmemtOrderListBinding>inflateInternal(inflater, R.layout.rv_fragmemt_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvFragmemtOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<RvFragmemtOrderListBinding>inflateInternal(inflater, R.layout.rv_fragmemt_order_list, null, false, component);
  }

  public static RvFragmemtOrderListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFragmemtOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library choose the matching binding class for an already
    // inflated view.
    return (RvFragmemtOrderListBinding)bind(component, view, R.layout.rv_fragmemt_order_list);
  }
}
