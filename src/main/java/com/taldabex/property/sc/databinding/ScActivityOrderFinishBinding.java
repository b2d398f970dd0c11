/*
 * Connects the sc_activity_order_finish layout to typed references for its app bar, tab strip and
 * ViewPager2 pager. It also exposes two nested bindings for layouts included from the common
 * library: a top view and an empty-data view. The static inflate and bind overloads all end in the
 * component-taking forms, which hand this layout's id to ViewDataBinding. The forms without a
 * component use DataBindingUtil's default one. A subclass implements setScOrderVM, while
 * getScOrderVM returns the stored mScOrderVM field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScOderFinishViewModel;

public abstract class ScActivityOrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding of the included empty-data layout, not a plain view; its own views are reached through
   * this object.
   */
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Binding of the included top-view layout, held the same way as emptyLayout.
   */
  @NonNull
  public final CommonIncludeOderTopViewBinding topViewLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the view model passed to setScOrderVM, and stays null until one is set.
   */
  @Bindable
  public ScOderFinishViewModel mScOrderVM;

  /**
   * Stores the three views and the two included-layout bindings that the subclass resolves from
   * the inflated tree; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ScActivityOrderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar,
      CommonViewLayoutEmptyDataBinding emptyLayout, TabLayout tab,
      CommonIncludeOderTopViewBinding topViewLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyLayout = emptyLayout;
    this.tab = tab;
    this.topViewLayout = topViewLayout;
    this.viewPager = viewPager;
  }

  public abstract void setScOrderVM(@Nullable ScOderFinishViewModel ScOrderVM);

  @Nullable
  public ScOderFinishViewModel getScOrderVM() {
    return mScOrderVM;
  }

  @NonNull
  public static ScActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScActivityOrderFinishBinding>inflateInternal(inflater, R.layout.sc_activity_order_finish, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate paths end at this call, which inflates sc_activity_order_finish and returns
    // its binding.
    return ViewDataBinding.<ScActivityOrderFinishBinding>inflateInternal(inflater, R.layout.sc_activity_order_finish, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view; the cast in the component form expects the view to come from
   * sc_activity_order_finish.
   */
  public static ScActivityOrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScActivityOrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScActivityOrderFinishBinding)bind(component, view, R.layout.sc_activity_order_finish);
  }
}
