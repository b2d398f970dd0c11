/*
 * Declares the binding type for the fm_ac_mt_info layout, holding its four id'd views (two
 * QDRoundButton buttons, a ConstraintLayout and a RecyclerView) and a bindable
 * FmMaintenanceInfoViewModel. The constructor passes the component, root and observable count to
 * ViewDataBinding before storing the views. The static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given, then end in bind or inflateInternal with
 * this layout id and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmMaintenanceInfoViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class FmAcMtInfoBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnCancel;

  @NonNull
  public final ConstraintLayout btnContain;

  @NonNull
  public final QDRoundButton btnSave;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Read by getVm. setVm is abstract, so how a new value reaches the views depends on the subclass
   * that implements it.
   */
  @Bindable
  public FmMaintenanceInfoViewModel mVm;

  public FmAcMtInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btnCancel, ConstraintLayout btnContain, QDRoundButton btnSave,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContain = btnContain;
    this.btnSave = btnSave;
    this.rlvContent = rlvContent;
  }

  public abstract void setVm(@Nullable FmMaintenanceInfoViewModel vm);

  @Nullable
  public FmMaintenanceInfoViewModel getVm() {
    // Null until a view model has been set.
    return mVm;
  }

  public static FmAcMtInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmAcMtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmAcMtInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a hierarchy already inflated from this layout instead of creating a new one.
    return (FmAcMtInfoBinding)bind(component, view, R.layout.fm_ac_mt_info);
  }

  @Deprecated
  @NonNull
  public static FmAcMtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FmAcMtInfoBinding)inflateInternal(inflater, R.layout.fm_ac_mt_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmAcMtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmAcMtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and without attaching, so the root's XML layout parameters
    // are not applied.
    return (FmAcMtInfoBinding)inflateInternal(inflater, R.layout.fm_ac_mt_info, null, false, component);
  }
}
