/*
 * Declares the binding type for the acticity_t layout. It holds the bindable TestViewModel
 * reference and offers static factories that either inflate that layout or bind to a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated
 * counterpart, passing DataBindingUtil's default component. ActicityTBindingImpl supplies
 * setTestViewModel.
 */
package com.taldabex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.R;
import com.taldabex.property.viewmodel.TestViewModel;

public abstract class ActicityTBinding extends ViewDataBinding {
  /**
   * Written only through setTestViewModel in the subclass, and read again at click time by the
   * subclass's click handler.
   */
  @Bindable
  public TestViewModel mTestViewModel;

  public ActicityTBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark it dirty; passing null is allowed.
   */
  public abstract void setTestViewModel(@Nullable TestViewModel testViewModel);

  @Nullable
  public TestViewModel getTestViewModel() {
    return mTestViewModel;
  }

  @NonNull
  public static ActicityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicityTBinding>inflateInternal(inflater, R.layout.acticity_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActicityTBinding>inflateInternal(inflater, R.layout.acticity_t, null, false, component);
  }

  public static ActicityTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicityTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the acticity_t layout that the layout id names.
    return (ActicityTBinding)bind(component, view, R.layout.acticity_t);
  }
}
