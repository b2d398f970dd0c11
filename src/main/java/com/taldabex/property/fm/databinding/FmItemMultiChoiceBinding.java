/*
 * Gives typed access to the checkbox and the label of the fm_item_multi_choice layout, and builds
 * the binding by inflating that layout or by binding a root that is already inflated. The
 * overloads without a component add the default binding component and pass on; only the overloads
 * that take a component name the layout id.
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
 * Binding for R.layout.fm_item_multi_choice: one option of a multiple-choice field. No layout variables.
 */
public abstract class FmItemMultiChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final TextView tvName;

  /**
   * No listener is attached in this class or its subclass, so a caller that needs the checked
   * state reads it from cbChoice or listens on it directly.
   */
  protected FmItemMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbChoice, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoice = cbChoice;
    this.tvName = tvName;
  }

  @NonNull
  public static FmItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout_ attributes are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<FmItemMultiChoiceBinding>inflateInternal(inflater, R.layout.fm_item_multi_choice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemMultiChoiceBinding>inflateInternal(inflater, R.layout.fm_item_multi_choice, root, attachToRoot, component);
  }

  public static FmItemMultiChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemMultiChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated root of this layout; the cast relies on that layout id
    // belonging to this class.
    return (FmItemMultiChoiceBinding)bind(component, view, R.layout.fm_item_multi_choice);
  }
}
