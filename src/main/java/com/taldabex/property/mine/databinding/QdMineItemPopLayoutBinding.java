/*
 * Binding type for the qd_mine_item_pop_layout layout, whose one exposed view is the
 * SkinCompatCheckBox popItem. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with that layout id. The two bind methods look up a binding for
 * an existing view. Any overload without a component argument substitutes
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

import com.taldabex.qdskin.widget.SkinCompatCheckBox;

public abstract class QdMineItemPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatCheckBox popItem;

  /**
   * Stores the checkbox taken from the layout; the field count says how many observable fields the
   * binding watches.
   */
  public QdMineItemPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatCheckBox popItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popItem = popItem;
  }

  @NonNull
  public static QdMineItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated detached and without container
    // layout parameters.
    return ViewDataBinding.<QdMineItemPopLayoutBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_item_pop_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMineItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineItemPopLayoutBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_item_pop_layout, root, attachToRoot, component);
  }

  public static QdMineItemPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineItemPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the qd_mine_item_pop_layout id and casts the result to
    // this type.
    return (QdMineItemPopLayoutBinding)bind(component, view, com.taldabex.property.mine.R.layout.qd_mine_item_pop_layout);
  }
}
