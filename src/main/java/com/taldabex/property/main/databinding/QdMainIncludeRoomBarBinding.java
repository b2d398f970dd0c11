/*
 * Declares the room bar binding type, which holds references to the bar's four LinearLayout
 * containers and four text views, plus the bound RoomViewModel. Static factories inflate or attach
 * qd_main_include_room_bar and return the concrete binding.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.RoomViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QdMainIncludeRoomBarBinding extends ViewDataBinding {

  /**
   * Written by the setRoomBarViewModel implementation and read by getRoomBarViewModel and during
   * binding.
   */
  @Bindable
  public RoomViewModel mRoomBarViewModel;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llRoomState;

  @NonNull
  public final QDRoundTextView tvPosition;

  @NonNull
  public final QDRoundTextView tvRoom;

  @NonNull
  public final TextView tvRoomFilter;

  @NonNull
  public final TextView tvRoomState;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observables it may track.
   */
  public QdMainIncludeRoomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFilter, LinearLayout llPosition, LinearLayout llRoom,
      LinearLayout llRoomState, QDRoundTextView tvPosition, QDRoundTextView tvRoom,
      TextView tvRoomFilter, TextView tvRoomState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter = llFilter;
    this.llPosition = llPosition;
    this.llRoom = llRoom;
    this.llRoomState = llRoomState;
    this.tvPosition = tvPosition;
    this.tvRoom = tvRoom;
    this.tvRoomFilter = tvRoomFilter;
    this.tvRoomState = tvRoomState;
  }

  /**
   * Implemented to store the model, mark it dirty and request a rebind.
   */
  public abstract void setRoomBarViewModel(@Nullable RoomViewModel roomBarViewModel);

  @Nullable
  public RoomViewModel getRoomBarViewModel() {
    return mRoomBarViewModel;
  }

  @NonNull
  public static QdMainIncludeRoomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainIncludeRoomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed as this
    // class.
    return ViewDataBinding.<QdMainIncludeRoomBarBinding>inflateInternal(inflater, R.layout.qd_main_include_room_bar, root, attachToRoot, component);
  }

  @NonNull
  public static QdMainIncludeRoomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainIncludeRoomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMainIncludeRoomBarBinding>inflateInternal(inflater, R.layout.qd_main_include_room_bar, null, false, component);
  }

  public static QdMainIncludeRoomBarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainIncludeRoomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qd_main_include_room_bar.
    return (QdMainIncludeRoomBarBinding)bind(component, view, R.layout.qd_main_include_room_bar);
  }
}
