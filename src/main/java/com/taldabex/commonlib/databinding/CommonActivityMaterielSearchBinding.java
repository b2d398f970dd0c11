/*
 * Declares typed handles to the views of the common_activity_materiel_search layout and the
 * OrderSearchMaterielViewModel bound to it, with static inflate and bind factories. It carries the
 * same views as the materiel manager binding plus an input field, back and clear icons, and a
 * cancel text. Factories without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and every factory resolves through this layout id. setViewModel is abstract, so storing the
 * model and scheduling a rebind belong to a subclass.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CommonActivityMaterielSearchBinding extends ViewDataBinding {

  @NonNull
  public final QDRoundTextView btnConfirm;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final QDRoundTextView tvMaterielCount;

  @NonNull
  public final TextView tvSelectMaterielDesc;

  @NonNull
  public final View viewBlackBg;

  /**
   * Model last given to setViewModel by the subclass. getViewModel reads it, and it is null before
   * any model is set.
   */
  @Bindable
  public OrderSearchMaterielViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree, in the order the subclass passes them.
   * _localFieldCount tells the base class how many observables will be registered.
   */
  public CommonActivityMaterielSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView btnConfirm, View emptyView, EditText etInput,
      ImageView ivBack, ImageView ivClear, ImageView ivMaterielCount, RelativeLayout rlBottomBtn,
      RelativeLayout rlContentBottomSheet, RelativeLayout rlSearch, RelativeLayout rlTop,
      RecyclerView rvCategoryList, RecyclerView rvItemList, RecyclerView rvSelectItemList,
      TextView tvCancel, TextView tvClear, QDRoundTextView tvMaterielCount,
      TextView tvSelectMaterielDesc, View viewBlackBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivMaterielCount = ivMaterielCount;
    this.rlBottomBtn = rlBottomBtn;
    this.rlContentBottomSheet = rlContentBottomSheet;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvCategoryList = rvCategoryList;
    this.rvItemList = rvItemList;
    this.rvSelectItemList = rvSelectItemList;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvMaterielCount = tvMaterielCount;
    this.tvSelectMaterielDesc = tvSelectMaterielDesc;
    this.viewBlackBg = viewBlackBg;
  }

  public abstract void setViewModel(@Nullable OrderSearchMaterielViewModel viewModel);

  @Nullable
  public OrderSearchMaterielViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the result is not attached and the caller must add getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static CommonActivityMaterielSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static CommonActivityMaterielSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static CommonActivityMaterielSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMaterielSearchBinding>inflateInternal(inflater, R.layout.common_activity_materiel_search, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static CommonActivityMaterielSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMaterielSearchBinding>inflateInternal(inflater, R.layout.common_activity_materiel_search, null, false, component);
  }

  /**
   * Binds a view already inflated from common_activity_materiel_search instead of inflating a new
   * one.
   */
  public static CommonActivityMaterielSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityMaterielSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityMaterielSearchBinding)bind(component, view, R.layout.common_activity_materiel_search);
  }
}
