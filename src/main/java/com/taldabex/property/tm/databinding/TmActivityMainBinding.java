/*
 * Declares the typed binding for the tm_activity_main layout. It has two public view fields for
 * the tab strip and the pager, a bindable view-model slot, and static factories that inflate the
 * layout or attach to an existing view. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to its sibling. That sibling hands the
 * layout id to ViewDataBinding, which returns the binding subclass mapped to that layout.
 */
package com.taldabex.property.tm.databinding;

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
import com.taldabex.property.tm.R;
import com.taldabex.property.tm.viewmodel.TmMainViewModel;

public abstract class TmActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tmMainTab;

  @NonNull
  public final ViewPager tmOrderListVp;

  /**
   * Written by the subclass's setVM and returned unchanged by getVM, so it is null until a view
   * model is set.
   */
  @Bindable
  public TmMainViewModel mVM;

  /**
   * Receives views the subclass has already located; the local field count tells the base class
   * how many observable fields it tracks.
   */
  public TmActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tmMainTab, ViewPager tmOrderListVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmMainTab = tmMainTab;
    this.tmOrderListVp = tmOrderListVp;
  }

  public abstract void setVM(@Nullable TmMainViewModel vM);

  @Nullable
  public TmMainViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static TmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TmActivityMainBinding>inflateInternal(inflater, R.layout.tm_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static TmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, no parent layout params are applied, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<TmActivityMainBinding>inflateInternal(inflater, R.layout.tm_activity_main, null, false, component);
  }

  public static TmActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TmActivityMainBinding)bind(component, view, R.layout.tm_activity_main);
  }
}
