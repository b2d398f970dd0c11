/*
 * Gives typed access to the room location panel layout: two lists side by side, a list container
 * with a divider line, and OK and reset buttons, plus a RoomViewModel variable the layout binds
 * to. The static inflate and bind methods hand the layout resource to ViewDataBinding, which
 * creates the concrete subclass and supplies the views through the constructor. Callers then pass
 * a view model to setLocationViewModel, which the subclass implements to wire the buttons.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.RoomViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QdMainIncludeRoomLocationViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final View llListLine;

  @NonNull
  public final RecyclerView rlPositionLeft;

  @NonNull
  public final RecyclerView rlPositionRight;

  @NonNull
  public final QDRoundTextView tvOk;

  @NonNull
  public final QDRoundTextView tvReset;

  /**
   * Holds the last value given to setLocationViewModel; it is null until one is set, and
   * getLocationViewModel just returns it.
   */
  @Bindable
  public RoomViewModel mLocationViewModel;

  public QdMainIncludeRoomLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llList, View llListLine, RecyclerView rlPositionLeft,
      RecyclerView rlPositionRight, QDRoundTextView tvOk, QDRoundTextView tvReset) {
    // The count passed on is how many observable fields the subclass tracks; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.llListLine = llListLine;
    this.rlPositionLeft = rlPositionLeft;
    this.rlPositionRight = rlPositionRight;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  public abstract void setLocationViewModel(@Nullable RoomViewModel locationViewModel);

  @Nullable
  public RoomViewModel getLocationViewModel() {
    return mLocationViewModel;
  }

  @NonNull
  public static QdMainIncludeRoomLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainIncludeRoomLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated panel is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<QdMainIncludeRoomLocationViewBinding>inflateInternal(inflater, R.layout.qd_main_include_room_location_view, root, attachToRoot, component);
  }

  @NonNull
  public static QdMainIncludeRoomLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainIncludeRoomLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<QdMainIncludeRoomLocationViewBinding>inflateInternal(inflater, R.layout.qd_main_include_room_location_view, null, false, component);
  }

  public static QdMainIncludeRoomLocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainIncludeRoomLocationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the library's general
    // binding type to this class.
    return (QdMainIncludeRoomLocationViewBinding)bind(component, view, R.layout.qd_main_include_room_location_view);
  }
}
