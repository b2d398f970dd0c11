/*
 * Declares the typed binding for the report-creation layout: public fields for its tab layout and
 * view pager, a bindable CrmReportOrderCreateViewModel slot, and static factories. The factories
 * either inflate R.layout.crm_activity_report_create or bind a view already inflated from it.
 */
package com.taldabex.property.crm.databinding;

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
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmReportOrderCreateViewModel;

public abstract class CrmActivityReportCreateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout createTabLayout;

  @NonNull
  public final ViewPager createVpContainer;

  /**
   * Holds the view model returned by getVM; storing it is left to the subclass's setVM.
   */
  @Bindable
  public CrmReportOrderCreateViewModel mVM;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The two views come from the
   * subclass's mapped bindings array.
   */
  public CrmActivityReportCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout createTabLayout, ViewPager createVpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTabLayout = createTabLayout;
    this.createVpContainer = createVpContainer;
  }

  public abstract void setVM(@Nullable CrmReportOrderCreateViewModel VM);

  @Nullable
  public CrmReportOrderCreateViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static CrmActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component. The others
    // pass theirs straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmActivityReportCreateBinding>inflateInternal(inflater, R.layout.crm_activity_report_create, root, attachToRoot, component);
  }

  @NonNull
  public static CrmActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching to one.
    return ViewDataBinding.<CrmActivityReportCreateBinding>inflateInternal(inflater, R.layout.crm_activity_report_create, null, false, component);
  }

  public static CrmActivityReportCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityReportCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from crm_activity_report_create.
    return (CrmActivityReportCreateBinding)bind(component, view, R.layout.crm_activity_report_create);
  }
}
