/*
 * Declares the typed binding for em_fragment_offline_order_list: a QDRefreshLayout root, the
 * RecyclerView inside it, and a bindable EmOfflineOrderListViewModel. All static bind and inflate
 * overloads end in ViewDataBinding.bind or inflateInternal with that layout id. The shorter forms
 * fill in DataBindingUtil's default component. Each result is cast to this type, so it must come
 * from this layout. The concrete subclass supplies setVM and the binding logic.
 */
package com.taldabex.property.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.em.R;
import com.taldabex.property.em.viewmodel.EmOfflineOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class EmFragmentOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Written by the subclass's setVM; getVM returns it as is, so it is null until a model has been
   * set.
   */
  @Bindable
  public EmOfflineOrderListViewModel mVM;

  /**
   * Views arrive already located from the subclass's mapped array; _localFieldCount is how many
   * observables the subclass may register, and both view fields are final so they are set once
   * here.
   */
  public EmFragmentOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  public abstract void setVM(@Nullable EmOfflineOrderListViewModel VM);

  @Nullable
  public EmOfflineOrderListViewModel getVM() {
    return mVM;
  }

  public static EmFragmentOfflineOrderListBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmFragmentOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from em_fragment_offline_order_list; the
    // cast holds only for a view of that layout.
    return (EmFragmentOfflineOrderListBinding)bind(component, view, R.layout.em_fragment_offline_order_list);
  }

  @NonNull
  public static EmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EmFragmentOfflineOrderListBinding)inflateInternal(inflater, R.layout.em_fragment_offline_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass straight to the inflater; with attachToRoot true the layout is
    // added to root as part of inflation.
    return (EmFragmentOfflineOrderListBinding)inflateInternal(inflater, R.layout.em_fragment_offline_order_list, root, attachToRoot, component);
  }
}
