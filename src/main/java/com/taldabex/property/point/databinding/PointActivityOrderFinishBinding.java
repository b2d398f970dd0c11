/*
 * Holds the views and included-layout bindings of point_activity_order_finish, plus the bindable
 * point view model, as final fields set once in the constructor. Instances come from the inflate
 * overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a root already inflated from it. The shorter overloads add DataBindingUtil's default
 * component and forward to the longer ones. The class is abstract: the concrete subclass passes in
 * the located views and implements setPointVM, and getPointVM returns whatever that setter last
 * stored.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointOrderFinishViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

/**
 * Binding for point_activity_order_finish. Two of its members are bindings of included layouts
 * rather than views.
 */
public abstract class PointActivityOrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final QDRoundButton btNext;

  /**
   * Reach the empty-state views through this binding's own fields, and its root through getRoot().
   */
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Typed by this module's PointIncludeOrderTopViewBinding, whereas the qm finish screen uses
   * commonlib's top-view binding.
   */
  @NonNull
  public final PointIncludeOrderTopViewBinding topViewLayout;

  /**
   * A ViewPager2, so it takes a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the abstract setPointVM assigns this, so it remains null until that is called.
   */
  @Bindable
  public PointOrderFinishViewModel mPointVM;

  public PointActivityOrderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, QDRoundButton btNext,
      CommonViewLayoutEmptyDataBinding emptyLayout, TabLayout tab,
      PointIncludeOrderTopViewBinding topViewLayout, ViewPager2 viewPager) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btNext = btNext;
    this.emptyLayout = emptyLayout;
    this.tab = tab;
    this.topViewLayout = topViewLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPointVM(@Nullable PointOrderFinishViewModel pointVM);

  @Nullable
  public PointOrderFinishViewModel getPointVM() {
    return mPointVM;
  }

  @NonNull
  public static PointActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last installed with DataBindingUtil.setDefaultComponent, or null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes of the layout's root element are not turned into
    // layout params, so the caller sets them when adding the returned view.
    return ViewDataBinding.<PointActivityOrderFinishBinding>inflateInternal(inflater, R.layout.point_activity_order_finish, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PointActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<PointActivityOrderFinishBinding>inflateInternal(inflater, R.layout.point_activity_order_finish, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated point_activity_order_finish layout.
   */
  public static PointActivityOrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointActivityOrderFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from point_activity_order_finish, because the
    // binding is picked by that layout id.
    return (PointActivityOrderFinishBinding)bind(component, view, R.layout.point_activity_order_finish);
  }
}
