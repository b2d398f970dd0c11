/*
 * Declares the binding type for the fm_ac_equipment_class layout, exposing its one id'd child, the
 * FrameLayout flContent, which the constructor stores after handing the component, root and
 * observable count to ViewDataBinding. The static bind and inflate overloads that take no
 * component fill in DataBindingUtil's default one and delegate to the overloads that take it.
 * Those call bind or inflateInternal with this layout id and cast the result to this type.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;

public abstract class FmAcEquipmentClassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  public FmAcEquipmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public static FmAcEquipmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmAcEquipmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmAcEquipmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view hierarchy that is already inflated instead of inflating a new one.
    return (FmAcEquipmentClassBinding)bind(component, view, R.layout.fm_ac_equipment_class);
  }

  @Deprecated
  @NonNull
  public static FmAcEquipmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FmAcEquipmentClassBinding)inflateInternal(inflater, R.layout.fm_ac_equipment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FmAcEquipmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmAcEquipmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached, and the
    // root's XML layout parameters are not applied because no parent generates them.
    return (FmAcEquipmentClassBinding)inflateInternal(inflater, R.layout.fm_ac_equipment_class, null, false, component);
  }
}
