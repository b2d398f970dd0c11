/*
 * Gives typed access to the fm_maintenance_records layout: the refresh layout, the RecyclerView
 * inside it, and the FmMaintenanceVm variable bound to them. Every static inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fm_maintenance_records. Where no
 * component is passed, the default component is filled in. The concrete
 * FmMaintenanceRecordsBindingImpl returned by those calls supplies setVm.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmMaintenanceVm;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FmMaintenanceRecordsBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @Bindable
  public FmMaintenanceVm mVm;

  /**
   * Receives views already located in the inflated hierarchy and passes the local field count on
   * to the superclass.
   */
  public FmMaintenanceRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
  }

  public abstract void setVm(@Nullable FmMaintenanceVm vm);

  @Nullable
  public FmMaintenanceVm getVm() {
    return mVm;
  }

  @NonNull
  public static FmMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmMaintenanceRecordsBinding>inflateInternal(inflater, R.layout.fm_maintenance_records, root, attachToRoot, component);
  }

  @NonNull
  public static FmMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached and the caller must add it to a container
    // itself.
    return ViewDataBinding.<FmMaintenanceRecordsBinding>inflateInternal(inflater, R.layout.fm_maintenance_records, null, false, component);
  }

  public static FmMaintenanceRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmMaintenanceRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the ViewDataBinding looked
    // up for that layout id.
    return (FmMaintenanceRecordsBinding)bind(component, view, R.layout.fm_maintenance_records);
  }
}
