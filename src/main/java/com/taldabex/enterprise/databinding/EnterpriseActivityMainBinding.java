/*
 * Abstract binding for the main screen layout. It exposes the app bar, search input, back and
 * filter buttons, title bar, tab layout, order-list pager and week-day view, together with the
 * bindable main view model. inflate creates enterprise_activity_main and binds it, while bind
 * wraps a view that is already inflated. In both cases ViewDataBinding returns the concrete
 * subclass, which supplies setViewModel and the view updates.
 */
package com.taldabex.enterprise.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.widget.WeekDayView;
import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseMainViewModel;

public abstract class EnterpriseActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager orderListPager;

  @NonNull
  public final WeekDayView weekDayView;

  @Bindable
  public EnterpriseMainViewModel viewModel;

  /**
   * The subclass passes the views positionally in this parameter order, so the order here and in
   * its constructor call must stay the same.
   */
  public EnterpriseActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, EditText searchInput, ImageView backButton,
      ImageView filterButton, RelativeLayout titleLayout, TabLayout tabLayout,
      ViewPager orderListPager, WeekDayView weekDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.orderListPager = orderListPager;
    this.weekDayView = weekDayView;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EnterpriseMainViewModel viewModel);

  @Nullable
  public EnterpriseMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EnterpriseActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root, which
    // then only supplies layout parameters.
    return ViewDataBinding.<EnterpriseActivityMainBinding>inflateInternal(inflater, R.layout.enterprise_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a parent.
    return ViewDataBinding.<EnterpriseActivityMainBinding>inflateInternal(inflater, R.layout.enterprise_activity_main, null, false, component);
  }

  public static EnterpriseActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterpriseActivityMainBinding)bind(component, view, R.layout.enterprise_activity_main);
  }
}
