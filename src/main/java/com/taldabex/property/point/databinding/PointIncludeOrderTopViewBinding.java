/*
 * Holds typed references to the views of the point_include_order_top_view layout and the
 * PointOrderFinishViewModel bound to it. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component. setPointVM is abstract, so a
 * subclass decides how a new model marks views for update. getPointVM only returns what was stored
 * in mPointVM.
 */
package com.taldabex.property.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.widget.ExpandableTextView;
import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointOrderFinishViewModel;

public abstract class PointIncludeOrderTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ConstraintLayout orderAnalysisLy;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderCodeDes;

  @NonNull
  public final TextView orderDoneDes;

  @NonNull
  public final TextView orderDoneNum;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPlanDate;

  @NonNull
  public final TextView orderPlanDateDes;

  @NonNull
  public final TextView orderStandardDes;

  @NonNull
  public final TextView orderStandardNum;

  @NonNull
  public final TextView orderTotalDes;

  @NonNull
  public final TextView orderTotalNum;

  @NonNull
  public final TextView workDsc;

  /**
   * Holds the model last stored by setPointVM. It is null until one is set, or after null is
   * passed.
   */
  @Bindable
  public PointOrderFinishViewModel mPointVM;

  /**
   * Each view argument goes into the field of the same name. Most parameters share the TextView
   * type, so a caller that swaps two of them still compiles but wires the wrong view. The argument
   * order must therefore follow this parameter list exactly.
   */
  public PointIncludeOrderTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandCollapse, ExpandableTextView expandLayout, TextView expandableText,
      ConstraintLayout orderAnalysisLy, TextView orderCode, TextView orderCodeDes,
      TextView orderDoneDes, TextView orderDoneNum, TextView orderName, TextView orderPlanDate,
      TextView orderPlanDateDes, TextView orderStandardDes, TextView orderStandardNum,
      TextView orderTotalDes, TextView orderTotalNum, TextView workDsc) {
    // _localFieldCount tells the base class how many observable fields this binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandLayout = expandLayout;
    this.expandableText = expandableText;
    this.orderAnalysisLy = orderAnalysisLy;
    this.orderCode = orderCode;
    this.orderCodeDes = orderCodeDes;
    this.orderDoneDes = orderDoneDes;
    this.orderDoneNum = orderDoneNum;
    this.orderName = orderName;
    this.orderPlanDate = orderPlanDate;
    this.orderPlanDateDes = orderPlanDateDes;
    this.orderStandardDes = orderStandardDes;
    this.orderStandardNum = orderStandardNum;
    this.orderTotalDes = orderTotalDes;
    this.orderTotalNum = orderTotalNum;
    this.workDsc = workDsc;
  }

  @Nullable
  public PointOrderFinishViewModel getPointVM() {
    return mPointVM;
  }

  /**
   * Implementations must assign mPointVM for getPointVM to return the new model. A null argument
   * clears the data bound to the views.
   */
  public abstract void setPointVM(@Nullable PointOrderFinishViewModel pointVM);

  @NonNull
  public static PointIncludeOrderTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointIncludeOrderTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated views. attachToRoot decides whether the new
    // root view is also added to root.
    return ViewDataBinding.<PointIncludeOrderTopViewBinding>inflateInternal(inflater, R.layout.point_include_order_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static PointIncludeOrderTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointIncludeOrderTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views get no container layout params and are attached
    // nowhere.
    return ViewDataBinding.<PointIncludeOrderTopViewBinding>inflateInternal(inflater, R.layout.point_include_order_top_view, null, false, component);
  }

  public static PointIncludeOrderTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointIncludeOrderTopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a point_include_order_top_view layout. The base result is cast
    // to this type.
    return (PointIncludeOrderTopViewBinding)bind(component, view, R.layout.point_include_order_top_view);
  }
}
