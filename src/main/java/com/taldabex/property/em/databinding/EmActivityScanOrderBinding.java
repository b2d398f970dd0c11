/*
 * Gives typed access to the scan-order screen, which holds a tab strip and a pager for order
 * lists, together with a bindable EmScanOrderViewModel. An instance comes from inflating
 * R.layout.em_activity_scan_order or from binding a view tree that already exists.
 */
package com.taldabex.property.em.databinding;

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
import com.taldabex.property.em.R;
import com.taldabex.property.em.viewmodel.EmScanOrderViewModel;

public abstract class EmActivityScanOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * The scan-order model, which stays null until setFmScanOrderVM runs. getFmScanOrderVM returns
   * this same reference.
   */
  @Bindable
  public EmScanOrderViewModel mFmScanOrderVM;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots this layout
   * tracks.
   */
  public EmActivityScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  /**
   * The implementing subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setFmScanOrderVM(@Nullable EmScanOrderViewModel fmScanOrderVM);

  @Nullable
  public EmScanOrderViewModel getFmScanOrderVM() {
    return mFmScanOrderVM;
  }

  @NonNull
  public static EmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivityScanOrderBinding>inflateInternal(inflater, R.layout.em_activity_scan_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, like the single-argument overload but with an
    // explicit component.
    return ViewDataBinding.<EmActivityScanOrderBinding>inflateInternal(inflater, R.layout.em_activity_scan_order, null, false, component);
  }

  public static EmActivityScanOrderBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityScanOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must come from
    // em_activity_scan_order for the cast to succeed.
    return (EmActivityScanOrderBinding)bind(component, view, R.layout.em_activity_scan_order);
  }
}
