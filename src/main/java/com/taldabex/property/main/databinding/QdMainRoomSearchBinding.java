/*
 * Declares the views of the room search layout and a bindable RoomSearchViewModel reference, with
 * static bind and inflate methods that create a binding for qd_main_room_search. The constructor
 * stores each view once, taken from the inflated hierarchy. mVM starts empty and is meant to
 * change through setVM, which subclasses implement, and getVM reads it back. The overloads without
 * a component use DataBindingUtil's default component, while the deprecated ones take it
 * explicitly and cast the base method's result to this type.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.RoomSearchViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QdMainRoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final EditText personSearch;

  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlSheet;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView roomSearchList;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final QDRoundTextView tvRoom;

  @NonNull
  public final View vMask;

  @Bindable
  public RoomSearchViewModel mVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views follow in a
   * fixed order that any subclass must pass in the same order.
   */
  public QdMainRoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View line, LinearLayout llSearchView, EditText personSearch,
      QDRefreshLayout refreshLayout, RecyclerView rlSheet, RelativeLayout rlTop,
      RecyclerView roomSearchList, TextView search, ImageView searchClear, QDRoundTextView tvRoom,
      View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.line = line;
    this.llSearchView = llSearchView;
    this.personSearch = personSearch;
    this.refreshLayout = refreshLayout;
    this.rlSheet = rlSheet;
    this.rlTop = rlTop;
    this.roomSearchList = roomSearchList;
    this.search = search;
    this.searchClear = searchClear;
    this.tvRoom = tvRoom;
    this.vMask = vMask;
  }

  public static QdMainRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainRoomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (QdMainRoomSearchBinding)bind(component, view, R.layout.qd_main_room_search);
  }

  @NonNull
  public static QdMainRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RoomSearchViewModel getVM() {
    // Returns null when no model has been set or when null was set.
    return mVM;
  }

  @NonNull
  @Deprecated
  public static QdMainRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMainRoomSearchBinding)inflateInternal(inflater, R.layout.qd_main_room_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and is not added to any view
    // group.
    return (QdMainRoomSearchBinding)inflateInternal(inflater, R.layout.qd_main_room_search, null, false, component);
  }

  /**
   * Declared abstract, so each concrete binding decides how a new model schedules a rebind.
   */
  public abstract void setVM(@Nullable RoomSearchViewModel VM);
}
