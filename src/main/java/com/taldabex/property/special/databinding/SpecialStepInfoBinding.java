/*
 * Abstract binding for the special_step_info layout: it exposes the layout's RecyclerView and a
 * bindable view-model field, and provides static factories that either inflate the layout or bind
 * an existing view. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated variants that take one. Those variants call ViewDataBinding's inflateInternal or
 * bind with R.layout.special_step_info, and the result is cast to this type.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialStepInfoVm;

public abstract class SpecialStepInfoBinding extends ViewDataBinding {
  @NonNull

  public final RecyclerView rlvContent;

  /**
   * getVm reads this field, and the subclass's setVm writes it.
   */
  @Bindable

  public SpecialStepInfoVm mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  public SpecialStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContent = rlvContent;
  }

  /**
   * Subclasses decide whether setting the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable SpecialStepInfoVm vm);

  @Nullable

  public SpecialStepInfoVm getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static SpecialStepInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from special_step_info, using the default component.
   */
  public static SpecialStepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialStepInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
    return ViewDataBinding.<SpecialStepInfoBinding>inflateInternal(inflater, R.layout.special_step_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpecialStepInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    return ViewDataBinding.<SpecialStepInfoBinding>inflateInternal(inflater, R.layout.special_step_info, null, false, component);
  }

  @Deprecated
  public static SpecialStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the general binding returned by ViewDataBinding.bind into this type.
    return (SpecialStepInfoBinding)bind(component, view, R.layout.special_step_info);
  }
}
