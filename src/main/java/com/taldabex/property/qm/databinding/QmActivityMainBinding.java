/*
 * Gives typed access to the views of qm_activity_main, which are an app bar, a week-day strip,
 * tabs and an order ViewPager, together with the bindable QmMainViewModel. inflate builds the
 * layout and bind wraps an existing root, both through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed. QmActivityMainBindingImpl supplies the views to the
 * constructor and implements setQmMainVM, and getQmMainVM reads back what that setter stored.
 */
package com.taldabex.property.qm.databinding;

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
import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmMainViewModel;

/**
 * Holds the id'd views of qm_activity_main plus the bindable view model; the concrete subclass
 * supplies the views.
 */
public abstract class QmActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A classic ViewPager, so it takes a PagerAdapter, not the RecyclerView adapter that the finish
   * screens' ViewPager2 needs.
   */
  @NonNull
  public final ViewPager vpOrderList;

  @NonNull
  public final WeekDayView weekView;

  /**
   * Only the setter in the subclass assigns this, so it stays null until setQmMainVM is called.
   */
  @Bindable
  public QmMainViewModel mQmMainVM;

  /**
   * Parameters run appBarLayout, tabLayout, vpOrderList, weekView, and QmActivityMainBindingImpl
   * passes bindings[1], [3], [4], [2] in that order, so these positions must stay in step with its
   * casts.
   */
  public QmActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, ViewPager vpOrderList,
      WeekDayView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
    this.weekView = weekView;
  }

  public abstract void setQmMainVM(@Nullable QmMainViewModel qmMainVM);

  @Nullable
  public QmMainViewModel getQmMainVM() {
    return mQmMainVM;
  }

  @NonNull
  public static QmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; this is the overload to call when the root will go into
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so layout_ attributes on the layout's root element are ignored.
    return ViewDataBinding.<QmActivityMainBinding>inflateInternal(inflater, R.layout.qm_activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QmActivityMainBinding>inflateInternal(inflater, R.layout.qm_activity_main, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated qm_activity_main layout.
   */
  public static QmActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from qm_activity_main.
    return (QmActivityMainBinding)bind(component, view, R.layout.qm_activity_main);
  }
}
