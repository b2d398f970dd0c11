/*
 * Holds the binding for the order-detail screen. Its tab strip and pager from
 * point_activity_order_detail are fixed once by the constructor the subclass calls, and the detail
 * model sits in the bindable mPointDetailVM. The component-free inflate and bind overloads pass
 * the default DataBindingComponent to their deprecated twins. Those give the layout id to the data
 * binding library, which inflates or maps the tree and builds the concrete binding.
 */
package com.taldabex.property.point.databinding;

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
import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointAcOrderDetailViewModel;

/**
 * Holds tab_layout and vp_order_list from point_activity_order_detail plus the bindable detail
 * model.
 */
public abstract class PointActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * This and vpOrderList are kept as plain references; nothing in this class configures them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * The name follows the variable id BR.pointDetailVM that setVariable matches. Renaming one
   * without the other breaks setVariable.
   */
  @Bindable
  public PointAcOrderDetailViewModel mPointDetailVM;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, and both views arrive already mapped.
   */
  public PointActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  /**
   * This is abstract, so the subclass decides what storing the model triggers.
   */
  public abstract void setPointDetailVM(@Nullable PointAcOrderDetailViewModel pointDetailVM);

  @Nullable
  public PointAcOrderDetailViewModel getPointDetailVM() {
    // Returns the field as it stands, which is null until something sets it.
    return mPointDetailVM;
  }

  @NonNull
  public static PointActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent and is not attached, so the caller must add the root view.
    return ViewDataBinding.<PointActivityOrderDetailBinding>inflateInternal(inflater, R.layout.point_activity_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PointActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout params.
    return ViewDataBinding.<PointActivityOrderDetailBinding>inflateInternal(inflater, R.layout.point_activity_order_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated point_activity_order_detail layout.
   */
  public static PointActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing tree for this layout id and casts the result to this type.
    return (PointActivityOrderDetailBinding)bind(component, view, R.layout.point_activity_order_detail);
  }
}
