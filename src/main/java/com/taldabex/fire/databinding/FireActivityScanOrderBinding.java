/*
 * Abstract binding for the scan-order layout. It holds the layout's TabLayout and ViewPager plus a
 * bindable EmptyViewModel, and its static methods inflate or bind fire_activity_scan_order through
 * ViewDataBinding and cast the result to this type.
 */
package com.taldabex.fire.databinding;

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
import com.taldabex.commonlib.base.EmptyViewModel;
import com.taldabex.fire.R;

public abstract class FireActivityScanOrderBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  @Bindable
  public EmptyViewModel vm;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and the two views arrive
   * already located by the subclass.
   */
  public FireActivityScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setVm(@Nullable EmptyViewModel vm);

  @Nullable
  public EmptyViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FireActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FireActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FireActivityScanOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fire_activity_scan_order, null, false, bindingComponent);
  }

  @NonNull
  public static FireActivityScanOrderBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflateAttached(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FireActivityScanOrderBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to parent.
    return (FireActivityScanOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fire_activity_scan_order, parent, attachToRoot, bindingComponent);
  }

  public static FireActivityScanOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FireActivityScanOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from fire_activity_scan_order, using the base class's bind
    // with that layout id, and casts the result.
    return (FireActivityScanOrderBinding)bind(bindingComponent, view, R.layout.fire_activity_scan_order);
  }
}
