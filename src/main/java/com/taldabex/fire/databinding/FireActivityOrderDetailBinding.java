/*
 * Gives typed access to the TabLayout and ViewPager of fire_activity_order_detail and holds an
 * EmptyViewModel for the layout. Instances come from the inflate overloads, which inflate
 * R.layout.fire_activity_order_detail, or from the bind overloads for a view already inflated from
 * it. The shorter overloads fill in the default binding component and, for inflate, a detached
 * parent. setViewModel is left to the subclass.
 */
package com.taldabex.fire.databinding;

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
import com.taldabex.commonlib.base.EmptyViewModel;
import com.taldabex.fire.R;

public abstract class FireActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * Public, so it can be read or written without setViewModel; getViewModel returns this same
   * field.
   */
  @Bindable
  public EmptyViewModel viewModel;

  public FireActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
    // The count passed up is the number of observables the binding may register; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FireActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FireActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FireActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireActivityOrderDetailBinding>inflateInternal(inflater, R.layout.fire_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the tree detached, so the caller must add binding.getRoot()
    // to a parent itself.
    return ViewDataBinding.<FireActivityOrderDetailBinding>inflateInternal(inflater, R.layout.fire_activity_order_detail, null, false, component);
  }

  public static FireActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FireActivityOrderDetailBinding)bind(component, view, R.layout.fire_activity_order_detail);
  }
}
