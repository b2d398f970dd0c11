/*
 * Typed binding for the fm_fragment_facility_info layout, carrying a FmFacilityInfoViewModel and
 * offering static factories to inflate that layout or to attach to a view inflated from it.
 * Overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * versions. Those give the layout id to ViewDataBinding's inflateInternal or bind, and setVM is
 * left to a subclass.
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
import com.taldabex.property.fm.viewmodel.FmFacilityInfoViewModel;

public abstract class FmFragmentFacilityInfoBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setVM last assigned, null before that; getVM reads it back.
   */
  @Bindable
  public FmFacilityInfoViewModel mVM;

  public FmFragmentFacilityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVM(@Nullable FmFacilityInfoViewModel VM);

  @Nullable
  public FmFacilityInfoViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static FmFragmentFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentFacilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<FmFragmentFacilityInfoBinding>inflateInternal(inflater, R.layout.fm_fragment_facility_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmFragmentFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmFragmentFacilityInfoBinding>inflateInternal(inflater, R.layout.fm_fragment_facility_info, root, attachToRoot, component);
  }

  public static FmFragmentFacilityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFragmentFacilityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding bind creates for the view; the cast narrows it to this
    // class.
    return (FmFragmentFacilityInfoBinding)bind(component, view, R.layout.fm_fragment_facility_info);
  }
}
