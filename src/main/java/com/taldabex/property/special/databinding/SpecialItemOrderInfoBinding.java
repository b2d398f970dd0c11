/*
 * Connects the order-info item layout to Java code. It exposes two images, the title container, a
 * top divider, a description text, a rounded count text and a state text. It also holds one
 * bindable Standard bean. The static inflate overloads pass the order-info layout id to
 * inflateInternal, and bind wraps a view already inflated from it. How the bean reaches these
 * views is left to the concrete subclass, through the abstract setter.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.special.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class SpecialItemOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final QDRoundTextView tvOrderCount;

  @NonNull
  public final TextView tvState;

  /**
   * Filled through setStandBean. getStandBean returns it unchanged, and it is null until first
   * set.
   */
  @Bindable
  public Standard mStandBean;

  /**
   * Receives the seven views already found in the layout. The local field count sizes the base
   * class's observable registrations.
   */
  public SpecialItemOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightArrow, ImageView ivState, LinearLayout llTitle,
      View topDividerLine, TextView tvDesc, QDRoundTextView tvOrderCount, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.ivState = ivState;
    this.llTitle = llTitle;
    this.topDividerLine = topDividerLine;
    this.tvDesc = tvDesc;
    this.tvOrderCount = tvOrderCount;
    this.tvState = tvState;
  }

  /**
   * Abstract so that the subclass can store the bean and decide whether to mark dirty flags or
   * schedule a rebind.
   */
  public abstract void setStandBean(@Nullable Standard standBean);

  @Nullable
  public Standard getStandBean() {
    return mStandBean;
  }

  @NonNull
  public static SpecialItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The one-argument overload below uses no parent and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overloads that accept an explicit component. Both target the same order-info
    // layout.
    return ViewDataBinding.<SpecialItemOrderInfoBinding>inflateInternal(inflater, R.layout.special_item_order_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SpecialItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialItemOrderInfoBinding>inflateInternal(inflater, R.layout.special_item_order_info, root, attachToRoot, component);
  }

  public static SpecialItemOrderInfoBinding bind(@NonNull View view) {
    // Wraps an existing item view instead of inflating one, and casts the base result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecialItemOrderInfoBinding)bind(component, view, R.layout.special_item_order_info);
  }
}
