/*
 * Declares the reachable views of the equipment list layout, its view-model slot, and the static
 * entry points that create a binding, either from an existing view or by inflating the layout.
 * Every bind and inflate overload ends in the base class's bind or inflateInternal with the
 * fm_activity_equipment_list layout. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

import com.taldabex.commonlib.widget.VerticalViewPager;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmEquipmentListViewModel;

public abstract class FmActivityEquipmentListBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final VerticalViewPager equipmentPager;

  /**
   * Written by the concrete setVM and read through getVM; it may be null until a view model is
   * set.
   */
  @Bindable
  public FmEquipmentListViewModel mVM;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and the views arrive
   * already unpacked from its mapped bindings array.
   */
  public FmActivityEquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, RecyclerView equipmentList, VerticalViewPager equipmentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.equipmentList = equipmentList;
    this.equipmentPager = equipmentPager;
  }

  public abstract void setVM(@Nullable FmEquipmentListViewModel VM);

  @Nullable
  public FmEquipmentListViewModel getVM() {
    return mVM;
  }

  public static FmActivityEquipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityEquipmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (FmActivityEquipmentListBinding)bind(component, view, R.layout.fm_activity_equipment_list);
  }

  @NonNull
  public static FmActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FmActivityEquipmentListBinding)inflateInternal(inflater, R.layout.fm_activity_equipment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // parent.
    return (FmActivityEquipmentListBinding)inflateInternal(inflater, R.layout.fm_activity_equipment_list, null, false, component);
  }
}
