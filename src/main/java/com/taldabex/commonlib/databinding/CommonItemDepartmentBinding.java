/*
 * Declares the view references and the treeBean variable of the department row layout
 * common_item_department, with static methods to inflate that layout or bind an existing view.
 * Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), and the subclass
 * implements setTreeBean and the binding logic.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.bean.CommunityTreeBean;
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView;

public abstract class CommonItemDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageButton itemButton;

  @NonNull
  public final QDRoundedImageView avatarImage;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final TextView orgNameView;

  /**
   * Holds the current CommunityTreeBean, which is null until setTreeBean is called with one.
   */
  @Bindable
  public CommunityTreeBean mTreeBean;

  /**
   * The views are stored in the order given, so callers must match the parameter order.
   */
  public CommonItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemContainer, ImageButton itemButton, QDRoundedImageView avatarImage,
      ImageView rightArrowImage, TextView orgNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemButton = itemButton;
    this.avatarImage = avatarImage;
    this.rightArrowImage = rightArrowImage;
    this.orgNameView = orgNameView;
  }

  public abstract void setTreeBean(@Nullable CommunityTreeBean treeBean);

  @Nullable
  public CommunityTreeBean getTreeBean() {
    return mTreeBean;
  }

  @NonNull
  public static CommonItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemDepartmentBinding>inflateInternal(inflater, R.layout.common_item_department, null, false, component);
  }

  @NonNull
  public static CommonItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemDepartmentBinding>inflateInternal(inflater, R.layout.common_item_department, root, attachToRoot, component);
  }

  public static CommonItemDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from common_item_department.
    return (CommonItemDepartmentBinding)ViewDataBinding.bind(component, view, R.layout.common_item_department);
  }
}
