/*
 * Holds the views of the fm_fragment_standing_info layout: two QDRoundButton instances
 * (btnChangeStatus and btnMaintain), the ConstraintLayout clContain and a bindable
 * FmStandingInfoViewModel slot. The bind and inflate overloads pass that layout id to the
 * ViewDataBinding base helpers and cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVM is abstract, so the subclass handles dirty marking
 * and rebind scheduling when the model changes.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmStandingInfoViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class FmFragmentStandingInfoBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnChangeStatus;

  @NonNull
  public final QDRoundButton btnMaintain;

  @NonNull
  public final ConstraintLayout clContain;

  /**
   * Set only through the subclass's setVM and read by getVM; null until a model is set, in which
   * case the subclass's bindings and click handlers read nothing from it.
   */
  @Bindable
  public FmStandingInfoViewModel mVM;

  /**
   * Parameter order must match how the subclass picks these views out of its bindings array.
   */
  public FmFragmentStandingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btnChangeStatus, QDRoundButton btnMaintain, ConstraintLayout clContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeStatus = btnChangeStatus;
    this.btnMaintain = btnMaintain;
    this.clContain = clContain;
  }

  public abstract void setVM(@Nullable FmStandingInfoViewModel vM);

  @Nullable
  public FmStandingInfoViewModel getVM() {
    return mVM;
  }

  public static FmFragmentStandingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFragmentStandingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fm_fragment_standing_info; another layout resolves to a
    // different binding class.
    return (FmFragmentStandingInfoBinding)bind(component, view, R.layout.fm_fragment_standing_info);
  }

  @NonNull
  public static FmFragmentStandingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentStandingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root view itself.
    return (FmFragmentStandingInfoBinding)inflateInternal(inflater, R.layout.fm_fragment_standing_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmFragmentStandingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentStandingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent-derived
    // layout params.
    return (FmFragmentStandingInfoBinding)inflateInternal(inflater, R.layout.fm_fragment_standing_info, null, false, component);
  }
}
