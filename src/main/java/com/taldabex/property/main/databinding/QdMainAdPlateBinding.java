/*
 * Holds the single LinearLayout ctPlate for the qd_main_ad_plate layout, plus the static inflate
 * and bind entry points. When no component is given, these add DataBindingUtil's default
 * component. They then go through ViewDataBinding.inflateInternal, or bind, with
 * R.layout.qd_main_ad_plate.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

public abstract class QdMainAdPlateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctPlate;

  /**
   * ctPlate is the only view kept; the concrete subclass supplies it from binding slot 0.
   */
  public QdMainAdPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctPlate = ctPlate;
  }

  @NonNull
  public static QdMainAdPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainAdPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainAdPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainAdPlateBinding>inflateInternal(inflater, R.layout.qd_main_ad_plate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainAdPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<QdMainAdPlateBinding>inflateInternal(inflater, R.layout.qd_main_ad_plate, null, false, component);
  }

  public static QdMainAdPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainAdPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding for an already inflated view before the result is
    // cast.
    return (QdMainAdPlateBinding)bind(component, view, R.layout.qd_main_ad_plate);
  }
}
