/*
 * Declares the binding type for the crm_item_select_report_location layout. It exposes the
 * location CheckBox, the row LinearLayout, a QDRoundTextView for the name and two views typed only
 * as View. Because itemLine and tvItemEmpty are declared as plain View, callers can use only View
 * methods on them without casting. All static bind and inflate overloads reach ViewDataBinding's
 * bind or inflateInternal with this layout id. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CrmItemSelectReportLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLocation;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final QDRoundTextView locationName;

  @NonNull
  public final View tvItemEmpty;

  /**
   * The five views are stored in the order given. The subclass must pass them in this parameter
   * order.
   */
  public CrmItemSelectReportLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbLocation, View itemLine, LinearLayout llItem,
      QDRoundTextView locationName, View tvItemEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLocation = cbLocation;
    this.itemLine = itemLine;
    this.llItem = llItem;
    this.locationName = locationName;
    this.tvItemEmpty = tvItemEmpty;
  }

  public static CrmItemSelectReportLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmItemSelectReportLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmItemSelectReportLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast trusts that the binding for crm_item_select_report_location is of this type.
    return (CrmItemSelectReportLocationBinding)bind(component, view, R.layout.crm_item_select_report_location);
  }

  @Deprecated
  @NonNull
  public static CrmItemSelectReportLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return (CrmItemSelectReportLocationBinding)inflateInternal(inflater, R.layout.crm_item_select_report_location, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemSelectReportLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmItemSelectReportLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return (CrmItemSelectReportLocationBinding)inflateInternal(inflater, R.layout.crm_item_select_report_location, null, false, component);
  }
}
