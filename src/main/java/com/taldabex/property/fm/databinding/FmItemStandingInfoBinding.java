/*
 * Base binding for the fm_item_standing_info row: it exposes a status text view and two spacer
 * views, and keeps the equipment field shown by the row in mField. The static inflate and bind
 * overloads supply the default binding component and this row's layout id, and the concrete
 * subclass implements setField.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.bean.FmEquipmentFieldBean;

/**
 * Binding for R.layout.fm_item_standing_info: one equipment ledger field, its name and content bound from the field variable.
 */
public abstract class FmItemStandingInfoBinding extends ViewDataBinding {
  /**
   * Typed only as View, so without a cast a caller can use only general View methods on it, such
   * as visibility or layout params.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvStatus;

  /**
   * Protected, so only subclasses and this package assign it; getField reads it back unchanged.
   */
  @Bindable
  protected FmEquipmentFieldBean mField;

  protected FmItemStandingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSpace, View topSpace, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract: storing the value and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setField(@Nullable FmEquipmentFieldBean field);

  @Nullable
  public FmEquipmentFieldBean getField() {
    return mField;
  }

  @NonNull
  public static FmItemStandingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemStandingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemStandingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout_ attributes are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<FmItemStandingInfoBinding>inflateInternal(inflater, R.layout.fm_item_standing_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemStandingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemStandingInfoBinding>inflateInternal(inflater, R.layout.fm_item_standing_info, root, attachToRoot, component);
  }

  public static FmItemStandingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemStandingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated copy of this layout.
    return (FmItemStandingInfoBinding)bind(component, view, R.layout.fm_item_standing_info);
  }
}
