/*
 * Declares the typed handle on the em_activity_main layout: one final field per view the screen
 * uses, plus the fmMainVM variable. Every static inflate and bind overload ends in inflateInternal
 * or bind on ViewDataBinding, which pass the layout id to the data-binding library so that it
 * creates the concrete binding, which fills these fields and implements setFmMainVM. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.taldabex.property.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.widget.WeekDayView;
import com.taldabex.property.em.R;
import com.taldabex.property.em.viewmodel.EmMainViewModel;

/**
 * Typed view holder for R.layout.em_activity_main. The view fields are fixed at construction;
 * fmMainVM is the one bindable variable and may be null.
 */
public abstract class EmActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivViewChange;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  @NonNull
  public final WeekDayView weekView;

  @Bindable
  public EmMainViewModel mFmMainVM;

  /**
   * _localFieldCount is the number of observable slots that the concrete binding tracks. The views
   * are stored as given, and the final fields never change afterwards.
   */
  public EmActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, ImageView ivFilter, ImageView ivViewChange,
      RelativeLayout rlTitle, TabLayout tabLayout, ViewPager vpOrderList, WeekDayView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivViewChange = ivViewChange;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
    this.weekView = weekView;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind, so the views
   * update on the next binding pass and not during this call.
   */
  public abstract void setFmMainVM(@Nullable EmMainViewModel fmMainVM);

  /**
   * Returns the last model that was set, or null if none has been set.
   */
  @Nullable
  public EmMainViewModel getFmMainVM() {
    return mFmMainVM;
  }

  @NonNull
  public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated top view, and attachToRoot decides whether
   * that view is also added to root.
   */
  @NonNull
  public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivityMainBinding>inflateInternal(inflater, R.layout.em_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no layout params from a container.
    return ViewDataBinding.<EmActivityMainBinding>inflateInternal(inflater, R.layout.em_activity_main, null, false, component);
  }

  /**
   * The view must be the root of an em_activity_main inflation, because the result is cast to this
   * type.
   */
  public static EmActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from em_activity_main.
    return (EmActivityMainBinding)bind(component, view, R.layout.em_activity_main);
  }
}
