/*
 * Declares the binding type for the crm_activity_main layout. It exposes the layout's views as
 * public final fields, holds the crmMainVM view model, and offers static inflate and bind helpers.
 * Each helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.crm_activity_main, and the result is cast to this type, whose subclass implements
 * setCrmMainVM.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmMainViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CrmActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout crmMainTitle;
  @NonNull
  public final android.widget.ImageView crmOrderFilter;
  @NonNull
  public final android.widget.EditText etInput;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final View line;
  @NonNull
  public final android.widget.LinearLayout llSelectView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlSheet;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final com.taldabex.qdui.roundwidget.QDRoundTextView tvSelect;
  @NonNull
  public final android.view.View vMask;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpOrderList;
  /**
   * Meant to be changed through setCrmMainVM, which also flags the change and schedules a rebind.
   * Assigning the field directly updates no view.
   */
  @Nullable
  @Bindable
  public CrmMainViewModel mCrmMainVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (3 in
   * CrmActivityMainBindingImpl). The views arrive already resolved and are stored unchanged.
   */
  public CrmActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout crmMainTitle, ImageView crmOrderFilter, EditText etInput, ImageView ivBack,
      View line, LinearLayout llSelectView, RecyclerView rlSheet, TabLayout tabLayout,
      QDRoundTextView tvSelect, View vMask, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crmMainTitle = crmMainTitle;
    this.crmOrderFilter = crmOrderFilter;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.line = line;
    this.llSelectView = llSelectView;
    this.rlSheet = rlSheet;
    this.tabLayout = tabLayout;
    this.tvSelect = tvSelect;
    this.vMask = vMask;
    this.vpOrderList = vpOrderList;
  }

  /**
   * Inflates the layout with the default binding component.
   */
  @NonNull
  public static CrmActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @return The CrmMainViewModel for the Data Binding Variable crmMainVM
   */
  @Nullable
  public CrmMainViewModel getCrmMainVM() {
    return mCrmMainVM;
  }
  /**
   * Bind a CrmMainViewModel to the Data Binding Variable crmMainVM
   */
  public abstract void setCrmMainVM(@Nullable CrmMainViewModel crmMainVM);

  /**
   * Binds an already inflated R.layout.crm_activity_main view with the default binding component.
   */
  public static CrmActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated crm_activity_main layout, because the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the default binding component.
   */
  @NonNull
  public static CrmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the library maps crm_activity_main to a subclass of this type.
    return (CrmActivityMainBinding)bind(bindingComponent, view, R.layout.crm_activity_main);
  }

  @Deprecated
  @NonNull
  public static CrmActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CrmActivityMainBinding>inflateInternal(inflater, R.layout.crm_activity_main, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CrmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root is attached nowhere and
    // gets no layout params from a parent.
    return ViewDataBinding.<CrmActivityMainBinding>inflateInternal(inflater, R.layout.crm_activity_main, null, false, bindingComponent);
  }
}
