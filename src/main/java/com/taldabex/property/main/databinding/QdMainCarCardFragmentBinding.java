/*
 * Holds the CarCardFragmentViewModel variable for the qd_main_car_card_fragment layout, which
 * exposes no views by field, and provides bind and inflate helpers that pass this layout's id to
 * the base class. The overloads without a component supply DataBindingUtil's default component and
 * forward to the Object-typed versions; a subclass implements setVM.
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
import com.taldabex.property.main.viewmodel.CarCardFragmentViewModel;

public abstract class QdMainCarCardFragmentBinding extends ViewDataBinding {
  /**
   * Read by getVM and by the subclass's binding pass; null until a view model is set.
   */
  @Bindable
  public CarCardFragmentViewModel mVM;

  /**
   * There are no view fields to assign, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  public QdMainCarCardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVM(@Nullable CarCardFragmentViewModel VM);

  @Nullable
  public CarCardFragmentViewModel getVM() {
    return mVM;
  }

  public static QdMainCarCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object
   * instead of type DataBindingComponent.
   */
  @Deprecated
  public static QdMainCarCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type for the view.
    return (QdMainCarCardFragmentBinding)bind(component, view, R.layout.qd_main_car_card_fragment);
  }

  @NonNull
  public static QdMainCarCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainCarCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainCarCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMainCarCardFragmentBinding)inflateInternal(inflater, R.layout.qd_main_car_card_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdMainCarCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach match the single-argument inflate, which arrives here with the
    // default component.
    return (QdMainCarCardFragmentBinding)inflateInternal(inflater, R.layout.qd_main_car_card_fragment, null, false, component);
  }
}
