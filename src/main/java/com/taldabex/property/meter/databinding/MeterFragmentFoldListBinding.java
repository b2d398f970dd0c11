/*
 * Declares the typed binding for the meter_fragment_fold_list layout. It holds the refresh
 * container and its RecyclerView as final fields, plus one bindable list model. Its static
 * factories either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, and that overload calls ViewDataBinding with R.layout.meter_fragment_fold_list.
 */
package com.taldabex.property.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.meter.R;
import com.taldabex.property.meter.viewmodel.MeterFoldListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class MeterFragmentFoldListBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * Backing field for the foldList variable, which setVariable matches through BR.foldList; it is
   * read back by getFoldList and written by the subclass setter.
   */
  @Bindable
  public MeterFoldListViewModel mFoldList;

  /**
   * The view arguments come already found in the inflated layout, and _localFieldCount tells the
   * base class how many observable fields it tracks; the subclass passes 0.
   */
  public MeterFragmentFoldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.refreshList = refreshList;
  }

  /**
   * The implementing subclass decides whether a new model marks anything dirty or requests a
   * rebind.
   */
  public abstract void setFoldList(@Nullable MeterFoldListViewModel foldList);

  @Nullable
  public MeterFoldListViewModel getFoldList() {
    return mFoldList;
  }

  @NonNull
  public static MeterFragmentFoldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was registered with DataBindingUtil, which may be null, and
    // goes through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterFragmentFoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterFragmentFoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself; root may be null.
    return ViewDataBinding.<MeterFragmentFoldListBinding>inflateInternal(inflater, R.layout.meter_fragment_fold_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeterFragmentFoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no layout params from a
    // container.
    return ViewDataBinding.<MeterFragmentFoldListBinding>inflateInternal(inflater, R.layout.meter_fragment_fold_list, null, false, component);
  }

  public static MeterFragmentFoldListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterFragmentFoldListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for an already inflated view.
    return (MeterFragmentFoldListBinding)bind(component, view, R.layout.meter_fragment_fold_list);
  }
}
