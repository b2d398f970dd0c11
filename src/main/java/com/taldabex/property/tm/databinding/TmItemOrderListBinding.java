/*
 * Typed binding for the tm_item_order_list row layout. It gives direct access to the order-state
 * button and the planned-duration text, and holds a bindable order item. The static inflate
 * overloads either take a component or fill in DataBindingUtil's default, then pass the row layout
 * id to ViewDataBinding. bind wraps a view that already carries this layout. A list adapter can
 * inflate one binding per row and call setItem to fill its text views.
 */
package com.taldabex.property.tm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.tm.R;
import com.taldabex.property.tm.bean.TmOrderInfoBean;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class TmItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton tmOrderState;

  @NonNull
  public final TextView tmPlannedDuration;

  /**
   * Set through setItem; the subclass reads it on each rebind, and a null item leaves the row's
   * text views empty or null.
   */
  @Bindable
  public TmOrderInfoBean mItem;

  public TmItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton tmOrderState, TextView tmPlannedDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmOrderState = tmOrderState;
    this.tmPlannedDuration = tmPlannedDuration;
  }

  public abstract void setItem(@Nullable TmOrderInfoBean item);

  @Nullable
  public TmOrderInfoBean getItem() {
    return mItem;
  }

  @NonNull
  public static TmItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the row layout id so inflateInternal builds the binding registered for it; the parent
    // and the attach flag go straight to LayoutInflater.
    return ViewDataBinding.<TmItemOrderListBinding>inflateInternal(inflater, R.layout.tm_item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TmItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TmItemOrderListBinding>inflateInternal(inflater, R.layout.tm_item_order_list, null, false, component);
  }

  public static TmItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TmItemOrderListBinding)bind(component, view, R.layout.tm_item_order_list);
  }
}
