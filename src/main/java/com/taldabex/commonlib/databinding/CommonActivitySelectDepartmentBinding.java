/*
 * Holds typed references to the views of the common_activity_select_department layout and to the
 * OrderDepartmentViewModel bound to it, on top of the ViewDataBinding base. Callers get an
 * instance either by inflating the layout or by binding an already inflated view. Every overload
 * of inflate or bind ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, using the default component when none is given. setViewModel is left abstract, so a
 * concrete subclass decides how a new view model marks bindings dirty and triggers a rebind, while
 * getViewModel just reads the shared mViewModel field.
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
import com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel;
import com.taldabex.qdui.roundwidget.QDRoundRelativeLayout;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

/**
 * data binding
 */
public abstract class CommonActivitySelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView btnSave;
  @NonNull
  public final View emptyLayout;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final RelativeLayout rlBottomBtn;
  @NonNull
  public final QDRoundRelativeLayout rlTitleTop;
  @NonNull
  public final RecyclerView rvOrgList;
  @NonNull
  public final TextView tvRightText;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  public OrderDepartmentViewModel mViewModel;

  /**
   * The subclass locates each view in the inflated hierarchy and passes it here, so these final
   * fields are set once and point at the same views for the binding's whole life; _localFieldCount
   * tells the base how many observable slots the subclass will register.
   */
  public CommonActivitySelectDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView btnSave, View emptyLayout, ImageView ivBack,
      ImageView ivClose, RelativeLayout rlBottomBtn, QDRoundRelativeLayout rlTitleTop,
      RecyclerView rvOrgList, TextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rlBottomBtn = rlBottomBtn;
    this.rlTitleTop = rlTitleTop;
    this.rvOrgList = rvOrgList;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the value in mViewModel, since getViewModel returns that
   * field directly.
   */
  public abstract void setViewModel(@Nullable OrderDepartmentViewModel viewModel);

  @Nullable
  public OrderDepartmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonActivitySelectDepartmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no component given, the default from DataBindingUtil is used, and the view is inflated
    // detached (null root, attachToRoot false) through the two-argument overload below.
    return CommonActivitySelectDepartmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivitySelectDepartmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return CommonActivitySelectDepartmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivitySelectDepartmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // attachToRoot true adds the inflated view to it.
    return ViewDataBinding.<CommonActivitySelectDepartmentBinding>inflateInternal(inflater, R.layout.common_activity_select_department, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonActivitySelectDepartmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonActivitySelectDepartmentBinding>inflateInternal(inflater, R.layout.common_activity_select_department, null, false, component);
  }

  public static CommonActivitySelectDepartmentBinding bind(@NonNull View view) {
    return CommonActivitySelectDepartmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivitySelectDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base looks up the binding for this layout id on the given view, and the cast relies on
    // that view having been inflated from common_activity_select_department.
    return (CommonActivitySelectDepartmentBinding)bind(component, view, R.layout.common_activity_select_department);
  }
}
