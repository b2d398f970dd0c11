/*
 * Declares the binding for the enterprise_item_unfold_order layout: final references to a check
 * box, seven linear layouts, nine text views and one included operation-button binding, plus the
 * bindable CommonOrderDetailData that subclasses apply through setOrderBean. The static inflate
 * overloads create the views through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from this layout. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.enterprise.R;

public abstract class EnterpriseItemUnfoldOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox unfoldCheckBox;

  @NonNull
  public final LinearLayout dangerLayout;

  @NonNull
  public final LinearLayout dangerScoreLayout;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout stateLayout;

  /**
   * A child binding for an included layout rather than a View; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView dangerScoreNameText;

  @NonNull
  public final TextView dangerScoreTypeText;

  @NonNull
  public final TextView dangerTypeText;

  @NonNull
  public final TextView dangerTypeNameText;

  @NonNull
  public final TextView equipmentNameText;

  @NonNull
  public final TextView equipmentTypeText;

  @NonNull
  public final TextView spaceNameText;

  @NonNull
  public final TextView spaceTypeText;

  /**
   * Returned as is by getOrderBean; updates go through the abstract setOrderBean, whose
   * implementation decides how the views react.
   */
  @Bindable
  public CommonOrderDetailData mOrderBean;

  /**
   * Each argument is stored under a different field name, e.g. itemUnfoldCb becomes unfoldCheckBox
   * and tvSpaceType becomes spaceTypeText. Callers must pass views in exactly this order, because
   * swapping two of the same type would still compile and bind the wrong view.
   */
  public EnterpriseItemUnfoldOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemUnfoldCb, LinearLayout itemUnfoldDangerLy,
      LinearLayout itemUnfoldDangerScoreLy, LinearLayout itemUnfoldIdLy,
      LinearLayout itemUnfoldInfoRl, LinearLayout itemUnfoldNameLy,
      LinearLayout itemUnfoldPositionLy, TextView itemUnfoldState,
      LinearLayout itemUnfoldStateLy, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvDangerScoreName, TextView tvDangerScoreType, TextView tvDangerType,
      TextView tvDangerTypeName, TextView tvEquipmentName, TextView tvEquipmentType,
      TextView tvSpaceName, TextView tvSpaceType) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.unfoldCheckBox = itemUnfoldCb;
    this.dangerLayout = itemUnfoldDangerLy;
    this.dangerScoreLayout = itemUnfoldDangerScoreLy;
    this.idLayout = itemUnfoldIdLy;
    this.infoLayout = itemUnfoldInfoRl;
    this.nameLayout = itemUnfoldNameLy;
    this.positionLayout = itemUnfoldPositionLy;
    this.stateText = itemUnfoldState;
    this.stateLayout = itemUnfoldStateLy;
    this.rlBottomBtn = rlBottomBtn;
    this.dangerScoreNameText = tvDangerScoreName;
    this.dangerScoreTypeText = tvDangerScoreType;
    this.dangerTypeText = tvDangerType;
    this.dangerTypeNameText = tvDangerTypeName;
    this.equipmentNameText = tvEquipmentName;
    this.equipmentTypeText = tvEquipmentType;
    this.spaceNameText = tvSpaceName;
    this.spaceTypeText = tvSpaceType;
  }

  /**
   * Subclasses decide how a new bean reaches the views.
   */
  public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);

  @Nullable
  public CommonOrderDetailData getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static EnterpriseItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the views unattached, with no parent layout
    // parameters applied to the root.
    return (EnterpriseItemUnfoldOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.enterprise_item_unfold_order, null, false, component);
  }

  @NonNull
  public static EnterpriseItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root.
    return (EnterpriseItemUnfoldOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.enterprise_item_unfold_order, root, attachToRoot, component);
  }

  public static EnterpriseItemUnfoldOrderBinding bind(@NonNull View view) {
    // Same as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseItemUnfoldOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type for the enterprise_item_unfold_order layout.
    return (EnterpriseItemUnfoldOrderBinding)bind(component, view, R.layout.enterprise_item_unfold_order);
  }
}
