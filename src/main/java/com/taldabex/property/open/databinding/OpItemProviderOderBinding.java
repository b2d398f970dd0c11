/*
 * Holds ten TextView handles for the op_item_provider_oder layout and the static factories that
 * inflate or bind it. Each factory resolves to ViewDataBinding.inflateInternal or the base bind
 * with R.layout.op_item_provider_oder. Overloads without a component delegate to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(). Callers fill the text views themselves, since
 * this binding has no variables of its own.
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

public abstract class OpItemProviderOderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenSource;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRoom;

  /**
   * The views arrive already located and are only stored. Parameters are in alphabetical order,
   * not layout order, so the subclass must pass each slot in that same order.
   */
  public OpItemProviderOderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApplyTime, TextView tvCheckPerson, TextView tvNum, TextView tvOpenSource,
      TextView tvOpenTime, TextView tvPerson, TextView tvPersonType, TextView tvPhone,
      TextView tvProjectName, TextView tvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyTime = tvApplyTime;
    this.tvCheckPerson = tvCheckPerson;
    this.tvNum = tvNum;
    this.tvOpenSource = tvOpenSource;
    this.tvOpenTime = tvOpenTime;
    this.tvPerson = tvPerson;
    this.tvPersonType = tvPersonType;
    this.tvPhone = tvPhone;
    this.tvProjectName = tvProjectName;
    this.tvRoom = tvRoom;
  }

  /**
   * No parent and no attach, so the caller adds the returned root view.
   */
  @NonNull
  public static OpItemProviderOderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpItemProviderOderBinding>inflateInternal(inflater, R.layout.op_item_provider_oder, null, false, component);
  }

  /**
   * Given a root, its layout params apply to the inflated view, and attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static OpItemProviderOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpItemProviderOderBinding>inflateInternal(inflater, R.layout.op_item_provider_oder, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static OpItemProviderOderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind for this layout id is cast to this type.
   */
  @Deprecated
  public static OpItemProviderOderBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpItemProviderOderBinding)bind(component, view, R.layout.op_item_provider_oder);
  }
}
