/*
 * Binds the scan-order activity layout. It exposes the layout's tab strip and view pager as final
 * fields and holds a PointScanOrderViewModel as the bindable variable. Every static inflate and
 * bind method ends in either inflateInternal or the base bind on point_activity_scan_order, and
 * passes the default binding component when none is given. The subclass supplies
 * setPointScanOrderVM, so callers inflate or bind first and then set the model through that setter
 * rather than the field.
 */
package com.taldabex.property.point.databinding;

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
import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointScanOrderViewModel;

public abstract class PointActivityScanOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * Written by the subclass setter and read back by getPointScanOrderVM, which returns null until
   * a model has been set.
   */
  @Bindable
  public PointScanOrderViewModel mPointScanOrderVM;

  /**
   * Receives the two views the subclass has already located, so both fields are assigned once here
   * and never change.
   */
  public PointActivityScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setPointScanOrderVM(@Nullable PointScanOrderViewModel pointScanOrderVM);

  @Nullable
  public PointScanOrderViewModel getPointScanOrderVM() {
    return mPointScanOrderVM;
  }

  @NonNull
  public static PointActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointActivityScanOrderBinding>inflateInternal(inflater, R.layout.point_activity_scan_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<PointActivityScanOrderBinding>inflateInternal(inflater, R.layout.point_activity_scan_order, null, false, component);
  }

  public static PointActivityScanOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointActivityScanOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, and the cast holds only when that view came from
    // point_activity_scan_order.
    return (PointActivityScanOrderBinding)bind(component, view, R.layout.point_activity_scan_order);
  }
}
