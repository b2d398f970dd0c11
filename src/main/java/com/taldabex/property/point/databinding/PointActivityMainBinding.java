/*
 * Holds the binding for the point main screen. The four id'd views of point_activity_main are
 * fixed once by the constructor the subclass calls, and the view model sits in the bindable
 * mPointMainVM. The inflate and bind overloads without a component pass the default
 * DataBindingComponent to their deprecated twins. Those give the layout id to the data binding
 * library, which inflates or maps the views and builds the concrete binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.widget.WeekDayView;
import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointMainViewModel;

/**
 * Holds the id'd views of point_activity_main plus the bindable view model; the concrete subclass
 * supplies the views.
 */
public abstract class PointActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * This is the week view from the common library, kept as a plain reference; this class sets
   * nothing on it.
   */
  @NonNull
  public final WeekDayView weekView;

  /**
   * Only the setter in the subclass assigns this, so it stays null until setPointMainVM is called.
   */
  @Bindable
  public PointMainViewModel mPointMainVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already mapped.
   */
  public PointActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, ViewPager vpOrderList,
      WeekDayView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
    this.weekView = weekView;
  }

  /**
   * This is abstract, so the subclass decides whether storing the model also marks the binding
   * dirty.
   */
  public abstract void setPointMainVM(@Nullable PointMainViewModel pointMainVM);

  @Nullable
  public PointMainViewModel getPointMainVM() {
    return mPointMainVM;
  }

  @NonNull
  public static PointActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is built with no parent and is not attached, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointActivityMainBinding>inflateInternal(inflater, R.layout.point_activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PointActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<PointActivityMainBinding>inflateInternal(inflater, R.layout.point_activity_main, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated point_activity_main layout.
   */
  public static PointActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view tree for this layout id and casts the result to this type.
    return (PointActivityMainBinding)bind(component, view, R.layout.point_activity_main);
  }
}
