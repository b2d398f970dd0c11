/*
 * Declares the eight views of the facility list layout that callers can reach, among them the
 * title bar, search box, filter icon, list and pager, together with the view-model slot. It also
 * provides the static bind and inflate entry points for that layout. Each overload ends in the
 * base class's bind or inflateInternal with fm_activity_facility_list, and overloads without a
 * component argument supply DataBindingUtil's default one.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.widget.VerticalViewPager;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmFacilityListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundLinearLayout;

public abstract class FmActivityFacilityListBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final RecyclerView facilityList;

  @NonNull
  public final VerticalViewPager facilityPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final QDRoundLinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Written by the concrete setVM; it stays null until a view model is set.
   */
  @Bindable
  public FmFacilityListViewModel mVM;

  /**
   * The subclass passes views unpacked from its mapped bindings array in this parameter order;
   * swapping two arguments of the same type, such as ivBack and ivFilter, would still compile but
   * point each field at the wrong view.
   */
  public FmActivityFacilityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View empty, TextView etInput, RecyclerView facilityList,
      VerticalViewPager facilityPager, ImageView ivBack, ImageView ivFilter,
      QDRoundLinearLayout llSearch, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etInput = etInput;
    this.facilityList = facilityList;
    this.facilityPager = facilityPager;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
  }

  /**
   * The implementation stores the value in mVM, marks it dirty and schedules a rebind.
   */
  public abstract void setVM(@Nullable FmFacilityListViewModel VM);

  @Nullable
  public FmFacilityListViewModel getVM() {
    return mVM;
  }

  public static FmActivityFacilityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityFacilityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (FmActivityFacilityListBinding)bind(component, view, R.layout.fm_activity_facility_list);
  }

  @NonNull
  public static FmActivityFacilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityFacilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityFacilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FmActivityFacilityListBinding)inflateInternal(inflater, R.layout.fm_activity_facility_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmActivityFacilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root is detached and gets no layout params from a
    // parent.
    return (FmActivityFacilityListBinding)inflateInternal(inflater, R.layout.fm_activity_facility_list, null, false, component);
  }
}
