/*
 * Holds typed references to the seven views of the point_item_order_info layout and the
 * SpaceOrderItem bound to it. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal. bind wraps views that are already inflated. The shorter
 * overloads supply DataBindingUtil's default component. setSpaceOrderItem is abstract, so a
 * subclass decides how an item reaches the views, and getSpaceOrderItem returns whatever that
 * subclass stored in mSpaceOrderItem.
 */
package com.taldabex.property.point.databinding;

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

import com.taldabex.commonlib.bean.SpaceOrderItem;
import com.taldabex.property.point.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class PointItemOrderInfoBinding extends ViewDataBinding {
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
   * Holds the item last stored by setSpaceOrderItem. It is null until an item is set.
   */
  @Bindable
  public SpaceOrderItem mSpaceOrderItem;

  /**
   * Arguments are stored in the fields of the same name. topDividerLine is a plain View, and the
   * others repeat the ImageView and TextView types, so a caller that swaps two views of one type
   * still compiles but wires the wrong view.
   */
  public PointItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, ImageView ivState, LinearLayout llTitle, View topDividerLine,
      TextView tvDesc, QDRoundTextView tvOrderCount, TextView tvState) {
    // The local field count tells the base class how many observables this binding can register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.ivState = ivState;
    this.llTitle = llTitle;
    this.topDividerLine = topDividerLine;
    this.tvDesc = tvDesc;
    this.tvOrderCount = tvOrderCount;
    this.tvState = tvState;
  }

  @Nullable
  public SpaceOrderItem getSpaceOrderItem() {
    return mSpaceOrderItem;
  }

  public abstract void setSpaceOrderItem(@Nullable SpaceOrderItem spaceOrderItem);

  @NonNull
  public static PointItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated item view. attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<PointItemOrderInfoBinding>inflateInternal(inflater, R.layout.point_item_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static PointItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view gets no container layout params and is attached
    // nowhere.
    return ViewDataBinding.<PointItemOrderInfoBinding>inflateInternal(inflater, R.layout.point_item_order_info, null, false, component);
  }

  public static PointItemOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a point_item_order_info layout. The base result is cast to this
    // type.
    return (PointItemOrderInfoBinding)bind(component, view, R.layout.point_item_order_info);
  }
}
