/*
 * Holds the single checkbox view of a pop-up item layout and offers bind and inflate entry points
 * for it. Every overload ends in ViewDataBinding's bind or inflateInternal with this layout's
 * resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

public abstract class CommonItemPopLayoutBinding extends ViewDataBinding {

  public final @androidx.annotation.NonNull com.taldabex.qdskin.widget.SkinCompatCheckBox popItem;

  public CommonItemPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.taldabex.qdskin.widget.SkinCompatCheckBox popItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popItem = popItem;
  }

  @Deprecated
  public static CommonItemPopLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the base method which binding to build for the view; the cast is needed
    // because that method returns a plain ViewDataBinding.
    return (CommonItemPopLayoutBinding)bind(component, view, R.layout.common_item_pop_layout);
  }

  public static CommonItemPopLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemPopLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting tree in one step, so the
    // checkbox reference is ready on return.
    return (CommonItemPopLayoutBinding)inflateInternal(inflater, R.layout.common_item_pop_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CommonItemPopLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemPopLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout stays detached and its root's
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static CommonItemPopLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
