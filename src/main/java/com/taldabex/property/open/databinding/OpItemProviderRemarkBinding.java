/*
 * Exposes the four id-bearing views of the op_item_provider_remark layout as public final fields,
 * and offers static ways to get an instance, either by inflating that layout or by binding a view
 * that already holds it. Each shorter overload fills in DataBindingUtil's default component and
 * forwards to a longer one. The longer ones hand R.layout.op_item_provider_remark to
 * ViewDataBinding's inflateInternal or bind, which choose the concrete class.
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.widget.MutTextLayout;
import com.taldabex.property.open.R;

public abstract class OpItemProviderRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputLocation;

  @NonNull
  public final MutTextLayout rvActiveEditLayout;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemark;

  /**
   * The subclass passes in the views it has already found by id, together with a count of observed
   * fields, which it sets to zero.
   */
  public OpItemProviderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputLocation, MutTextLayout rvActiveEditLayout, TextView tvProjectName,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputLocation = etInputLocation;
    this.rvActiveEditLayout = rvActiveEditLayout;
    this.tvProjectName = tvProjectName;
    this.tvRemark = tvRemark;
  }

  public static OpItemProviderRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpItemProviderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpItemProviderRemarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for R.layout.op_item_provider_remark being this type.
    return (OpItemProviderRemarkBinding)bind(component, view, R.layout.op_item_provider_remark);
  }

  @Deprecated
  @NonNull
  public static OpItemProviderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OpItemProviderRemarkBinding)inflateInternal(inflater, R.layout.op_item_provider_remark, root, attachToRoot, component);
  }

  @NonNull
  public static OpItemProviderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the root comes back detached, so the caller
    // has to add it to a container.
    return (OpItemProviderRemarkBinding)inflateInternal(inflater, R.layout.op_item_provider_remark, null, false, component);
  }
}
