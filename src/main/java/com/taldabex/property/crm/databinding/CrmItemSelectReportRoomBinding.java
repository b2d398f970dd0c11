/*
 * Declares the binding type for the crm_item_select_report_room layout. It exposes a
 * RoomOwnerLayout, the row LinearLayout and three views typed only as View: dividerItem, itemLine
 * and tvItemEmpty. Each static bind and inflate overload resolves to ViewDataBinding's bind or
 * inflateInternal with this layout id. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.widget.RoomOwnerLayout;

public abstract class CrmItemSelectReportRoomBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItem;

  @NonNull
  public final View itemLine;

  @NonNull
  public final RoomOwnerLayout layoutOwner;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View tvItemEmpty;

  /**
   * The five views are assigned in parameter order without checks. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public CrmItemSelectReportRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerItem, View itemLine, RoomOwnerLayout layoutOwner,
      LinearLayout llItem, View tvItemEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItem = dividerItem;
    this.itemLine = itemLine;
    this.layoutOwner = layoutOwner;
    this.llItem = llItem;
    this.tvItemEmpty = tvItemEmpty;
  }

  public static CrmItemSelectReportRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmItemSelectReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmItemSelectReportRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for crm_item_select_report_room is of this type.
    return (CrmItemSelectReportRoomBinding)bind(component, view, R.layout.crm_item_select_report_room);
  }

  @Deprecated
  @NonNull
  public static CrmItemSelectReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and the view is returned
    // unattached.
    return (CrmItemSelectReportRoomBinding)inflateInternal(inflater, R.layout.crm_item_select_report_room, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemSelectReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmItemSelectReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached and has no layout parameters from a
    // container.
    return (CrmItemSelectReportRoomBinding)inflateInternal(inflater, R.layout.crm_item_select_report_room, null, false, component);
  }
}
