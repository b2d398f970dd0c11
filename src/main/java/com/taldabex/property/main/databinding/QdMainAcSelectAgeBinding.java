/*
 * Typed binding for the qd_main_ac_select_age layout. It exposes the layout's next button and age
 * list, and holds the SelectAgeViewModel variable. The static inflate and bind overloads create an
 * instance for that layout or attach one to it; the shorter ones delegate with the default binding
 * component. setVm is left to the implementing class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.SelectAgeViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class QdMainAcSelectAgeBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton qdbNext;

  @NonNull
  public final RecyclerView rlvAge;

  /**
   * Read through getVm and set through setVm.
   */
  @Bindable
  public SelectAgeViewModel mVm;

  public QdMainAcSelectAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton qdbNext, RecyclerView rlvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qdbNext = qdbNext;
    this.rlvAge = rlvAge;
  }

  public abstract void setVm(@Nullable SelectAgeViewModel vm);

  @Nullable
  public SelectAgeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static QdMainAcSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainAcSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainAcSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is inflated unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<QdMainAcSelectAgeBinding>inflateInternal(inflater, R.layout.qd_main_ac_select_age, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMainAcSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainAcSelectAgeBinding>inflateInternal(inflater, R.layout.qd_main_ac_select_age, root, attachToRoot, component);
  }

  public static QdMainAcSelectAgeBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainAcSelectAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from qd_main_ac_select_age; the cast assumes the binding found
    // is of this type.
    return (QdMainAcSelectAgeBinding)bind(component, view, R.layout.qd_main_ac_select_age);
  }
}
