/*
 * Holds three TextView handles for the op_item_provider_record layout and the static factories
 * that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call inflateInternal or
 * the base bind with R.layout.op_item_provider_record.
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.open.R;

public abstract class OpItemProviderRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only stores the three views, which the subclass has already found.
   */
  public OpItemProviderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApplyTime, TextView tvLocation, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyTime = tvApplyTime;
    this.tvLocation = tvLocation;
    this.tvRemark = tvRemark;
  }

  /**
   * Inflates without a parent or attaching, so the caller adds the root view.
   */
  @NonNull
  public static OpItemProviderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpItemProviderRecordBinding>inflateInternal(inflater, R.layout.op_item_provider_record, null, false, component);
  }

  /**
   * When root is given, its layout params are used, and attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static OpItemProviderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpItemProviderRecordBinding>inflateInternal(inflater, R.layout.op_item_provider_record, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static OpItemProviderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind for this layout id is cast to this type.
   */
  @Deprecated
  public static OpItemProviderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpItemProviderRecordBinding)bind(component, view, R.layout.op_item_provider_record);
  }
}
