/*
 * Declares the binding for the qd_main_already_read_fragment layout: a QDRefreshLayout reference
 * and a bindable AlreadyReadViewModel variable, mVM. The setter is abstract, so the concrete
 * subclass records the change and schedules a rebind. getVM returns the stored value, which is
 * null until setVM is called. Static inflate and bind methods add DataBindingUtil's default
 * component when none is given, and resolve the layout through ViewDataBinding.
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
import com.taldabex.property.main.viewmodel.AlreadyReadViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class QdMainAlreadyReadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  /**
   * The field is public, but it should be assigned through setVM. A direct write sets no dirty
   * flag, so the views do not pick up the new model until something else triggers a rebind.
   */
  @Bindable
  public AlreadyReadViewModel mVM;

  public QdMainAlreadyReadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * In QdMainAlreadyReadFragmentBindingImpl, this stores the value, sets dirty bit 0x1, notifies
   * BR.VM and requests a rebind.
   */
  public abstract void setVM(@Nullable AlreadyReadViewModel VM);

  @Nullable
  public AlreadyReadViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainAlreadyReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainAlreadyReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainAlreadyReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainAlreadyReadFragmentBinding>inflateInternal(inflater, R.layout.qd_main_already_read_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainAlreadyReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<QdMainAlreadyReadFragmentBinding>inflateInternal(inflater, R.layout.qd_main_already_read_fragment, null, false, component);
  }

  public static QdMainAlreadyReadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainAlreadyReadFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup build the matching binding for an already inflated view.
    return (QdMainAlreadyReadFragmentBinding)bind(component, view, R.layout.qd_main_already_read_fragment);
  }
}
