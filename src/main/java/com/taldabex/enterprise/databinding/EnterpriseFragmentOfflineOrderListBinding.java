/*
 * Exposes typed handles to the offline order list layout: the refresh container, the list inside
 * it, and a nullable view model slot. Callers get an instance from one of the inflate overloads,
 * or attach one to an already inflated view with bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, and those do the
 * work against R.layout.enterprise_fragment_offline_order_list. The concrete subclass decides how
 * setViewModel stores the model and when views are refreshed.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseOfflineOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class EnterpriseFragmentOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  public EnterpriseOfflineOrderListViewModel viewModel;

  /**
   * Receives view references that the subclass has already looked up; both are stored final, so
   * they stay fixed for the life of the binding.
   */
  public EnterpriseFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setViewModel(
      @Nullable EnterpriseOfflineOrderListViewModel viewModel);

  @Nullable
  public EnterpriseOfflineOrderListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EnterpriseFragmentOfflineOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFragmentOfflineOrderListBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // add it to a hierarchy.
    return (EnterpriseFragmentOfflineOrderListBinding) inflateInternal(inflater, R.layout.enterprise_fragment_offline_order_list, null, false, bindingComponent);
  }

  @NonNull
  public static EnterpriseFragmentOfflineOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFragmentOfflineOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout id maps to this binding type; a different layout id
    // here would fail with a ClassCastException.
    return (EnterpriseFragmentOfflineOrderListBinding) inflateInternal(inflater, R.layout.enterprise_fragment_offline_order_list, root, attachToRoot, bindingComponent);
  }

  public static EnterpriseFragmentOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Checks an existing view against the offline order list layout id instead of inflating
    // anything new.
    return (EnterpriseFragmentOfflineOrderListBinding) bind(bindingComponent, view, R.layout.enterprise_fragment_offline_order_list);
  }
}
