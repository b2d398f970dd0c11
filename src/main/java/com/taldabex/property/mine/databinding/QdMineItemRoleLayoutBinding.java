/*
 * Binding type for the qd_mine_item_role_layout layout, whose exposed view is the QDRoundTextView
 * tagName. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * bind methods attach to an existing view instead. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QdMineItemRoleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView tagName;

  /**
   * Holds the text view found in the layout; the field count is how many observable fields are
   * tracked.
   */
  public QdMineItemRoleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  @NonNull
  public static QdMineItemRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only; with true, the item is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineItemRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineItemRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the item carries no layout parameters from a
    // container.
    return ViewDataBinding.<QdMineItemRoleLayoutBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_item_role_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMineItemRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineItemRoleLayoutBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_item_role_layout, root, attachToRoot, component);
  }

  public static QdMineItemRoleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineItemRoleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under the qd_mine_item_role_layout id to this type.
    return (QdMineItemRoleLayoutBinding)bind(component, view, com.taldabex.property.mine.R.layout.qd_mine_item_role_layout);
  }
}
