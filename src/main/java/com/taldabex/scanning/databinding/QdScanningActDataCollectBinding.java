/*
 * Declares the binding type for the qd_scanning_act_data_collect layout. It holds the layout's
 * named views and the current ScanDataCollectViewModel, while a concrete subclass supplies
 * setViewModel and does the actual view updates. Callers get an instance from an inflate overload
 * or from bind on an already inflated view. setViewModel must then be called before any view shows
 * view-model data, and getViewModel returns whatever was last stored.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.ScanDataCollectViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply it together
 * with the view updates.
 */
public abstract class QdScanningActDataCollectBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton actionButton;

  @NonNull
  public final LinearLayout qdDevice;

  @NonNull
  public final LinearLayout qdModelName;

  @NonNull
  public final LinearLayout qdProject;

  @NonNull
  public final LinearLayout qdSite;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewModel and by the subclass on each rebind; assigning it directly skips the dirty
   * bit and rebind request that setViewModel performs.
   */
  @Bindable
  public ScanDataCollectViewModel mViewModel;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many observable
   * registration slots the subclass uses, six in the shown subclass.
   */
  public QdScanningActDataCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btBinding, LinearLayout qdDevice, LinearLayout qdModelName,
      LinearLayout qdProject, LinearLayout qdSite, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = btBinding;
    this.qdDevice = qdDevice;
    this.qdModelName = qdModelName;
    this.qdProject = qdProject;
    this.qdSite = qdSite;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ScanDataCollectViewModel viewModel);

  @Nullable
  public ScanDataCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdScanningActDataCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningActDataCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningActDataCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdScanningActDataCollectBinding>inflateInternal(inflater, R.layout.qd_scanning_act_data_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningActDataCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdScanningActDataCollectBinding>inflateInternal(inflater, R.layout.qd_scanning_act_data_collect, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static QdScanningActDataCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningActDataCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (QdScanningActDataCollectBinding)bind(component, view, R.layout.qd_scanning_act_data_collect);
  }
}
