/*
 * Holds typed references to the tab strip and order-list pager of check_activity_order_detail,
 * together with the order-detail view model. The inflate overloads and bind all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Calls that omit a
 * component use the default from DataBindingUtil.
 */
package com.taldabex.property.check.databinding;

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
import com.taldabex.property.check.R;
import com.taldabex.property.check.viewmodel.CheckAcOrderDetailViewModel;

public abstract class CheckActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * Set only through the abstract setCheckOderDetailVM; stays null until a subclass stores a
   * value.
   */
  @Bindable
  public CheckAcOrderDetailViewModel mCheckOderDetailVM;

  /**
   * Receives views already found by a subclass. The final fields are assigned once and never
   * change afterward.
   */
  public CheckActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setCheckOderDetailVM(@Nullable CheckAcOrderDetailViewModel checkOderDetailVM);

  @Nullable
  public CheckAcOrderDetailViewModel getCheckOderDetailVM() {
    return mCheckOderDetailVM;
  }

  @NonNull
  public static CheckActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckActivityOrderDetailBinding>inflateInternal(inflater, R.layout.check_activity_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CheckActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckActivityOrderDetailBinding>inflateInternal(inflater, R.layout.check_activity_order_detail, root, attachToRoot, component);
  }

  public static CheckActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding a view from check_activity_order_detail. A view from another
    // layout would not produce this type.
    return (CheckActivityOrderDetailBinding)bind(component, view, R.layout.check_activity_order_detail);
  }
}
