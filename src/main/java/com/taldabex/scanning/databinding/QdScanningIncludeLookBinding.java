/*
 * Abstract binding for the qd_scanning_include_look layout, exposing a description TextView as
 * descriptionText and a QDSingleCell as typeCell. All inflateLook and bindLook overloads reach
 * ViewDataBinding.inflateInternal or bind, with that layout id. The ones without a component
 * argument take DataBindingUtil's default.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdui.widget.QDSingleCell;
import com.taldabex.scanning.R;

public abstract class QdScanningIncludeLookBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final QDSingleCell typeCell;

  /**
   * The arguments come as description and then type, and are stored under the names
   * descriptionText and typeCell. The Impl feeds slot 2 and then slot 1.
   */
  public QdScanningIncludeLookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, QDSingleCell type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = description;
    this.typeCell = type;
  }

  @NonNull
  public static QdScanningIncludeLookBinding inflateLook(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLook(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningIncludeLookBinding inflateLook(@NonNull LayoutInflater inflater) {
    return inflateLook(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdScanningIncludeLookBinding inflateLook(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdScanningIncludeLookBinding>inflateInternal(inflater, R.layout.qd_scanning_include_look, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdScanningIncludeLookBinding inflateLook(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<QdScanningIncludeLookBinding>inflateInternal(inflater, R.layout.qd_scanning_include_look, null, false, component);
  }

  public static QdScanningIncludeLookBinding bindLook(@NonNull View view) {
    return bindLook(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningIncludeLookBinding bindLook(@NonNull View view,
      @Nullable Object component) {
    // The cast yields this layout's binding type for an existing view.
    return (QdScanningIncludeLookBinding)bind(component, view, R.layout.qd_scanning_include_look);
  }
}
