/*
 * Connects the standard-list fragment layout to Java code. It exposes the list view and holds a
 * bindable view model. The static inflate overloads all go to inflateInternal with the
 * standard-list layout id, and bind wraps a view already inflated from that layout. The concrete
 * subclass writes the setter and the rebinding logic.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialStandardListViewModel;

public abstract class SpecialFragmentStandardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView standardList;

  @Bindable
  public SpecialStandardListViewModel mViewModel;

  /**
   * Takes the list view the subclass found. The local field count sizes the base class's table of
   * observable registrations.
   */
  public SpecialFragmentStandardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView standardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardList = standardList;
  }

  /**
   * Abstract because the subclass must also set its dirty bit and request a rebind when the view
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable SpecialStandardListViewModel viewModel);

  @Nullable
  public SpecialStandardListViewModel getViewModel() {
    // Returns whatever was last stored, which may be null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static SpecialFragmentStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The one-argument overload below inflates with no parent and
    // never attaches.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialFragmentStandardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialFragmentStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overloads that accept an explicit component. Both point at the same layout id.
    return ViewDataBinding.<SpecialFragmentStandardListBinding>inflateInternal(inflater, R.layout.special_fragment_standard_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SpecialFragmentStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialFragmentStandardListBinding>inflateInternal(inflater, R.layout.special_fragment_standard_list, root, attachToRoot, component);
  }

  public static SpecialFragmentStandardListBinding bind(@NonNull View view) {
    // Wraps an already inflated view and casts the base result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialFragmentStandardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpecialFragmentStandardListBinding)bind(component, view, R.layout.special_fragment_standard_list);
  }
}
