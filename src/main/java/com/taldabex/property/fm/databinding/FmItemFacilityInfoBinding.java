/*
 * Wraps the inflated fm_item_facility_info row: two spacer views are public fields, and one
 * bindable variable holds the field whose key and value the row shows. setField is abstract here
 * and implemented by the subclass, which updates the two text views from the stored bean on the
 * next bind pass. Static inflate and bind overloads default the binding component and delegate to
 * the base class with this layout's id.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;
import com.taldabex.property.repository.fire.bean.FmFacilityFieldBean;

/**
 * Binding for R.layout.fm_item_facility_info: one facility field, its key and value bound from the field variable.
 */
public abstract class FmItemFacilityInfoBinding extends ViewDataBinding {
  /**
   * Spacer below the row's texts, exposed so callers can change it directly.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * Spacer above the row's texts.
   */
  @NonNull
  public final View topSpace;

  @Bindable
  protected FmFacilityFieldBean mField;

  /**
   * The spacers arrive bottom first and then top, and the subclass passes them in that order.
   */
  protected FmItemFacilityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSpace, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
  }

  /**
   * Stores the bean and queues a rebind; passing null clears both texts on the next bind pass.
   */
  public abstract void setField(@Nullable FmFacilityFieldBean field);

  /**
   * Returns the stored reference as given to setField.
   */
  @Nullable
  public FmFacilityFieldBean getField() {
    return mField;
  }

  @NonNull
  public static FmItemFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemFacilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmItemFacilityInfoBinding>inflateInternal(inflater, R.layout.fm_item_facility_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemFacilityInfoBinding>inflateInternal(inflater, R.layout.fm_item_facility_info, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view from this layout; the field stays null until setField is called.
   */
  public static FmItemFacilityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemFacilityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmItemFacilityInfoBinding)bind(component, view, R.layout.fm_item_facility_info);
  }
}
