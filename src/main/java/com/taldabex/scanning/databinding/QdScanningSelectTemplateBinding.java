/*
 * Declares the abstract binding for the qd_scanning_select_template layout. It holds that layout's
 * five views as final fields and a bindable SelectTemplateViewModel, and leaves setViewModel to
 * the concrete subclass. Every inflate overload and both bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.qdui.widget.QDClearEditText;
import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.SelectTemplateViewModel;

public abstract class QdScanningSelectTemplateBinding extends ViewDataBinding {
  @NonNull
  public final QDClearEditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RelativeLayout topSearchLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  public SelectTemplateViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and goes
   * straight to ViewDataBinding.
   */
  public QdScanningSelectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDClearEditText etSearch, ImageView ivSearchIcon, RecyclerView rlvContent,
      RelativeLayout topSearchLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.rlvContent = rlvContent;
    this.topSearchLayout = topSearchLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * The concrete subclass stores the model, marks its view model bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SelectTemplateViewModel viewModel);

  @Nullable
  public SelectTemplateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static QdScanningSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdScanningSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<QdScanningSelectTemplateBinding>inflateInternal(inflater, R.layout.qd_scanning_select_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdScanningSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdScanningSelectTemplateBinding>inflateInternal(inflater, R.layout.qd_scanning_select_template, null, false, component);
  }

  public static QdScanningSelectTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningSelectTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a qd_scanning_select_template layout, the
    // layout id that ViewDataBinding.bind is given.
    return (QdScanningSelectTemplateBinding)ViewDataBinding.bind(component, view, R.layout.qd_scanning_select_template);
  }
}
