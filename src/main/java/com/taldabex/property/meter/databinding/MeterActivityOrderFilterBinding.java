/*
 * Declares the binding for the meter order filter layout: public final references to seven views
 * with ids, plus a bindable MeterFilterViewModel slot. Every static inflate and bind helper
 * resolves to the same layout resource and falls back to the default binding component when none
 * is given. Subclasses supply setFilterViewModel, which is expected to fill mFilterViewModel for
 * the getter.
 */
package com.taldabex.property.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.meter.R;
import com.taldabex.property.meter.viewmodel.MeterFilterViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class MeterActivityOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView btnConfirm;

  @NonNull
  public final QDRoundButton btnReset;

  @NonNull
  public final LinearLayout filtProjectContainer;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RelativeLayout rlPublicTable;

  @NonNull
  public final RelativeLayout rlRoomTable;

  @NonNull
  public final RecyclerView rvTypeList;

  /**
   * Null until setFilterViewModel is called; the getter returns this field directly.
   */
  @Bindable
  public MeterFilterViewModel mFilterViewModel;

  /**
   * _localFieldCount is passed to the base class, which sizes its observable-registration slots
   * from it.
   */
  public MeterActivityOrderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView btnConfirm, QDRoundButton btnReset,
      LinearLayout filtProjectContainer, LinearLayout llBottomBtn, RelativeLayout rlPublicTable,
      RelativeLayout rlRoomTable, RecyclerView rvTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.filtProjectContainer = filtProjectContainer;
    this.llBottomBtn = llBottomBtn;
    this.rlPublicTable = rlPublicTable;
    this.rlRoomTable = rlRoomTable;
    this.rvTypeList = rvTypeList;
  }

  public abstract void setFilterViewModel(@Nullable MeterFilterViewModel filterViewModel);

  @Nullable
  public MeterFilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  @NonNull
  public static MeterActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<MeterActivityOrderFilterBinding>inflateInternal(inflater, R.layout.meter_activity_order_filter, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MeterActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeterActivityOrderFilterBinding>inflateInternal(inflater, R.layout.meter_activity_order_filter, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from meter_activity_order_filter, using the default binding
   * component.
   */
  public static MeterActivityOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterActivityOrderFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MeterActivityOrderFilterBinding)bind(bindingComponent, view, R.layout.meter_activity_order_filter);
  }
}
