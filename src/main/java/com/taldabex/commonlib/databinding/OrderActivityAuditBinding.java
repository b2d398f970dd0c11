/*
 * Declares the typed view handle for the order_activity_audit layout. It holds a MutTextLayout and
 * a LinearLayout, assigned once in the constructor, and one bindable OrderAuditViewModel slot
 * whose setter a subclass must supply. Instances come from the inflate overloads, which create the
 * views from that layout, or from the bind overloads, which wrap an existing tree. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderAuditViewModel;
import com.taldabex.commonlib.widget.MutTextLayout;

public abstract class OrderActivityAuditBinding extends ViewDataBinding {
  @NonNull
  public final MutTextLayout hangAuditDesEdit;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Holds the last view model given to setAuditViewModel. getAuditViewModel returns it unchanged,
   * and it may be null.
   */
  @Bindable
  public OrderAuditViewModel mAuditViewModel;

  /**
   * The last argument, rvBtnLy, is stored in btnLayout, so subclasses must pass the two views in
   * this order.
   */
  public OrderActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MutTextLayout hangAuditDesEdit, LinearLayout rvBtnLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hangAuditDesEdit = hangAuditDesEdit;
    this.btnLayout = rvBtnLy;
  }

  /**
   * Has no body here. A subclass stores the view model and arranges the refresh of the bound
   * views.
   */
  public abstract void setAuditViewModel(@Nullable OrderAuditViewModel auditViewModel);

  @Nullable
  public OrderAuditViewModel getAuditViewModel() {
    return mAuditViewModel;
  }

  @NonNull
  public static OrderActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_activity_audit using root and attachToRoot, and returns the binding
    // for the new tree.
    return androidx.databinding.ViewDataBinding.<OrderActivityAuditBinding>inflateInternal(inflater, R.layout.order_activity_audit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no root and false, so the inflated tree is left detached for the caller to place.
    return androidx.databinding.ViewDataBinding.<OrderActivityAuditBinding>inflateInternal(inflater, R.layout.order_activity_audit, null, false, component);
  }

  public static OrderActivityAuditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.order_activity_audit selects which binding is applied to view, so view should be
    // the root of that layout.
    return (OrderActivityAuditBinding)bind(component, view, R.layout.order_activity_audit);
  }
}
