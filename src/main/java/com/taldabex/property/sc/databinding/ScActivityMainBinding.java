/*
 * Connects the sc_activity_main layout to typed references for its app bar, week view, tab strip
 * and order-list pager, plus one bindable view model slot. Every static inflate and bind overload
 * ends in one of the component-taking forms, which pass this layout's resource id and an optional
 * binding component to the ViewDataBinding helpers. The forms without a component use
 * DataBindingUtil's default component. A concrete subclass must implement setQmMainVM, while
 * getQmMainVM reads the shared mQmMainVM field directly.
 */
package com.taldabex.property.sc.databinding;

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
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScMainViewModel;

public abstract class ScActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  @NonNull
  public final WeekDayView weekView;

  /**
   * Holds the view model last given to setQmMainVM; it is null until one is set, because the field
   * has no initializer.
   */
  @Bindable
  public ScMainViewModel mQmMainVM;

  /**
   * Keeps the four views that the subclass resolves from the inflated layout; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ScActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, ViewPager vpOrderList, WeekDayView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
    this.weekView = weekView;
  }

  public abstract void setQmMainVM(@Nullable ScMainViewModel QmMainVM);

  @Nullable
  public ScMainViewModel getQmMainVM() {
    return mQmMainVM;
  }

  @NonNull
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScActivityMainBinding>inflateInternal(inflater, R.layout.sc_activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScActivityMainBinding>inflateInternal(inflater, R.layout.sc_activity_main, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the component form expects that view to
   * come from sc_activity_main.
   */
  public static ScActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScActivityMainBinding)bind(component, view, R.layout.sc_activity_main);
  }
}
