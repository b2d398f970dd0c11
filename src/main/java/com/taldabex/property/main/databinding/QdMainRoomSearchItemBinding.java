/*
 * Holds the three views of one room-search list item (the container and two text views) and
 * creates bindings for its layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.qd_main_room_search_item.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

public abstract class QdMainRoomSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ctLease;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvTwoContent;

  /**
   * The views arrive already resolved from the layout and are only stored here. _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  public QdMainRoomSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ctLease, TextView tvFirstContent, TextView tvTwoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctLease = ctLease;
    this.tvFirstContent = tvFirstContent;
    this.tvTwoContent = tvTwoContent;
  }

  @NonNull
  public static QdMainRoomSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainRoomSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainRoomSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<QdMainRoomSearchItemBinding>inflateInternal(inflater, R.layout.qd_main_room_search_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMainRoomSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainRoomSearchItemBinding>inflateInternal(inflater, R.layout.qd_main_room_search_item, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from the item layout. The result is cast to this type.
   */
  public static QdMainRoomSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainRoomSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QdMainRoomSearchItemBinding)bind(component, view, R.layout.qd_main_room_search_item);
  }
}
