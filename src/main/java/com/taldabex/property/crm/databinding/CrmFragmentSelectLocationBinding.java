/*
 * Declares the views and the view-model slot for the select-location layout, and leaves rebinding
 * to a subclass that implements setVM. Static inflate methods create an instance by inflating
 * R.layout.crm_fragment_select_location, and bind methods attach one to a view already inflated
 * from it. The overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmSelectLocationViewModel;
import com.taldabex.property.crm.widget.FloorSideBar;

public abstract class CrmFragmentSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cvpPager;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final EditText personSearch;

  @NonNull
  public final ImageView personSearchClear;

  @NonNull
  public final RecyclerView roomSearchList;

  @NonNull
  public final FloorSideBar sideBarRight;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFloorDialog;

  /**
   * getVM returns whatever this field holds, which is null until a view model is stored.
   */
  @Bindable
  public CrmSelectLocationViewModel mVM;

  /**
   * _localFieldCount passes through to ViewDataBinding as the number of observable slots. Each
   * view argument is stored unchanged in its final field.
   */
  public CrmFragmentSelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager cvpPager, View emptyLayout, EditText personSearch,
      ImageView personSearchClear, RecyclerView roomSearchList, FloorSideBar sideBarRight,
      TabLayout tabIndicator, TextView tvCancel, TextView tvFloorDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpPager = cvpPager;
    this.emptyLayout = emptyLayout;
    this.personSearch = personSearch;
    this.personSearchClear = personSearchClear;
    this.roomSearchList = roomSearchList;
    this.sideBarRight = sideBarRight;
    this.tabIndicator = tabIndicator;
    this.tvCancel = tvCancel;
    this.tvFloorDialog = tvFloorDialog;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setVM(@Nullable CrmSelectLocationViewModel vM);

  @Nullable
  public CrmSelectLocationViewModel getVM() {
    return mVM;
  }

  /**
   * Inflates with no parent, so the view is not attached and no container layout params apply.
   */
  @NonNull
  public static CrmFragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attachToRoot, so the result stands alone until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static CrmFragmentSelectLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentSelectLocationBinding>inflateInternal(inflater, R.layout.crm_fragment_select_location, null, false, component);
  }

  @NonNull
  public static CrmFragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmFragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentSelectLocationBinding>inflateInternal(inflater, R.layout.crm_fragment_select_location, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static CrmFragmentSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFragmentSelectLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to CrmFragmentSelectLocationBinding relies on the view having been inflated from
    // crm_fragment_select_location.
    return (CrmFragmentSelectLocationBinding)bind(component, view, R.layout.crm_fragment_select_location);
  }
}
