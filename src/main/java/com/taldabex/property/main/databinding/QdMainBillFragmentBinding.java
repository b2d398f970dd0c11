/*
 * Exposes the line1 view of the qd_main_bill_fragment layout and its BillFragmentViewModel
 * variable, with static bind and inflate helpers. The short overloads supply DataBindingUtil's
 * default component and forward to the Object-typed overloads, which call the base class with this
 * layout's id. A subclass implements setVM.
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
import com.taldabex.property.main.viewmodel.BillFragmentViewModel;

public abstract class QdMainBillFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  /**
   * Read by getVM and by the subclass when it binds; null until a view model is set.
   */
  @Bindable
  public BillFragmentViewModel mVM;

  /**
   * line1 is the only view exposed here; the subclass keeps the layout's root and list privately.
   */
  public QdMainBillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
  }

  public abstract void setVM(@Nullable BillFragmentViewModel VM);

  @Nullable
  public BillFragmentViewModel getVM() {
    return mVM;
  }

  public static QdMainBillFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object
   * instead of type DataBindingComponent.
   */
  @Deprecated
  public static QdMainBillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id telling the library to build this binding type for the
    // view.
    return (QdMainBillFragmentBinding)bind(component, view, R.layout.qd_main_bill_fragment);
  }

  @NonNull
  public static QdMainBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainBillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller has to place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMainBillFragmentBinding)inflateInternal(inflater, R.layout.qd_main_bill_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdMainBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach match the single-argument inflate, which reaches this overload
    // with the default component.
    return (QdMainBillFragmentBinding)inflateInternal(inflater, R.layout.qd_main_bill_fragment, null, false, component);
  }
}
