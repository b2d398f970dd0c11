/*
 * Declares the binding type for the qd_scanning_act_look layout, holding its four named views and
 * the current LookViewModel. A concrete subclass supplies setViewModel and writes the view-model
 * text into the cells. An instance comes from an inflate overload or from bind on an inflated
 * view, after which setViewModel supplies the data and getViewModel returns what was last stored.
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

import com.taldabex.qdui.widget.QDSingleCell;
import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.LookViewModel;

/**
 * Abstract because setViewModel has no body here.
 */
public abstract class QdScanningActLookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final QDSingleCell qdDevice;

  @NonNull
  public final QDSingleCell qdModelSelectItem;

  @NonNull
  public final QDSingleCell tvSystem;

  /**
   * Read by getViewModel and by each rebind in the subclass; assigning it directly marks nothing
   * dirty, unlike setViewModel.
   */
  @Bindable
  public LookViewModel mViewModel;

  /**
   * mLinerLayout is stored as linerLayout. In the shown subclass, qdDevice shows the validity
   * text, qdModelSelectItem the QR code name and tvSystem the system name.
   */
  public QdScanningActLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinerLayout, QDSingleCell qdDevice, QDSingleCell qdModelSelectItem,
      QDSingleCell tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerLayout = mLinerLayout;
    this.qdDevice = qdDevice;
    this.qdModelSelectItem = qdModelSelectItem;
    this.tvSystem = tvSystem;
  }

  public abstract void setViewModel(@Nullable LookViewModel viewModel);

  @Nullable
  public LookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdScanningActLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningActLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningActLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdScanningActLookBinding>inflateInternal(inflater, R.layout.qd_scanning_act_look, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningActLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdScanningActLookBinding>inflateInternal(inflater, R.layout.qd_scanning_act_look, null, false, component);
  }

  public static QdScanningActLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningActLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (QdScanningActLookBinding)bind(component, view, R.layout.qd_scanning_act_look);
  }
}
