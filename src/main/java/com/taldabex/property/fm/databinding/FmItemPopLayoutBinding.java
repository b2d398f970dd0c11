/*
 * Declares the binding type for the fm_item_pop_layout layout, which exposes one skinned check box
 * and no variables. Every inflate and bind overload ends in one of the deprecated forms, which
 * pass the layout id and an optional binding component to ViewDataBinding. The short forms only
 * add DataBindingUtil's default component.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;
import com.taldabex.qdskin.widget.SkinCompatCheckBox;

public abstract class FmItemPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatCheckBox popItem;

  /**
   * The concrete binding calls this with the check box it found in the inflated view; the
   * reference is kept in a final field.
   */
  public FmItemPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatCheckBox popItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popItem = popItem;
  }

  @NonNull
  public static FmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FmItemPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FmItemPopLayoutBinding>inflateInternal(inflater, R.layout.fm_item_pop_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<FmItemPopLayoutBinding>inflateInternal(inflater, R.layout.fm_item_pop_layout, null, false, component);
  }

  @Deprecated
  public static FmItemPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FmItemPopLayoutBinding)bind(component, view, R.layout.fm_item_pop_layout);
  }
}
