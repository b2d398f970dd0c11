/*
 * Holds typed references to the six views of the rv_activity_main layout and a bindable
 * RvMainViewModel, and offers static factories that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated component
 * overloads. Those call inflateInternal or bind with R.layout.rv_activity_main. setVM is left to a
 * subclass, and getVM returns whatever mVM holds.
 */
package com.taldabex.property.revisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.revisit.R;
import com.taldabex.property.revisit.viewmodel.RvMainViewModel;

public abstract class RvActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager orderListVp;

  @NonNull
  public final ImageView revisitOrderFilter;

  @NonNull
  public final TabLayout revisitTab;

  @NonNull
  public final RelativeLayout revisitTitle;

  /**
   * Null until a subclass's setVM stores a model; getVM returns it unchanged.
   */
  @Bindable
  public RvMainViewModel mVM;

  /**
   * Each view argument goes into the final field of the same name, so the six views are fixed for
   * the binding's life.
   */
  public RvActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivBack, ViewPager orderListVp, ImageView revisitOrderFilter,
      TabLayout revisitTab, RelativeLayout revisitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.orderListVp = orderListVp;
    this.revisitOrderFilter = revisitOrderFilter;
    this.revisitTab = revisitTab;
    this.revisitTitle = revisitTitle;
  }

  public abstract void setVM(@Nullable RvMainViewModel VM);

  @Nullable
  public RvMainViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static RvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RvActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.rv_activity_main. When attachToParent is
    // true, the root is added to parent.
    return ViewDataBinding.<RvActivityMainBinding>inflateInternal(inflater, R.layout.rv_activity_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvActivityMainBinding>inflateInternal(inflater, R.layout.rv_activity_main, null, false, component);
  }

  @Deprecated
  public static RvActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of rv_activity_main.
    return (RvActivityMainBinding)bind(component, view, R.layout.rv_activity_main);
  }
}
