/*
 * Wraps the inflated fm_item_equ_class row, keeping its checkbox and label as public fields and
 * offering static ways to inflate the layout or bind an existing view. Each public overload
 * without a component fetches the default binding component and passes it to a deprecated
 * overload, which does the work through the base class. The object returned is the concrete
 * subclass; this abstract type only declares the views it exposes.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;

/**
 * Binding for R.layout.fm_item_equ_class: one equipment class row. It declares no layout variables.
 */
public abstract class FmItemEquClassBinding extends ViewDataBinding {
  /**
   * Checkbox of the row; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final CheckBox itemTypeCb;

  @NonNull
  public final TextView itemTypeTv;

  /**
   * Passes the root and the count of observed fields to the base class, then keeps the two child
   * views that the subclass located.
   */
  protected FmItemEquClassBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox itemTypeCb, TextView itemTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTypeCb = itemTypeCb;
    this.itemTypeTv = itemTypeTv;
  }

  @NonNull
  public static FmItemEquClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemEquClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static FmItemEquClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmItemEquClassBinding>inflateInternal(inflater, R.layout.fm_item_equ_class, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemEquClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemEquClassBinding>inflateInternal(inflater, R.layout.fm_item_equ_class, root, attachToRoot, component);
  }

  public static FmItemEquClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemEquClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the general binding type, and the cast narrows it to this class.
    return (FmItemEquClassBinding)bind(component, view, R.layout.fm_item_equ_class);
  }
}
