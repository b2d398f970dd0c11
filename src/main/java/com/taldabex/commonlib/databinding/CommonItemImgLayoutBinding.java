/*
 * Gives typed access to four views of the common_item_img_layout layout: a QDRoundedImageView, an
 * ImageView, a RelativeLayout and a QDRoundLinearLayout. Callers get an instance in one of two
 * ways. The inflateItemView methods end in ViewDataBinding.inflateInternal, and bindView wraps an
 * already inflated view and ends in ViewDataBinding.bind. Methods without a component argument
 * pass DataBindingUtil's default component. The class is abstract, and
 * CommonItemImgLayoutBindingImpl supplies the view lookup and rebinding.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.qdui.roundwidget.QDRoundLinearLayout;
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView;

public abstract class CommonItemImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundedImageView image;

  @NonNull
  public final QDRoundLinearLayout imageAddLl;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final RelativeLayout imageRl;

  /**
   * The four view arguments are stored as given, so a subclass must pass them in this parameter
   * order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CommonItemImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundedImageView image, QDRoundLinearLayout imageAddLl, ImageView imageDelete,
      RelativeLayout imageRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageAddLl = imageAddLl;
    this.imageDelete = imageDelete;
    this.imageRl = imageRl;
  }

  @NonNull
  public static CommonItemImgLayoutBinding inflateItemView(@NonNull LayoutInflater inflater) {
    return inflateItemViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemImgLayoutBinding inflateItemViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItemViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemImgLayoutBinding inflateItemViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemImgLayoutBinding>inflateInternal(inflater, R.layout.common_item_img_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemImgLayoutBinding inflateItemViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<CommonItemImgLayoutBinding>inflateInternal(inflater, R.layout.common_item_img_layout, null, false, component);
  }

  public static CommonItemImgLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemImgLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonItemImgLayoutBinding)bind(component, view, R.layout.common_item_img_layout);
  }
}
