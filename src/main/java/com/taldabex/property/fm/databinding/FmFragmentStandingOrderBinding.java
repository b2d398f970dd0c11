/*
 * Holds the views of the fm_fragment_standing_order layout: month and year text views with
 * previous and next arrows inside a container, a CalendarView inside a CalendarLayout, an order
 * RecyclerView and an order count text. It also keeps a bindable FmStandingOrderViewModel slot.
 * The static bind and inflate overloads pass R.layout.fm_fragment_standing_order to the
 * ViewDataBinding base helpers and cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVM is abstract, so dirty marking and rebinding on a
 * new model belong to the concrete subclass.
 */
package com.taldabex.property.fm.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmStandingOrderViewModel;

public abstract class FmFragmentStandingOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout monthLy;

  @NonNull
  public final ImageView monthNext;

  @NonNull
  public final ImageView monthPre;

  @NonNull
  public final CalendarView orderCalender;

  @NonNull
  public final CalendarLayout orderCalenderLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView orderNumInfo;

  @NonNull
  public final TextView tvYear;

  /**
   * Set only through the subclass's setVM and returned by getVM; null until a model is set.
   */
  @Bindable
  public FmStandingOrderViewModel mVM;

  /**
   * All nine views are handed in by the subclass from its bindings array, and this order must
   * match the subclass's call or the wrong view lands in a field.
   */
  public FmFragmentStandingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView month, LinearLayout monthLy, ImageView monthNext, ImageView monthPre,
      CalendarView orderCalender, CalendarLayout orderCalenderLayout, RecyclerView orderList,
      TextView orderNumInfo, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
    this.monthLy = monthLy;
    this.monthNext = monthNext;
    this.monthPre = monthPre;
    this.orderCalender = orderCalender;
    this.orderCalenderLayout = orderCalenderLayout;
    this.orderList = orderList;
    this.orderNumInfo = orderNumInfo;
    this.tvYear = tvYear;
  }

  public abstract void setVM(@Nullable FmStandingOrderViewModel vM);

  @Nullable
  public FmStandingOrderViewModel getVM() {
    return mVM;
  }

  public static FmFragmentStandingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFragmentStandingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fm_fragment_standing_order; another layout
    // resolves to a different binding class.
    return (FmFragmentStandingOrderBinding)bind(component, view, R.layout.fm_fragment_standing_order);
  }

  @NonNull
  public static FmFragmentStandingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentStandingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the caller must attach the
    // returned view.
    return (FmFragmentStandingOrderBinding)inflateInternal(inflater, R.layout.fm_fragment_standing_order, root, attachToRoot, component);
  }

  @NonNull
  public static FmFragmentStandingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentStandingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent-derived layout
    // params.
    return (FmFragmentStandingOrderBinding)inflateInternal(inflater, R.layout.fm_fragment_standing_order, null, false, component);
  }
}
