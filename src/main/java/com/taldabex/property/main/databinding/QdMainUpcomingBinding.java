/*
 * Holds the upcoming screen's tab layout, back button and ViewPager2, together with a bindable
 * UpComingViewModel. A subclass must implement setVM to store the model and schedule a rebind;
 * getVM only returns the stored field. The inflate and bind overloads all resolve to
 * R.layout.qd_main_upcoming and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.UpComingViewModel;

public abstract class QdMainUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout createTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public UpComingViewModel mVM;

  public QdMainUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout createTabLayout, ImageView ivBack, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTabLayout = createTabLayout;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each concrete binding decides how storing the model leads to refreshed views.
   */
  public abstract void setVM(@Nullable UpComingViewModel vM);

  @Nullable
  public UpComingViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<QdMainUpcomingBinding>inflateInternal(inflater, R.layout.qd_main_upcoming, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMainUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainUpcomingBinding>inflateInternal(inflater, R.layout.qd_main_upcoming, root, attachToRoot, component);
  }

  public static QdMainUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component. The single-argument bind supplies the default component instead.
    return (QdMainUpcomingBinding)bind(component, view, R.layout.qd_main_upcoming);
  }
}
