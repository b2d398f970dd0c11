/*
 * Binds enterprise_item_pop_layout, which exposes one skinned check box and declares no variables,
 * so there is no data setter or getter here. Static factories either inflate the layout or wrap a
 * view that already came from it. Each one ends in a ViewDataBinding helper with that layout ID,
 * using the default binding component unless a deprecated overload is handed one.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.enterprise.R;
import com.taldabex.qdskin.widget.SkinCompatCheckBox;

public abstract class EnterpriseItemPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatCheckBox popItem;

  /**
   * Takes the check box already located by the concrete subclass; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public EnterpriseItemPopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkinCompatCheckBox popItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popItem = popItem;
  }

  @NonNull
  public static EnterpriseItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the new view joins the given
    // parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterpriseItemPopLayoutBinding>inflateInternal(inflater, R.layout.enterprise_item_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriseItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterpriseItemPopLayoutBinding>inflateInternal(inflater, R.layout.enterprise_item_pop_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, for example one created by other code.
   */
  public static EnterpriseItemPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseItemPopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnterpriseItemPopLayoutBinding)bind(component, view, R.layout.enterprise_item_pop_layout);
  }
}
