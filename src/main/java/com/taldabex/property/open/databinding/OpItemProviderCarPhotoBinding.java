/*
 * Holds the view handles for the op_item_provider_car_photo layout (a RecyclerView, two TextViews
 * and a plain View) and the static factories that inflate or bind that layout. Each factory ends
 * in ViewDataBinding.inflateInternal or the base bind with this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.open.R;

public abstract class OpItemProviderCarPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View vLine;

  /**
   * Stores views already located by the subclass. The int is the count of observed local fields,
   * handed on to ViewDataBinding.
   */
  public OpItemProviderCarPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAddPhoto, TextView tvTitle, TextView tvTitle1,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddPhoto = rvAddPhoto;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vLine = vLine;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static OpItemProviderCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpItemProviderCarPhotoBinding>inflateInternal(inflater, R.layout.op_item_provider_car_photo, null, false, component);
  }

  /**
   * When root is given, its layout params are used for the inflated view, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static OpItemProviderCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpItemProviderCarPhotoBinding>inflateInternal(inflater, R.layout.op_item_provider_car_photo, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout. The result of the base bind for this layout id
   * is cast to this type.
   */
  public static OpItemProviderCarPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpItemProviderCarPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OpItemProviderCarPhotoBinding)bind(component, view, R.layout.op_item_provider_car_photo);
  }
}
