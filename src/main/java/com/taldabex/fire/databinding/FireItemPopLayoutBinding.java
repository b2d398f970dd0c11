/*
 * Wraps a one-view layout whose root is a SkinCompatCheckBox and which has no bindable variables.
 * All inflate overloads end in inflateInternal with R.layout.fire_item_pop_layout, and bind wraps
 * an existing view. Calls that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.fire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.fire.R;
import com.taldabex.qdskin.widget.SkinCompatCheckBox;

public abstract class FireItemPopLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself; the subclass casts it from slot 0.
   */
  @NonNull
  public final SkinCompatCheckBox popItem;

  public FireItemPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatCheckBox popItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popItem = popItem;
  }

  /**
   * Without a parent or attachment, the checkbox root stays outside any ViewGroup until the caller
   * adds it.
   */
  @NonNull
  public static FireItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FireItemPopLayoutBinding>inflateInternal(inflater, R.layout.fire_item_pop_layout, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false gives only layout parameters; with true, the checkbox
   * is added to root.
   */
  @NonNull
  public static FireItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FireItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireItemPopLayoutBinding>inflateInternal(inflater, R.layout.fire_item_pop_layout, root, attachToRoot, component);
  }

  /**
   * The view must come from fire_item_pop_layout; the generic bind result is cast to this type.
   */
  public static FireItemPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireItemPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FireItemPopLayoutBinding)bind(component, view, R.layout.fire_item_pop_layout);
  }
}
