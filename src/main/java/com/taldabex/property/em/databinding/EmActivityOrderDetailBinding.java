/*
 * Gives typed access to the tab strip and pager of the order-detail layout and to one bindable
 * view model. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.em_activity_order_detail, and each bind overload ends in the library's bind for that
 * same layout id. EmActivityOrderDetailBindingImpl supplies setVM. The two view fields are
 * assigned once in the constructor from views the library finds in the inflated tree.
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
import com.taldabex.property.em.viewmodel.EmAcOrderDetailViewModel;

/**
 * Binding for em_activity_order_detail. It exposes the tab strip and the view pager, and holds one
 * bindable view model, mVM.
 */
public abstract class EmActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  @Bindable
  public EmAcOrderDetailViewModel mVM;

  public EmActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  /**
   * getVM returns whatever this method last stored in mVM, which may be null.
   */
  public abstract void setVM(@Nullable EmAcOrderDetailViewModel VM);

  @Nullable
  public EmAcOrderDetailViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static EmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivityOrderDetailBinding>inflateInternal(inflater, R.layout.em_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<EmActivityOrderDetailBinding>inflateInternal(inflater, R.layout.em_activity_order_detail, null, false, component);
  }

  public static EmActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of em_activity_order_detail.
    return (EmActivityOrderDetailBinding)bind(component, view, R.layout.em_activity_order_detail);
  }
}
