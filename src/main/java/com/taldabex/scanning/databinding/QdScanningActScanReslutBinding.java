/*
 * Gives typed access to five views of the qd_scanning_act_scan_reslut layout and holds the
 * ScanResultViewModel they are bound to. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. setViewModel is left abstract for a subclass to implement.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.ScanResultViewModel;

public abstract class QdScanningActScanReslutBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btBinding;

  @NonNull
  public final QDRoundTextView btCancel;

  @NonNull
  public final QDRoundTextView btContinue;

  @NonNull
  public final LinearLayout llAuthority;

  @NonNull
  public final LinearLayout llUnrecognized;

  /**
   * Null until a subclass sets it; getViewModel returns this field as it stands.
   */
  @Bindable
  public ScanResultViewModel mViewModel;

  /**
   * Stores the views in the argument order the subclass passes them. _localFieldCount goes to the
   * base class as the number of observable slots it tracks.
   */
  public QdScanningActScanReslutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundButton btBinding, QDRoundTextView btCancel,
      QDRoundTextView btContinue, LinearLayout llAuthority, LinearLayout llUnrecognized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBinding = btBinding;
    this.btCancel = btCancel;
    this.btContinue = btContinue;
    this.llAuthority = llAuthority;
    this.llUnrecognized = llUnrecognized;
  }

  /**
   * A subclass decides how a new model is stored and when views rebind.
   */
  public abstract void setViewModel(@Nullable ScanResultViewModel viewModel);

  @Nullable
  public ScanResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component with no parent, so the root is not attached.
   */
  @NonNull
  public static QdScanningActScanReslutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater's meaning: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static QdScanningActScanReslutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningActScanReslutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qd_scanning_act_scan_reslut and lets the data-binding mapper build the
    // concrete binding.
    return ViewDataBinding.<QdScanningActScanReslutBinding>inflateInternal(inflater, R.layout.qd_scanning_act_scan_reslut, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningActScanReslutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdScanningActScanReslutBinding>inflateInternal(inflater, R.layout.qd_scanning_act_scan_reslut, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static QdScanningActScanReslutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningActScanReslutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of qd_scanning_act_scan_reslut.
    return (QdScanningActScanReslutBinding)bind(component, view, R.layout.qd_scanning_act_scan_reslut);
  }
}
