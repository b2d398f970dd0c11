/*
 * Abstract binding for the order detail layout. It exposes two round buttons, a linear layout and
 * a recycler view as final fields, and holds the bound RvBackVisitOderVM in mVM. Every inflate and
 * bind factory ends in inflateInternal or bind with R.layout.rv_activity_order_detail, and uses
 * the default component when none is passed. RvActivityOrderDetailBindingImpl supplies setVM and
 * the work of pushing model values into the views.
 */
package com.taldabex.property.revisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.revisit.R;
import com.taldabex.property.revisit.viewmodel.RvBackVisitOderVM;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class RvActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnCreate;

  @NonNull
  public final QDRoundButton btnExecute;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setVM; getVM reads it and returns null until a model is set.
   */
  @Bindable
  public RvBackVisitOderVM mVM;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public RvActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btnCreate, QDRoundButton btnExecute, LinearLayout llLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnExecute = btnExecute;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVM(@Nullable RvBackVisitOderVM VM);

  @Nullable
  public RvBackVisitOderVM getVM() {
    return mVM;
  }

  @NonNull
  public static RvActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated tree is added to root; with false, root only supplies
      // layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rv_activity_order_detail and returns the binding that the data binding
    // library creates for it, typed as this class.
    return androidx.databinding.ViewDataBinding.<RvActivityOrderDetailBinding>inflateInternal(inflater, R.layout.rv_activity_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with false means the view is not attached, and its root layout
    // parameters have no parent to resolve against.
    return androidx.databinding.ViewDataBinding.<RvActivityOrderDetailBinding>inflateInternal(inflater, R.layout.rv_activity_order_detail, null, false, component);
  }

  public static RvActivityOrderDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to create for an already
    // inflated view.
    return (RvActivityOrderDetailBinding)bind(component, view, R.layout.rv_activity_order_detail);
  }
}
