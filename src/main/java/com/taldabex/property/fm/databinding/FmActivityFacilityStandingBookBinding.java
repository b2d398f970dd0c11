/*
 * Typed holder for the facility standing-book layout: a tab strip, a pager and one bindable
 * FmFacilitySBViewModel. The constructor stores the two views the library located,
 * FmActivityFacilityStandingBookBindingImpl fills in setVM, and getVM reads mVM back. The inflate
 * overloads without a component pass DataBindingUtil's default component to the ones that take it,
 * and those call inflateInternal with the layout id; bind follows the same path for a view that is
 * already inflated.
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

import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.widget.ShieldingInnerViewPager;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmFacilitySBViewModel;

/**
 * Binding for R.layout.fm_activity_facility_standing_book. The pager is the commonlib
 * ShieldingInnerViewPager, not a plain ViewPager.
 */
public abstract class FmActivityFacilityStandingBookBinding extends ViewDataBinding {
  @NonNull
  public final ShieldingInnerViewPager standingPager;

  @NonNull
  public final TabLayout standingTab;

  /**
   * Written only through setVM; getVM returns it unchanged, so it may be null.
   */
  @Bindable
  public FmFacilitySBViewModel mVM;

  /**
   * The parameter order, pager before tab, must match the subclass call, which casts each mapped
   * slot to these types.
   */
  public FmActivityFacilityStandingBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShieldingInnerViewPager standingPager, TabLayout standingTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standingPager = standingPager;
    this.standingTab = standingTab;
  }

  public abstract void setVM(@Nullable FmFacilitySBViewModel vM);

  @Nullable
  public FmFacilitySBViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static FmActivityFacilityStandingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityFacilityStandingBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; the caller must add
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityFacilityStandingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmActivityFacilityStandingBookBinding>inflateInternal(inflater, R.layout.fm_activity_facility_standing_book, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmActivityFacilityStandingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot true also adds the inflated tree to root.
    return ViewDataBinding.<FmActivityFacilityStandingBookBinding>inflateInternal(inflater, R.layout.fm_activity_facility_standing_book, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fm_activity_facility_standing_book layout.
   */
  public static FmActivityFacilityStandingBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityFacilityStandingBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmActivityFacilityStandingBookBinding)bind(component, view, R.layout.fm_activity_facility_standing_book);
  }
}
