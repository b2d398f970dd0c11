/*
 * Declares typed handles to the views of the common_activity_materiel_manager layout and the
 * OrderMaterielViewModel variable bound to it, plus static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel
 * is abstract; CommonActivityMaterielManagerBindingImpl stores the model, marks it dirty and
 * schedules a rebind.
 */
package com.taldabex.commonlib.databinding;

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

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderMaterielViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CommonActivityMaterielManagerBinding extends ViewDataBinding {

  @NonNull
  public final QDRoundTextView btnConfirm;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivMaterielCount;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlContentBottomSheet;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final RecyclerView rvSelectItemList;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final QDRoundTextView tvMaterielCount;

  @NonNull
  public final TextView tvSelectMaterielDesc;

  @NonNull
  public final View viewBlackBg;

  /**
   * Holds the model last passed to setViewModel. It is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public OrderMaterielViewModel mViewModel;

  /**
   * Receives views that were already looked up from the inflated tree. _localFieldCount is how
   * many observables the subclass watches, which is 8 in CommonActivityMaterielManagerBindingImpl.
   * The parameter order must match the order of the subclass's bindings-array casts.
   */
  public CommonActivityMaterielManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView btnConfirm, View emptyView, ImageView ivMaterielCount,
      RelativeLayout rlBottomBtn, RelativeLayout rlContentBottomSheet, RelativeLayout rlSearch,
      RelativeLayout rlTop, RecyclerView rvCategoryList, RecyclerView rvItemList,
      RecyclerView rvSelectItemList, TextView tvClear, QDRoundTextView tvMaterielCount,
      TextView tvSelectMaterielDesc, View viewBlackBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.ivMaterielCount = ivMaterielCount;
    this.rlBottomBtn = rlBottomBtn;
    this.rlContentBottomSheet = rlContentBottomSheet;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvCategoryList = rvCategoryList;
    this.rvItemList = rvItemList;
    this.rvSelectItemList = rvSelectItemList;
    this.tvClear = tvClear;
    this.tvMaterielCount = tvMaterielCount;
    this.tvSelectMaterielDesc = tvSelectMaterielDesc;
    this.viewBlackBg = viewBlackBg;
  }

  public abstract void setViewModel(@Nullable OrderMaterielViewModel viewModel);

  @Nullable
  public OrderMaterielViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent (null root, attachToRoot false), so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static CommonActivityMaterielManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static CommonActivityMaterielManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityMaterielManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMaterielManagerBinding>inflateInternal(inflater, R.layout.common_activity_materiel_manager, root, attachToRoot, component);
  }

  /**
   * Takes an explicit binding component, which may be null, and always inflates detached.
   */
  @Deprecated
  @NonNull
  public static CommonActivityMaterielManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMaterielManagerBinding>inflateInternal(inflater, R.layout.common_activity_materiel_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_activity_materiel_manager instead of inflating a new
   * one.
   */
  public static CommonActivityMaterielManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityMaterielManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityMaterielManagerBinding)bind(component, view, R.layout.common_activity_materiel_manager);
  }
}
