/*
 * Gives typed access to the op_fragmemt_list layout, whose only exposed view is a QDRefreshLayout,
 * and holds a list view model as its one bindable variable. The static factories all hand
 * R.layout.op_fragmemt_list to the data binding library, which returns the concrete subclass. That
 * subclass reads the view model's adapter into a RecyclerView that this class does not expose.
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.open.R;
import com.taldabex.property.open.viewmodel.OpenListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class OpFragmemtListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout rvOrderRefresh;

  /**
   * Null until setVM is called. getVM returns the last value passed.
   */
  @Bindable
  public OpenListViewModel mVM;

  public OpFragmemtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout rvOrderRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderRefresh = rvOrderRefresh;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the list's adapter
   * follows the new model.
   */
  public abstract void setVM(@Nullable OpenListViewModel VM);

  @Nullable
  public OpenListViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static OpFragmemtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpFragmemtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpFragmemtListBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from op_fragmemt_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpFragmemtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpFragmemtListBinding>inflateInternal(inflater, R.layout.op_fragmemt_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpFragmemtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpFragmemtListBinding>inflateInternal(inflater, R.layout.op_fragmemt_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OpFragmemtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to this type.
    return (OpFragmemtListBinding)bind(component, view, R.layout.op_fragmemt_list);
  }
}
