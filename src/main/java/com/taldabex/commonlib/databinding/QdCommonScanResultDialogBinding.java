/*
 * Typed handle for the scan-result dialog layout, exposing the cancel icon, the content container
 * and the title; the layout has no variables. Every inflate and bind overload resolves to
 * inflateInternal or bind with this layout id. Overloads given no component use the default one.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

/**
 * Base binding class for the qd_common_scan_result_dialog layout.
 */
public abstract class QdCommonScanResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter names differ from the field names: ivCancel, llContent and tvTitle are stored as
   * cancelIcon, contentLayout and titleView. The Impl fills them from its slots 2, 3 and 1.
   */
  public QdCommonScanResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, LinearLayout llContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = ivCancel;
    this.contentLayout = llContent;
    this.titleView = tvTitle;
  }

  @NonNull
  public static QdCommonScanResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdCommonScanResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<QdCommonScanResultDialogBinding>inflateInternal(inflater, R.layout.qd_common_scan_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QdCommonScanResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdCommonScanResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<QdCommonScanResultDialogBinding>inflateInternal(inflater, R.layout.qd_common_scan_result_dialog, null, false, component);
  }

  public static QdCommonScanResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdCommonScanResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for this layout id on an existing view; the cast assumes the view came from
    // this layout.
    return (QdCommonScanResultDialogBinding)bind(component, view, R.layout.qd_common_scan_result_dialog);
  }
}
