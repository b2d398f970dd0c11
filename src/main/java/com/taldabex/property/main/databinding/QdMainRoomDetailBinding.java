/*
 * Declares the typed view references and a RoomDetailViewModel slot for the qd_main_room_detail
 * layout, with static factories that inflate that layout or attach to an existing view tree.
 * Callers obtain an instance through inflate or bind and then call setVM, which a subclass must
 * implement.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.RoomDetailViewModel;

/**
 * Abstract, so the setVM behaviour and any change tracking come from a subclass.
 */
public abstract class QdMainRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgBefore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null and is read by getVM. Assigning it directly does not by itself refresh any view.
   */
  @Bindable
  public RoomDetailViewModel mVM;

  /**
   * Stores the view references a subclass has already located. _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  public QdMainRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, ImageView ivTopBgBefore, RecyclerView recyclerView,
      RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.ivTopBgBefore = ivTopBgBefore;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, and null is allowed.
   */
  public abstract void setVM(@Nullable RoomDetailViewModel VM);

  @Nullable
  public RoomDetailViewModel getVM() {
    return mVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static QdMainRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainRoomDetailBinding>inflateInternal(inflater, R.layout.qd_main_room_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static QdMainRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMainRoomDetailBinding>inflateInternal(inflater, R.layout.qd_main_room_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from qd_main_room_detail instead of inflating a new one.
   */
  public static QdMainRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (QdMainRoomDetailBinding)bind(component, view, R.layout.qd_main_room_detail);
  }
}
