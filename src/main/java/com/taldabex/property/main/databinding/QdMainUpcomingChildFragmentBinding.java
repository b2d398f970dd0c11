/*
 * Defines the typed binding for the qd_main_upcoming_child_fragment layout: a refresh-layout view
 * field, a bindable view model that subclasses set, and static factories. Each inflate and bind
 * overload without a component fetches DataBindingUtil's default component and calls its
 * deprecated twin, which inflates or binds R.layout.qd_main_upcoming_child_fragment and casts the
 * result to this type.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.UpComingChildFragmentViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

/**
 * Binding for qd_main_upcoming_child_fragment: a refresh layout around the task list, whose adapter comes from VM.mAdapter.
 */
public abstract class QdMainUpcomingChildFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor by the concrete subclass and final afterwards.
   */
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @Bindable
  protected UpComingChildFragmentViewModel mVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * QdMainUpcomingChildFragmentBindingImpl passes 0.
   */
  protected QdMainUpcomingChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVM(@Nullable UpComingChildFragmentViewModel VM);

  @Nullable
  public UpComingChildFragmentViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainUpcomingChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainUpcomingChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<QdMainUpcomingChildFragmentBinding>inflateInternal(inflater, R.layout.qd_main_upcoming_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QdMainUpcomingChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainUpcomingChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the view is inflated detached.
    return ViewDataBinding.<QdMainUpcomingChildFragmentBinding>inflateInternal(inflater, R.layout.qd_main_upcoming_child_fragment, null, false, component);
  }

  public static QdMainUpcomingChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainUpcomingChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind resolves to ViewDataBinding's static method, not to the overloads
    // here; the cast holds only for a view built from this layout.
    return (QdMainUpcomingChildFragmentBinding)bind(component, view, R.layout.qd_main_upcoming_child_fragment);
  }
}
