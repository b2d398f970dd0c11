/*
 * Declares the typed handle for the image-preview layout: the back and delete images, a pager, and
 * the bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads given no component use
 * DataBindingUtil's default one. The concrete subclass supplies setViewModel and the logic that
 * copies view-model values into the views.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.taldabex.commonlib.R;
import com.taldabex.commonlib.imagepreview.QDImagePreviewViewModel;

/**
 * Base binding class for the qd_activity_image_preview layout.
 */
public abstract class QdActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewBack;

  @NonNull
  public final ImageView previewDelete;

  @NonNull
  public final PreviewViewPager previewPager;

  @Bindable
  public QDImagePreviewViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 2.
   */
  public QdActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewBack, ImageView previewDelete, PreviewViewPager previewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewBack = previewBack;
    this.previewDelete = previewDelete;
    this.previewPager = previewPager;
  }

  public abstract void setViewModel(@Nullable QDImagePreviewViewModel viewModel);

  @Nullable
  public QDImagePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id, attaching it to root only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<QdActivityImagePreviewBinding>inflateInternal(inflater, R.layout.qd_activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static QdActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the view is inflated on its own and gets no layout
    // params from a parent.
    return ViewDataBinding.<QdActivityImagePreviewBinding>inflateInternal(inflater, R.layout.qd_activity_image_preview, null, false, component);
  }

  public static QdActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view; the cast assumes the
    // view came from this layout.
    return (QdActivityImagePreviewBinding)bind(component, view, R.layout.qd_activity_image_preview);
  }
}
