/*
 * Declares the view fields and the bound SpecialStandard for the standard info item layout, plus
 * static helpers that inflate or bind that layout. Every helper ends in inflateInternal or the
 * base bind call with R.layout.special_adapter_standard_info. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.bean.SpecialStandard;
import com.taldabex.property.special.R;

public abstract class SpecialAdapterStandardInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView standardItemDeductionScore;

  @NonNull
  public final RecyclerView standardItemList;

  @Bindable
  public SpecialStandard mStandard;

  /**
   * The concrete subclass passes in the views it mapped. _localFieldCount is the number of
   * observed fields that subclass registers.
   */
  public SpecialAdapterStandardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView standardItemDeductionScore, RecyclerView standardItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardItemDeductionScore = standardItemDeductionScore;
    this.standardItemList = standardItemList;
  }

  /**
   * The implementation stores the value in mStandard and schedules a rebind; getStandard only
   * returns that field.
   */
  public abstract void setStandard(@Nullable SpecialStandard standard);

  @Nullable
  public SpecialStandard getStandard() {
    return mStandard;
  }

  @NonNull
  public static SpecialAdapterStandardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialAdapterStandardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialAdapterStandardInfoBinding>inflateInternal(inflater, R.layout.special_adapter_standard_info, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialAdapterStandardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialAdapterStandardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialAdapterStandardInfoBinding>inflateInternal(inflater, R.layout.special_adapter_standard_info, null, false, component);
  }

  /**
   * bind wraps a view already inflated from special_adapter_standard_info and casts the result to
   * this type.
   */
  public static SpecialAdapterStandardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialAdapterStandardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecialAdapterStandardInfoBinding)bind(component, view, R.layout.special_adapter_standard_info);
  }
}
