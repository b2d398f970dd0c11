/*
 * Gives typed access to the views of the fire_ac_middle layout, here a single RecyclerView, and
 * holds a FireMiddleViewModel for it. Callers get an instance from the inflate overloads, which
 * inflate the layout, or from the bind overloads, which wrap a view already inflated from it.
 * Every overload ends in a call that passes R.layout.fire_ac_middle to ViewDataBinding. The
 * concrete subclass supplies setViewModel.
 */
package com.taldabex.fire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.fire.R;
import com.taldabex.fire.viewmodel.FireMiddleViewModel;

public abstract class FireAcMiddleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  @Bindable
  public FireMiddleViewModel viewModel;

  public FireAcMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled once from the constructor argument; the field is final, so the RecyclerView reference
    // cannot be swapped later.
    this.rlvContent = rlvContent;
  }

  public abstract void setViewModel(@Nullable FireMiddleViewModel viewModel);

  @Nullable
  public FireMiddleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FireAcMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, the same as inflate(inflater, null,
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FireAcMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FireAcMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireAcMiddleBinding>inflateInternal(inflater, R.layout.fire_ac_middle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireAcMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FireAcMiddleBinding>inflateInternal(inflater, R.layout.fire_ac_middle, null, false, component);
  }

  public static FireAcMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireAcMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fire_ac_middle, because
    // bind(component, view, layoutId) looks up the binding for that layout id.
    return (FireAcMiddleBinding)bind(component, view, R.layout.fire_ac_middle);
  }
}
