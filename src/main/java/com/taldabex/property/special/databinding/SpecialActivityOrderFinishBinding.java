/*
 * Declares the typed holder for the special_activity_order_finish layout: six non-null references
 * set once by a subclass constructor, plus one bindable view-model slot. Two of these, emptyLayout
 * and topViewLayout, are binding objects for nested layouts rather than plain views. The static
 * inflate and bind overloads reach ViewDataBinding with R.layout.special_activity_order_finish.
 * The component-free versions forward to the deprecated ones with DataBindingUtil's default
 * component. Subclasses must implement setSpecialOrderVM; getSpecialOrderVM only returns the
 * stored field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialOrderFinishViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class SpecialActivityOrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final QDRoundButton btNext;

  /**
   * A binding object, not a View: reach the nested layout's views through its own fields or
   * getRoot().
   */
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Also a nested binding; its views are reached through its fields, not through this holder's
   * root lookups.
   */
  @NonNull
  public final CommonIncludeOderTopViewBinding topViewLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  public SpecialOrderFinishViewModel mSpecialOrderVM;

  /**
   * Each reference is stored as given, without null checks; _localFieldCount is passed to
   * ViewDataBinding to size its observed-field tracking.
   */
  public SpecialActivityOrderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, QDRoundButton btNext,
      CommonViewLayoutEmptyDataBinding emptyLayout, TabLayout tab,
      CommonIncludeOderTopViewBinding topViewLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btNext = btNext;
    this.emptyLayout = emptyLayout;
    this.tab = tab;
    this.topViewLayout = topViewLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSpecialOrderVM(@Nullable SpecialOrderFinishViewModel specialOrderVM);

  @Nullable
  public SpecialOrderFinishViewModel getSpecialOrderVM() {
    return mSpecialOrderVM;
  }

  @NonNull
  public static SpecialActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view; with true,
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialActivityOrderFinishBinding>inflateInternal(inflater, R.layout.special_activity_order_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpecialActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<SpecialActivityOrderFinishBinding>inflateInternal(inflater, R.layout.special_activity_order_finish, null, false, component);
  }

  public static SpecialActivityOrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialActivityOrderFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts it to this type.
    return (SpecialActivityOrderFinishBinding)bind(component, view, R.layout.special_activity_order_finish);
  }
}
