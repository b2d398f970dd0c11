/*
 * Binding type for the qd_mine_item_project_layout layout, exposing its QDRoundTextView as
 * userProjectName. Inflation always goes through ViewDataBinding.inflateInternal with that layout
 * id. Binding to an existing view goes through the bind methods. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the longer ones.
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

public abstract class QdMineItemProjectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView userProjectName;

  /**
   * Keeps the text view taken from the layout; the field count gives the number of observable
   * fields the binding follows.
   */
  public QdMineItemProjectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView userProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userProjectName = userProjectName;
  }

  @NonNull
  public static QdMineItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the item is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item with no parent and no attachment, so no container layout parameters are
    // applied.
    return ViewDataBinding.<QdMineItemProjectLayoutBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_item_project_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMineItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineItemProjectLayoutBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_item_project_layout, root, attachToRoot, component);
  }

  public static QdMineItemProjectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineItemProjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view under the qd_mine_item_project_layout id is cast to this type.
    return (QdMineItemProjectLayoutBinding)bind(component, view, com.taldabex.property.mine.R.layout.qd_mine_item_project_layout);
  }
}
