/*
 * Gives typed access to the views of the qd_scanning_act_scan layout and holds the
 * ScanningViewModel they are bound to. The constructor stores fourteen view references that a
 * subclass passes in, in a fixed order. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. setViewModel is abstract; the Impl subclass stores the model in mViewModel
 * and schedules a rebind.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.qdui.widget.QDClearEditText;
import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.ScanningViewModel;

public abstract class QdScanningActScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivIconWifi;

  @NonNull
  public final ImageView ivImageFrame;

  @NonNull
  public final ImageView ivImageLine;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout llNoNet;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final QDClearEditText loginEtPhone;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView scanBusinessTypeList;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  public ScanningViewModel mViewModel;

  /**
   * The subclass maps the views and passes them in this argument order. _localFieldCount is the
   * number of observable slots the base class tracks; the Impl passes 5. The loginLoginEtPhone
   * argument is stored in loginEtPhone.
   */
  public QdScanningActScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSearch, FrameLayout flContent, ImageView ivFlashlight, ImageView ivIconWifi,
      ImageView ivImageFrame, ImageView ivImageLine, ImageView ivLeftBack,
      RelativeLayout llNoNet, LinearLayout llSearch, QDClearEditText loginLoginEtPhone,
      PreviewView previewView, RecyclerView scanBusinessTypeList, TextView tvSite, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.flContent = flContent;
    this.ivFlashlight = ivFlashlight;
    this.ivIconWifi = ivIconWifi;
    this.ivImageFrame = ivImageFrame;
    this.ivImageLine = ivImageLine;
    this.ivLeftBack = ivLeftBack;
    this.llNoNet = llNoNet;
    this.llSearch = llSearch;
    this.loginEtPhone = loginLoginEtPhone;
    this.previewView = previewView;
    this.scanBusinessTypeList = scanBusinessTypeList;
    this.tvSite = tvSite;
    this.tvTips = tvTips;
  }

  /**
   * The Impl stores the model, sets dirty bit 0x20 and requests a rebind, so views update on the
   * next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable ScanningViewModel viewModel);

  @Nullable
  public ScanningViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and a null parent, so the inflated root is not attached to
   * any container.
   */
  @NonNull
  public static QdScanningActScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater's meaning: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static QdScanningActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qd_scanning_act_scan and lets the data-binding mapper build the concrete
    // binding for that layout.
    return ViewDataBinding.<QdScanningActScanBinding>inflateInternal(inflater, R.layout.qd_scanning_act_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdScanningActScanBinding>inflateInternal(inflater, R.layout.qd_scanning_act_scan, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the default component is used.
   */
  public static QdScanningActScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningActScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of qd_scanning_act_scan.
    return (QdScanningActScanBinding)bind(component, view, R.layout.qd_scanning_act_scan);
  }
}
