/*
 * Typed binding for the qd_main_ac_main layout. It exposes the layout's frame container, bottom
 * tab bar and mask view, and holds the MainViewModel variable. The static inflate and bind methods
 * create an instance for that layout or attach one to it; the shorter forms pass the default
 * binding component on to the longer ones. setMainModel is left to the implementing class, which
 * pushes the model's mask visibility into vMask.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.MainViewModel;

public abstract class QdMainAcMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TabLayout tlBottom;

  @NonNull
  public final View vMask;

  /**
   * Set this through setMainModel. The implementing class then marks the bindings dirty and
   * requests a rebind, which assigning the field directly does not do.
   */
  @Bindable
  public MainViewModel mMainModel;

  public QdMainAcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, TabLayout tlBottom, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.tlBottom = tlBottom;
    this.vMask = vMask;
  }

  public abstract void setMainModel(@Nullable MainViewModel mainModel);

  @Nullable
  public MainViewModel getMainModel() {
    return mMainModel;
  }

  @NonNull
  public static QdMainAcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainAcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainAcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached to any ViewGroup.
    return ViewDataBinding.<QdMainAcMainBinding>inflateInternal(inflater, R.layout.qd_main_ac_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMainAcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainAcMainBinding>inflateInternal(inflater, R.layout.qd_main_ac_main, root, attachToRoot, component);
  }

  public static QdMainAcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainAcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from qd_main_ac_main; the cast assumes the binding found is of
    // this type.
    return (QdMainAcMainBinding)bind(component, view, R.layout.qd_main_ac_main);
  }
}
