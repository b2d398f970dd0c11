/*
 * Declares the typed holder for the special_activity_main layout: four non-null view references
 * set once by a subclass constructor, one bindable view-model slot, and static factories that
 * either inflate that layout or wrap an already inflated view. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * call ViewDataBinding with R.layout.special_activity_main, so the concrete subclass is picked
 * from the layout id, not here. The view model is written only through the abstract setter.
 */
package com.taldabex.property.special.databinding;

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
import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialMainViewModel;

public abstract class SpecialActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  @NonNull
  public final WeekDayView weekView;

  /**
   * Null until the subclass setter stores a model; getQmMainVM returns it unchanged.
   */
  @Bindable
  public SpecialMainViewModel mQmMainVM;

  /**
   * Each view is stored as given, with no null check, and _localFieldCount goes to ViewDataBinding
   * unchanged to size its tracking of observed fields.
   */
  public SpecialActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, ViewPager vpOrderList,
      WeekDayView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
    this.weekView = weekView;
  }

  public abstract void setQmMainVM(@Nullable SpecialMainViewModel qmMainVM);

  @Nullable
  public SpecialMainViewModel getQmMainVM() {
    return mQmMainVM;
  }

  @NonNull
  public static SpecialActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view; with
    // true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialActivityMainBinding>inflateInternal(inflater, R.layout.special_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpecialActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<SpecialActivityMainBinding>inflateInternal(inflater, R.layout.special_activity_main, null, false, component);
  }

  public static SpecialActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to this type.
    return (SpecialActivityMainBinding)bind(component, view, R.layout.special_activity_main);
  }
}
