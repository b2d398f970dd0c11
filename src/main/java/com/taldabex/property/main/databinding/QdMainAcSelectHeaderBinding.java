/*
 * Typed binding for the qd_main_ac_select_header layout. It exposes no views of its own and
 * carries only the SelectHeaderViewModel variable. The static inflate and bind overloads create an
 * instance for that layout or attach one to it; the shorter ones delegate with the default binding
 * component. setHeaderViewModel is left to the implementing class.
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
import com.taldabex.property.main.viewmodel.SelectHeaderViewModel;

public abstract class QdMainAcSelectHeaderBinding extends ViewDataBinding {
  /**
   * Read through getHeaderViewModel and set through setHeaderViewModel.
   */
  @Bindable
  public SelectHeaderViewModel mHeaderViewModel;

  public QdMainAcSelectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    // No view fields are passed, because this layout exposes none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeaderViewModel(@Nullable SelectHeaderViewModel headerViewModel);

  @Nullable
  public SelectHeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static QdMainAcSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainAcSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainAcSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is inflated unattached.
    return ViewDataBinding.<QdMainAcSelectHeaderBinding>inflateInternal(inflater, R.layout.qd_main_ac_select_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMainAcSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainAcSelectHeaderBinding>inflateInternal(inflater, R.layout.qd_main_ac_select_header, root, attachToRoot, component);
  }

  public static QdMainAcSelectHeaderBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainAcSelectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from qd_main_ac_select_header; the cast assumes the binding
    // found is of this type.
    return (QdMainAcSelectHeaderBinding)bind(component, view, R.layout.qd_main_ac_select_header);
  }
}
