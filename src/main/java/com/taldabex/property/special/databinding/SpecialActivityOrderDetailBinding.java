/*
 * Declares the typed holder for the special_activity_order_detail layout: a tab strip and a
 * ViewPager set once by a subclass constructor, plus one bindable view-model slot. Static inflate
 * and bind overloads reach ViewDataBinding with R.layout.special_activity_order_detail. The
 * overloads without a component argument forward to their deprecated twins using DataBindingUtil's
 * default component. Subclasses must implement setSpecialOrderDetailVM; the getter only returns
 * the stored field.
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

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialAcOrderDetailViewModel;

public abstract class SpecialActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * Null until the subclass setter stores a model; getSpecialOrderDetailVM returns it unchanged.
   */
  @Bindable
  public SpecialAcOrderDetailViewModel mSpecialOrderDetailVM;

  /**
   * Both views are stored as given, without null checks, and _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  public SpecialActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setSpecialOrderDetailVM(
      @Nullable SpecialAcOrderDetailViewModel specialOrderDetailVM);

  @Nullable
  public SpecialAcOrderDetailViewModel getSpecialOrderDetailVM() {
    return mSpecialOrderDetailVM;
  }

  @NonNull
  public static SpecialActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialActivityOrderDetailBinding>inflateInternal(inflater, R.layout.special_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpecialActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<SpecialActivityOrderDetailBinding>inflateInternal(inflater, R.layout.special_activity_order_detail, null, false, component);
  }

  public static SpecialActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id to this type.
    return (SpecialActivityOrderDetailBinding)bind(component, view, R.layout.special_activity_order_detail);
  }
}
