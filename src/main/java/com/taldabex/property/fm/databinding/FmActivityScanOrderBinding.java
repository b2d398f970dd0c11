/*
 * Exposes the two views of the fm_activity_scan_order layout, a TabLayout and a ViewPager, plus
 * one bindable FmScanOrderViewModel slot, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the object
 * returned is whichever subclass the data binding runtime maps to that layout. Callers then read
 * tabLayout and vpOrderList directly and pass the view model through setFmScanOrderVM.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmScanOrderViewModel;

public abstract class FmActivityScanOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * Holds the last value given to setFmScanOrderVM, so getFmScanOrderVM returns null until that
   * call.
   */
  @Bindable
  public FmScanOrderViewModel mFmScanOrderVM;

  /**
   * The base class sizes its table of observed fields from _localFieldCount; the two views arrive
   * already cast by the subclass.
   */
  public FmActivityScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setFmScanOrderVM(@Nullable FmScanOrderViewModel fmScanOrderVM);

  @Nullable
  public FmScanOrderViewModel getFmScanOrderVM() {
    return mFmScanOrderVM;
  }

  @NonNull
  public static FmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this overload and the single-argument one
    // differ from the deprecated overloads only in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmActivityScanOrderBinding>inflateInternal(inflater, R.layout.fm_activity_scan_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmActivityScanOrderBinding>inflateInternal(inflater, R.layout.fm_activity_scan_order, root, attachToRoot, component);
  }

  public static FmActivityScanOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityScanOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an fm_activity_scan_order tree.
    return (FmActivityScanOrderBinding)bind(component, view, R.layout.fm_activity_scan_order);
  }
}
