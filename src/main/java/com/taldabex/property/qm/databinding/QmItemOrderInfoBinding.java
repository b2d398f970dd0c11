/*
 * Declares the typed binding for the qm_item_order_info layout. It exposes two ImageViews, a
 * LinearLayout, a plain View, two TextViews, a QDRoundTextView and a bindable Standard bean. The
 * concrete subclass implements setStandBean. The static inflate and bind factories lead to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.taldabex.property.qm.databinding;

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
import com.taldabex.property.qm.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QmItemOrderInfoBinding extends ViewDataBinding {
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
   * Holds the bean last passed to setStandBean; getStandBean returns it, and it is null until
   * something has been set.
   */
  @Bindable
  public Standard mStandBean;

  /**
   * Each view is assigned once, so the subclass must pass the views in exactly this parameter
   * order.
   */
  public QmItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, ImageView ivState, LinearLayout llTitle, View topDividerLine,
      TextView tvDesc, QDRoundTextView tvOrderCount, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.ivState = ivState;
    this.llTitle = llTitle;
    this.topDividerLine = topDividerLine;
    this.tvDesc = tvDesc;
    this.tvOrderCount = tvOrderCount;
    this.tvState = tvState;
  }

  public abstract void setStandBean(@Nullable Standard standBean);

  @Nullable
  public Standard getStandBean() {
    return mStandBean;
  }

  @NonNull
  public static QmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // root comes back unattached.
    return ViewDataBinding.<QmItemOrderInfoBinding>inflateInternal(inflater, R.layout.qm_item_order_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<QmItemOrderInfoBinding>inflateInternal(inflater, R.layout.qm_item_order_info, root, attachToRoot, component);
  }

  public static QmItemOrderInfoBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one; the view is expected to be the root
    // of this item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding type.
    return (QmItemOrderInfoBinding)bind(component, view, R.layout.qm_item_order_info);
  }
}
