/*
 * Declares the typed binding for the qm_order_info layout: it exposes the layout's RecyclerView
 * and a QmOrderInfoViewModel variable, and offers static inflate and bind entry points. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and hands
 * off to an overload that passes R.layout.qm_order_info to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. QmOrderInfoBindingImpl supplies setViewModel and the dirty-flag handling.
 */
package com.taldabex.property.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmOrderInfoViewModel;

public abstract class QmOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it unchanged, so it reads
   * null until a view model is set.
   */
  @Bindable
  public QmOrderInfoViewModel mViewModel;

  public QmOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the RecyclerView reference stays the same for the life of the binding.
    this.rlvContent = rlvContent;
  }

  public abstract void setViewModel(@Nullable QmOrderInfoViewModel viewModel);

  @Nullable
  public QmOrderInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QmOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QmOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QmOrderInfoBinding>inflateInternal(inflater, R.layout.qm_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QmOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and the
    // caller adds it to a hierarchy itself.
    return ViewDataBinding.<QmOrderInfoBinding>inflateInternal(inflater, R.layout.qm_order_info, null, false, component);
  }

  public static QmOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (QmOrderInfoBinding)bind(component, view, R.layout.qm_order_info);
  }
}
