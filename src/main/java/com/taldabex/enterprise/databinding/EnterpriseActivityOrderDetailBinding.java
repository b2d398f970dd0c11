/*
 * Abstract binding for the order detail layout. It exposes the tab layout and order-list pager,
 * plus a bindable view model typed as EmptyViewModel. inflate creates
 * enterprise_activity_order_detail and binds it, and bind wraps a view that is already inflated.
 * The concrete subclass returned by ViewDataBinding supplies setViewModel.
 */
package com.taldabex.enterprise.databinding;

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
import com.taldabex.enterprise.R;

public abstract class EnterpriseActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager orderListPager;

  @Bindable
  public EmptyViewModel viewModel;

  /**
   * The subclass passes views positionally: tab layout first, then pager.
   */
  public EnterpriseActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager orderListPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.orderListPager = orderListPager;
  }

  /**
   * The concrete binding only stores the model.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EnterpriseActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<EnterpriseActivityOrderDetailBinding>inflateInternal(inflater, R.layout.enterprise_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a parent.
    return ViewDataBinding.<EnterpriseActivityOrderDetailBinding>inflateInternal(inflater, R.layout.enterprise_activity_order_detail, null, false, component);
  }

  public static EnterpriseActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnterpriseActivityOrderDetailBinding)bind(component, view, R.layout.enterprise_activity_order_detail);
  }
}
