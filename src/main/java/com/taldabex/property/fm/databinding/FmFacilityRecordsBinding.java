/*
 * Declares the binding for the fm_facility_records layout. It exposes the layout's QDRefreshLayout
 * and RecyclerView as final fields and holds a bindable mVm view-model slot. Every inflate and
 * bind overload goes through ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fm_facility_records, and the library returns the concrete subclass that fills the
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.taldabex.property.fm.viewmodel.FmFacilityRecordViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FmFacilityRecordsBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Written only by the subclass's setVm, and read back by getVm.
   */
  @Bindable
  public FmFacilityRecordViewModel mVm;

  /**
   * The subclass has already located the views; _localFieldCount, the number of observable fields
   * it tracks, goes straight to the base class.
   */
  public FmFacilityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and schedule a rebind when the model
   * is replaced.
   */
  public abstract void setVm(@Nullable FmFacilityRecordViewModel vm);

  @Nullable
  public FmFacilityRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmFacilityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFacilityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmFacilityRecordsBinding>inflateInternal(inflater, R.layout.fm_facility_records, root, attachToRoot, component);
  }

  @NonNull
  public static FmFacilityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFacilityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmFacilityRecordsBinding>inflateInternal(inflater, R.layout.fm_facility_records, null, false, component);
  }

  public static FmFacilityRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFacilityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fm_facility_records layout, or the cast fails.
    return (FmFacilityRecordsBinding)bind(component, view, R.layout.fm_facility_records);
  }
}
