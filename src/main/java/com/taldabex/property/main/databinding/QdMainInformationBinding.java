/*
 * Gives typed access to the information screen layout, a TabLayout above a ViewPager2, together
 * with an InformationViewModel variable. The inflate and bind factories pass the layout resource
 * to ViewDataBinding, which builds the concrete subclass and fills the two view fields through the
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.InformationViewModel;

public abstract class QdMainInformationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout createTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only setVM in the subclass assigns this; getVM returns it unchanged, so it is null until set.
   */
  @Bindable
  public InformationViewModel mVM;

  public QdMainInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout createTabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTabLayout = createTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVM(@Nullable InformationViewModel VM);

  @Nullable
  public InformationViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<QdMainInformationBinding>inflateInternal(inflater, R.layout.qd_main_information, root, attachToRoot, component);
  }

  @NonNull
  public static QdMainInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without container layout
    // parameters.
    return ViewDataBinding.<QdMainInformationBinding>inflateInternal(inflater, R.layout.qd_main_information, null, false, component);
  }

  public static QdMainInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the general binding type
    // returned by the library.
    return (QdMainInformationBinding)bind(component, view, R.layout.qd_main_information);
  }
}
