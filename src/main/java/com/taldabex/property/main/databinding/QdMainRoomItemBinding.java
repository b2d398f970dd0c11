/*
 * Holds the views of the room list item layout, and its static bind and inflate methods create
 * bindings for qd_main_room_item through ViewDataBinding. The constructor sets each field once,
 * and each points at a view inside the inflated hierarchy. The layout has no variables, so there
 * is no setter or model field. The overloads without a component use DataBindingUtil's default
 * component, while the deprecated ones take it explicitly and cast the base result to this type.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

public abstract class QdMainRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvContent;

  public QdMainRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRoot, ImageView ivIcon1, ImageView ivIcon2, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvContent = tvContent;
  }

  public static QdMainRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QdMainRoomItemBinding)bind(component, view, R.layout.qd_main_room_item);
  }

  @NonNull
  public static QdMainRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMainRoomItemBinding)inflateInternal(inflater, R.layout.qd_main_room_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root comes back detached and the caller must add
    // it to a view group.
    return (QdMainRoomItemBinding)inflateInternal(inflater, R.layout.qd_main_room_item, null, false, component);
  }
}
