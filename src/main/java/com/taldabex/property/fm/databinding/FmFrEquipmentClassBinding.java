/*
 * Declares the binding for the fm_fr_equipment_class layout. It exposes an empty-state view, a
 * RecyclerView and a TabLayout, plus a bindable mVM slot for an EquipmentClassViewModel. The
 * static inflate and bind overloads all resolve through R.layout.fm_fr_equipment_class, and the
 * library returns the concrete subclass that fills the fields. Overloads lacking a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.EquipmentClassViewModel;

public abstract class FmFrEquipmentClassBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TabLayout titleTable;

  /**
   * Assigned by the subclass's setVM, and returned unchanged by getVM.
   */
  @Bindable
  public EquipmentClassViewModel mVM;

  /**
   * The concrete subclass passes in the located views; _localFieldCount is handed to the base
   * class as the count of observables it watches.
   */
  public FmFrEquipmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView rlvContent, TabLayout titleTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rlvContent = rlvContent;
    this.titleTable = titleTable;
  }

  /**
   * Implemented to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setVM(@Nullable EquipmentClassViewModel vM);

  @Nullable
  public EquipmentClassViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static FmFrEquipmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFrEquipmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds with the supplied component in one call.
    return ViewDataBinding.<FmFrEquipmentClassBinding>inflateInternal(inflater, R.layout.fm_fr_equipment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FmFrEquipmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFrEquipmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmFrEquipmentClassBinding>inflateInternal(inflater, R.layout.fm_fr_equipment_class, null, false, component);
  }

  public static FmFrEquipmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFrEquipmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fm_fr_equipment_class layout, or the cast fails.
    return (FmFrEquipmentClassBinding)bind(component, view, R.layout.fm_fr_equipment_class);
  }
}
