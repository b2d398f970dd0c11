/*
 * Declares the binding for the qd_main_wait_read_fragment layout, which exposes a root
 * QDRefreshLayout and one bindable WaitReadViewModel variable. It also provides static factories
 * that either inflate the layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete subclass
 * supplies setVM and the rebinding logic.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.WaitReadViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class QdMainWaitReadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  /**
   * Holds the current view model, which the subclass's setVM writes; getVM just reads it back, so
   * it returns null until a model is set.
   */
  @Bindable
  public WaitReadViewModel mVM;

  public QdMainWaitReadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVM(@Nullable WaitReadViewModel VM);

  @Nullable
  public WaitReadViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainWaitReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainWaitReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a custom DataBindingComponent supply binding adapters; the
   * non-deprecated overloads pass the default component instead.
   */
  @Deprecated
  @NonNull
  public static QdMainWaitReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QdMainWaitReadFragmentBinding>inflateInternal(inflater, R.layout.qd_main_wait_read_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QdMainWaitReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMainWaitReadFragmentBinding>inflateInternal(inflater, R.layout.qd_main_wait_read_fragment, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the view has to be the root of this layout and carry its
   * binding tag, because the mapper chooses the binding class from that tag.
   */
  public static QdMainWaitReadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainWaitReadFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QdMainWaitReadFragmentBinding)bind(component, view, R.layout.qd_main_wait_read_fragment);
  }
}
