/*
 * Wraps the inflated fm_item_equipment_cls row, which has a single label field, and provides
 * static inflate and bind entry points. Overloads without a component fill in the default binding
 * component and delegate to the deprecated overloads, which call into the base class with this
 * layout's id. Callers get back the concrete subclass typed as this class.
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

import com.taldabex.property.fm.R;

/**
 * Binding for R.layout.fm_item_equipment_cls: a first-level equipment class in the side list. No layout variables.
 */
public abstract class FmItemEquipmentClsBinding extends ViewDataBinding {
  /**
   * Label of the row; it is assigned once in the constructor.
   */
  @NonNull
  public final TextView clsName;

  /**
   * Stores the label found by the subclass after the base class has taken the root and the
   * observed-field count.
   */
  protected FmItemEquipmentClsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsName = clsName;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root is only consulted
   * for the new view's layout parameters.
   */
  @NonNull
  public static FmItemEquipmentClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemEquipmentClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemEquipmentClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmItemEquipmentClsBinding>inflateInternal(inflater, R.layout.fm_item_equipment_cls, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemEquipmentClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemEquipmentClsBinding>inflateInternal(inflater, R.layout.fm_item_equipment_cls, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FmItemEquipmentClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemEquipmentClsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmItemEquipmentClsBinding)bind(component, view, R.layout.fm_item_equipment_cls);
  }
}
