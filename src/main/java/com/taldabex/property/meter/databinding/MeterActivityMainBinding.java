/*
 * Gives typed access to the views of the meter_activity_main layout and holds the
 * MeterMainViewModel that the layout's expressions read. A caller gets an instance either by
 * inflating the layout through one of the inflate overloads or by attaching to an already inflated
 * view with bind, and both paths end in the data binding library with the same layout resource.
 * The view fields are set once in the constructor. The view model changes only through the
 * abstract setter, which the concrete subclass overrides to mark the binding dirty and rebind.
 */
package com.taldabex.property.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.meter.R;
import com.taldabex.property.meter.viewmodel.MeterMainViewModel;

public abstract class MeterActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ViewPager vpOrderList;

  /**
   * This field is public and writable, but assigning it directly skips setMeterMainVM, so no view
   * is rebound. It is null until a model is set.
   */
  @Bindable
  public MeterMainViewModel mMeterMainVM;

  /**
   * Each view is stored once in a final field, so the binding stays tied to the hierarchy it was
   * built from for its whole lifetime.
   */
  public MeterActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivBack, ImageView ivClear, ImageView ivFilter, ImageView ivScan,
      ImageView ivWarn, RelativeLayout rlDesc, RelativeLayout rlSearch, RelativeLayout rlTitle,
      TabLayout tabLayout, TextView tvCancel, TextView tvDesc, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.ivScan = ivScan;
    this.ivWarn = ivWarn;
    this.rlDesc = rlDesc;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.vpOrderList = vpOrderList;
  }

  public abstract void setMeterMainVM(@Nullable MeterMainViewModel meterMainVM);

  @Nullable
  public MeterMainViewModel getMeterMainVM() {
    return mMeterMainVM;
  }

  @NonNull
  public static MeterActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<MeterActivityMainBinding>inflateInternal(inflater, R.layout.meter_activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MeterActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeterActivityMainBinding>inflateInternal(inflater, R.layout.meter_activity_main, root, attachToRoot, component);
  }

  public static MeterActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Serves a view already inflated from meter_activity_main elsewhere; the cast assumes the view
    // really came from that layout.
    return (MeterActivityMainBinding)bind(component, view, R.layout.meter_activity_main);
  }
}
