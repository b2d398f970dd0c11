/*
 * Declares the typed view references and the RoomViewModel slot for the qd_main_room layout, plus
 * static factories that inflate that layout or attach to an already inflated one. Callers get an
 * instance through inflate or bind and then call setVM. QdMainRoomBindingImpl extends this class,
 * implements setVM, and pushes the model's values into these views.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.taldabex.property.main.viewmodel.RoomViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

/**
 * QdMainRoomBindingImpl extends this type and supplies the change tracking, while this class fixes
 * the set of fields and the factory methods callers use.
 */
public abstract class QdMainRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgBefore;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyTop;

  @NonNull
  public final FrameLayout llPositionView;

  @NonNull
  public final LinearLayout llRoomView;

  @NonNull
  public final RelativeLayout llSelect;

  /**
   * This is the binding of an included layout rather than a plain view, and the subclass sets its
   * own variable from the same view model.
   */
  @NonNull
  public final QdMainIncludeRoomBarBinding llTitleBar;

  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlApp;

  @NonNull
  public final RecyclerView rlSheet;

  @NonNull
  public final ImageView roomSearch;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvSelectPosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  /**
   * Holds the current model, which stays null until setVM runs. Writing the field directly marks
   * nothing dirty and schedules no rebind, so views do not update from that write alone.
   */
  @Bindable
  public RoomViewModel mVM;

  /**
   * Receives view references the subclass has already located. _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  public QdMainRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, ImageView ivTopBgBefore, LinearLayout line, LinearLayout llEmpty,
      LinearLayout llEmptyTop, FrameLayout llPositionView, LinearLayout llRoomView,
      RelativeLayout llSelect, QdMainIncludeRoomBarBinding llTitleBar,
      QDRefreshLayout refreshLayout, RecyclerView rlApp, RecyclerView rlSheet, ImageView roomSearch,
      TextView tvArrears, TextView tvSelectPosition, TextView tvTitle, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.ivTopBgBefore = ivTopBgBefore;
    this.line = line;
    this.llEmpty = llEmpty;
    this.llEmptyTop = llEmptyTop;
    this.llPositionView = llPositionView;
    this.llRoomView = llRoomView;
    this.llSelect = llSelect;
    this.llTitleBar = llTitleBar;
    this.refreshLayout = refreshLayout;
    this.rlApp = rlApp;
    this.rlSheet = rlSheet;
    this.roomSearch = roomSearch;
    this.tvArrears = tvArrears;
    this.tvSelectPosition = tvSelectPosition;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  /**
   * Implementations store the model and request a rebind. A null model leaves the views on their
   * default values.
   */
  public abstract void setVM(@Nullable RoomViewModel VM);

  @Nullable
  public RoomViewModel getVM() {
    return mVM;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToRoot is false, root only
   * supplies layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static QdMainRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainRoomBinding>inflateInternal(inflater, R.layout.qd_main_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static QdMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMainRoomBinding>inflateInternal(inflater, R.layout.qd_main_room, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was inflated from qd_main_room elsewhere, instead of
   * inflating a new one.
   */
  public static QdMainRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (QdMainRoomBinding)bind(component, view, R.layout.qd_main_room);
  }
}
