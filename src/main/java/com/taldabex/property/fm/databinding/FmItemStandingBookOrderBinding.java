/*
 * Base binding for the fm_item_standing_book_order row: it exposes six id-bearing views and holds
 * the order that the row shows. The concrete subclass assigns that order and copies its fields
 * into further text views that have no ids. Callers create the binding through the inflate or bind
 * overloads, which resolve to the row's layout id, then pass an order to setOrder and let the
 * binding pass update the text.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.bean.FmDayOrderBean;

/**
 * Binding for R.layout.fm_item_standing_book_order: one order of a ledger day, its code, space and handler bound from the order variable.
 */
public abstract class FmItemStandingBookOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderFinishTime;

  /**
   * The overtime image is only exposed here; neither this class nor its subclass sets its
   * visibility or image, so callers must do it.
   */
  @NonNull
  public final ImageView orderOvertimeIv;

  @NonNull
  public final TextView orderPlanTime;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvTopDesc;

  @Bindable
  protected FmDayOrderBean mOrder;

  protected FmItemStandingBookOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderFinishTime, ImageView orderOvertimeIv, TextView orderPlanTime, TextView orderState, TextView orderType, TextView tvTopDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFinishTime = orderFinishTime;
    this.orderOvertimeIv = orderOvertimeIv;
    this.orderPlanTime = orderPlanTime;
    this.orderState = orderState;
    this.orderType = orderType;
    this.tvTopDesc = tvTopDesc;
  }

  /**
   * Setting the order does not touch the views at once; the subclass schedules a binding pass that
   * does.
   */
  public abstract void setOrder(@Nullable FmDayOrderBean order);

  @Nullable
  public FmDayOrderBean getOrder() {
    // Returns the last order stored, which may be null.
    return mOrder;
  }

  @NonNull
  public static FmItemStandingBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemStandingBookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemStandingBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout_ attributes are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<FmItemStandingBookOrderBinding>inflateInternal(inflater, R.layout.fm_item_standing_book_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemStandingBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemStandingBookOrderBinding>inflateInternal(inflater, R.layout.fm_item_standing_book_order, root, attachToRoot, component);
  }

  public static FmItemStandingBookOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemStandingBookOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated copy of this layout.
    return (FmItemStandingBookOrderBinding)bind(component, view, R.layout.fm_item_standing_book_order);
  }
}
