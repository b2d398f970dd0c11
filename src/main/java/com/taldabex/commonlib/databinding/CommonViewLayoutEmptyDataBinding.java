/*
 * Declares the typed view handle for the common_view_layout_empty_data layout. It holds an icon
 * ImageView and a tip TextView, set once in the constructor, and one bindable CommonEmptyBean
 * whose setter a subclass must supply. The inflate overloads create the view tree from that
 * layout, and the bind overloads wrap an existing one. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.CommonEmptyBean;

public abstract class CommonViewLayoutEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Holds the last bean handed to setEmptyBean. getEmptyBean returns it unchanged, and it may be
   * null.
   */
  @Bindable
  public CommonEmptyBean mEmptyBean;

  public CommonViewLayoutEmptyDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyIcon, TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyTip = tvEmptyTip;
  }

  /**
   * Subclasses store the bean here and schedule a refresh of the views.
   */
  public abstract void setEmptyBean(@Nullable CommonEmptyBean emptyBean);

  @Nullable
  public CommonEmptyBean getEmptyBean() {
    return mEmptyBean;
  }

  @NonNull
  public static CommonViewLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.common_view_layout_empty_data with the given root and attach flag, and
    // returns the binding for the new tree.
    return androidx.databinding.ViewDataBinding.<CommonViewLayoutEmptyDataBinding>inflateInternal(inflater, R.layout.common_view_layout_empty_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonViewLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is left detached and the caller must add
    // it to a parent.
    return androidx.databinding.ViewDataBinding.<CommonViewLayoutEmptyDataBinding>inflateInternal(inflater, R.layout.common_view_layout_empty_data, null, false, component);
  }

  public static CommonViewLayoutEmptyDataBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewLayoutEmptyDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // R.layout.common_view_layout_empty_data selects which binding is applied to view, so view
    // should be that layout's root.
    return (CommonViewLayoutEmptyDataBinding)bind(component, view, R.layout.common_view_layout_empty_data);
  }
}
