/*
 * Connects the sc_activity_order_detail layout to typed references for its tab strip and
 * order-list pager, and holds one bindable order-detail view model. The static inflate and bind
 * overloads all lead to the component-taking forms, which pass this layout's id to
 * ViewDataBinding. The shorter forms supply DataBindingUtil's default component. A subclass
 * implements setScOrderDetailVM, and the getter reads mScOrderDetailVM as stored.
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

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScAcOrderDetailViewModel;

public abstract class ScActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * Set through setScOrderDetailVM; it stays null until a view model is passed in.
   */
  @Bindable
  public ScAcOrderDetailViewModel mScOrderDetailVM;

  /**
   * Stores the tab and pager views that the subclass pulls from the layout.
   */
  public ScActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setScOrderDetailVM(@Nullable ScAcOrderDetailViewModel ScOrderDetailVM);

  @Nullable
  public ScAcOrderDetailViewModel getScOrderDetailVM() {
    return mScOrderDetailVM;
  }

  @NonNull
  public static ScActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScActivityOrderDetailBinding>inflateInternal(inflater, R.layout.sc_activity_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScActivityOrderDetailBinding>inflateInternal(inflater, R.layout.sc_activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view tree; the cast in the component form expects the view to come from
   * sc_activity_order_detail.
   */
  public static ScActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScActivityOrderDetailBinding)bind(component, view, R.layout.sc_activity_order_detail);
  }
}
