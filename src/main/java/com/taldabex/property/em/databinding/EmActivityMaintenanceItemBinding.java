/*
 * Typed holder for the views of the em_activity_maintenance_item layout, with no layout variables
 * to set. The inflate overloads create the layout, and bind returns the binding for a root that is
 * already inflated. Each ends in the library's inflateInternal or bind with this layout id, and
 * the short forms supply DataBindingUtil's default component. The subclass casts each mapped view
 * and hands it to the constructor.
 */
package com.taldabex.property.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.em.R;

/**
 * Binding for R.layout.em_activity_maintenance_item: one maintenance or repair record. No layout variables.
 */
public abstract class EmActivityMaintenanceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvDutyPerson;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEquipmentId;

  @NonNull
  public final TextView tvOrderCause;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive by position, and eight of the ten are TextViews. Passing two of them in the wrong
   * order still compiles but shows each text in the other's place. The subclass passes zero for
   * _localFieldCount because nothing is observed.
   */
  protected EmActivityMaintenanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEnd, LinearLayout llStart, TextView tvDsc, TextView tvDutyPerson, TextView tvEndTime, TextView tvEquipmentId, TextView tvOrderCause, TextView tvPerson, TextView tvStartTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvDsc = tvDsc;
    this.tvDutyPerson = tvDutyPerson;
    this.tvEndTime = tvEndTime;
    this.tvEquipmentId = tvEquipmentId;
    this.tvOrderCause = tvOrderCause;
    this.tvPerson = tvPerson;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static EmActivityMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmActivityMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmActivityMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<EmActivityMaintenanceItemBinding>inflateInternal(inflater, R.layout.em_activity_maintenance_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmActivityMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. When root is
    // null, attachToRoot has no effect.
    return ViewDataBinding.<EmActivityMaintenanceItemBinding>inflateInternal(inflater, R.layout.em_activity_maintenance_item, root, attachToRoot, component);
  }

  public static EmActivityMaintenanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityMaintenanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (EmActivityMaintenanceItemBinding)bind(component, view, R.layout.em_activity_maintenance_item);
  }
}
