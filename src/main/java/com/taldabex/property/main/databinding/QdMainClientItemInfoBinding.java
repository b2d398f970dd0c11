/*
 * Abstract binding for a client info list item layout, holding one image view and two text views,
 * with static inflate and bind factories for R.layout.qd_main_client_item_info. It declares no
 * bindable variable, so the views are reached only through its public fields.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

public abstract class QdMainClientItemInfoBinding extends ViewDataBinding {
  /**
   * Declared as an ImageView, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvPhotoValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  public QdMainClientItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvPhotoValue, TextView tvType, TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhotoValue = tvPhotoValue;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  @NonNull
  public static QdMainClientItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainClientItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QdMainClientItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainClientItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainClientItemInfoBinding>inflateInternal(inflater, R.layout.qd_main_client_item_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainClientItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<QdMainClientItemInfoBinding>inflateInternal(inflater, R.layout.qd_main_client_item_info, null, false, component);
  }

  @Deprecated
  public static QdMainClientItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from qd_main_client_item_info, because the base result is cast to this
    // type.
    return (QdMainClientItemInfoBinding)bind(component, view, R.layout.qd_main_client_item_info);
  }
}
