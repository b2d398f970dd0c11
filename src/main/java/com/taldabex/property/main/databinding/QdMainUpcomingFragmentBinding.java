/*
 * Declares the typed binding for qd_main_upcoming_fragment, holding its tab, empty-state and pager
 * views, plus a bindable UpComingFragmentViewModel that subclasses set. The static inflate and
 * bind overloads that take no component look up DataBindingUtil's default one and forward to their
 * deprecated counterparts. Those inflate or bind that layout and cast the result to this type.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.UpComingFragmentViewModel;

/**
 * Binding for qd_main_upcoming_fragment: one tab per module, their pager and the empty-state holder.
 */
public abstract class QdMainUpcomingFragmentBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor by the concrete subclass and cannot
   * be replaced.
   */
  @NonNull
  public final TabLayout createTabLayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the model set through the subclass setVM; getVM returns it as stored, which may be null.
   */
  @Bindable
  protected UpComingFragmentViewModel mVM;

  protected QdMainUpcomingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout createTabLayout,
      LinearLayout llEmpty,
      ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields to track;
    // QdMainUpcomingFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTabLayout = createTabLayout;
    this.llEmpty = llEmpty;
    this.viewPager = viewPager;
  }

  public abstract void setVM(@Nullable UpComingFragmentViewModel VM);

  @Nullable
  public UpComingFragmentViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qd_main_upcoming_fragment under root, attached only if attachToRoot is
    // true.
    return ViewDataBinding.<QdMainUpcomingFragmentBinding>inflateInternal(inflater, R.layout.qd_main_upcoming_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QdMainUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view stays detached.
    return ViewDataBinding.<QdMainUpcomingFragmentBinding>inflateInternal(inflater, R.layout.qd_main_upcoming_fragment, null, false, component);
  }

  public static QdMainUpcomingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainUpcomingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from this layout.
    return (QdMainUpcomingFragmentBinding)bind(component, view, R.layout.qd_main_upcoming_fragment);
  }
}
