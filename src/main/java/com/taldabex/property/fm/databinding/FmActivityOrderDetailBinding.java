/*
 * Typed access to the views of the fm_activity_order_detail layout: the tab strip and the view
 * pager are exposed as final fields, and one bindable slot, mVM, holds the view model. Instances
 * come from inflate, which builds the view tree from the layout resource, or from bind, which
 * wraps a view already inflated from it; a concrete subclass supplies setVM. Each overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmAcOrderDetailViewModel;

public abstract class FmActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpOrderList;

  @Bindable
  public FmAcOrderDetailViewModel mVM;

  /**
   * Views arrive already located by the concrete subclass; _localFieldCount goes straight to
   * ViewDataBinding and is the number of observable fields that subclass watches.
   */
  public FmActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setVM(@Nullable FmAcOrderDetailViewModel VM);

  @Nullable
  public FmAcOrderDetailViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static FmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmActivityOrderDetailBinding>inflateInternal(inflater, R.layout.fm_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FmActivityOrderDetailBinding>inflateInternal(inflater, R.layout.fm_activity_order_detail, null, false, component);
  }

  public static FmActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmActivityOrderDetailBinding)bind(component, view, R.layout.fm_activity_order_detail);
  }
}
