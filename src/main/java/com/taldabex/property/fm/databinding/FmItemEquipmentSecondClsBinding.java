/*
 * Wraps the inflated fm_item_equipment_second_cls block, exposing its title label and a Flexbox
 * container for child entries. The container starts as whatever the layout defines; callers fill
 * it with views themselves, since no layout variables drive it. The static inflate and bind
 * overloads resolve the default binding component when none is given, then delegate to the base
 * class with this layout's id.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taldabex.property.fm.R;

/**
 * Binding for R.layout.fm_item_equipment_second_cls: a second-level class with its third-level chips. No layout variables.
 */
public abstract class FmItemEquipmentSecondClsBinding extends ViewDataBinding {
  /**
   * Title text of the block; it is set once in the constructor.
   */
  @NonNull
  public final TextView secondClsName;

  /**
   * Flexbox container that wraps its children onto further lines as they overflow; callers add and
   * remove its child views directly.
   */
  @NonNull
  public final FlexboxLayout thdClsContainer;

  /**
   * Receives the two child views from the subclass in title-then-container order, after the base
   * class has stored the root.
   */
  protected FmItemEquipmentSecondClsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView secondClsName, FlexboxLayout thdClsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondClsName = secondClsName;
    this.thdClsContainer = thdClsContainer;
  }

  @NonNull
  public static FmItemEquipmentSecondClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the caller must
   * place the root itself.
   */
  @NonNull
  public static FmItemEquipmentSecondClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemEquipmentSecondClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmItemEquipmentSecondClsBinding>inflateInternal(inflater, R.layout.fm_item_equipment_second_cls, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemEquipmentSecondClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemEquipmentSecondClsBinding>inflateInternal(inflater, R.layout.fm_item_equipment_second_cls, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout; the view must come from fm_item_equipment_second_cls,
   * because the layout id is fixed.
   */
  public static FmItemEquipmentSecondClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemEquipmentSecondClsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmItemEquipmentSecondClsBinding)bind(component, view, R.layout.fm_item_equipment_second_cls);
  }
}
