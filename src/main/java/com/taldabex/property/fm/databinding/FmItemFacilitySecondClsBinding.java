/*
 * Gives typed access to the two id-bearing views of the fm_item_facility_second_cls layout, a name
 * text view and a flexbox container, and builds the binding either by inflating that layout or by
 * binding a root that is already inflated. Every inflate and bind overload ends in one
 * ViewDataBinding helper that is given this layout's id, and the default binding component is
 * filled in when none is passed.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taldabex.property.fm.R;

/**
 * Binding for R.layout.fm_item_facility_second_cls: a second-level public-area class with its chips. No layout variables.
 */
public abstract class FmItemFacilitySecondClsBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondClsName;

  @NonNull
  public final FlexboxLayout thdClsContainer;

  /**
   * The subclass has already found these views in the inflated tree; both fields are final, so
   * they point at the same views for the life of the binding.
   */
  protected FmItemFacilitySecondClsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView secondClsName, FlexboxLayout thdClsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondClsName = secondClsName;
    this.thdClsContainer = thdClsContainer;
  }

  @NonNull
  public static FmItemFacilitySecondClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemFacilitySecondClsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this chain inflates with a null root and attachToRoot false, so layout_
    // attributes on the layout's root view are not applied until a caller adds the view to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemFacilitySecondClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmItemFacilitySecondClsBinding>inflateInternal(inflater, R.layout.fm_item_facility_second_cls, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmItemFacilitySecondClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmItemFacilitySecondClsBinding>inflateInternal(inflater, R.layout.fm_item_facility_second_cls, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an inflated copy of this layout; the cast in the two-argument
   * overload relies on that layout id belonging to this class.
   */
  public static FmItemFacilitySecondClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmItemFacilitySecondClsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmItemFacilitySecondClsBinding)bind(component, view, R.layout.fm_item_facility_second_cls);
  }
}
