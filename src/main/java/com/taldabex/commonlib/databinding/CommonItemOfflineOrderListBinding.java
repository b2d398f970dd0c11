/*
 * Typed holder for the common_item_offline_order_list layout, exposing eleven of its views as
 * public fields and one CommonOrderDetailData variable. Instances come from the inflate methods,
 * which end in ViewDataBinding.inflateInternal, or from bindView, which ends in
 * ViewDataBinding.bind. DataBindingUtil's default component is used when no component is passed.
 * The abstract setOrderDetail is implemented by CommonItemOfflineOrderListBindingImpl, which on
 * rebind fills orderCodeText and three more text views from the detail.
 */
package com.taldabex.commonlib.databinding;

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

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class CommonItemOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton uploadButton;

  @NonNull
  public final LinearLayout addressDescLayout;

  @NonNull
  public final LinearLayout equipmentNameLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView equipmentNameText;

  @NonNull
  public final TextView equipmentTypeText;

  @NonNull
  public final TextView finishTimeText;

  @NonNull
  public final TextView offlineTimeText;

  /**
   * Unlike the other fields, the subclass writes this view's text from the order detail's code on
   * each rebind, so text set on it directly is overwritten.
   */
  @NonNull
  public final TextView orderCodeText;

  @NonNull
  public final OrderTitleView orderTitleView;

  @NonNull
  public final TextView plannedDurationText;

  /**
   * Assigning this field directly does not mark the binding dirty or request a rebind;
   * setOrderDetail does both.
   */
  @Bindable
  public CommonOrderDetailData mOrderDetail;

  /**
   * Parameters are matched to fields by position and their names differ from the fields (btnUpload
   * becomes uploadButton, tvOrderTitle becomes orderTitleView), so a subclass must pass views in
   * exactly this order.
   */
  public CommonItemOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundButton btnUpload, LinearLayout llAddressDesc,
      LinearLayout llEquipmentName, LinearLayout llItem, TextView tvEquipmentName,
      TextView tvEquipmentType, TextView tvFinishTime, TextView tvOfflineTime, TextView tvOrderCode,
      OrderTitleView tvOrderTitle, TextView tvPlannedDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = btnUpload;
    this.addressDescLayout = llAddressDesc;
    this.equipmentNameLayout = llEquipmentName;
    this.itemLayout = llItem;
    this.equipmentNameText = tvEquipmentName;
    this.equipmentTypeText = tvEquipmentType;
    this.finishTimeText = tvFinishTime;
    this.offlineTimeText = tvOfflineTime;
    this.orderCodeText = tvOrderCode;
    this.orderTitleView = tvOrderTitle;
    this.plannedDurationText = tvPlannedDuration;
  }

  @NonNull
  public static CommonItemOfflineOrderListBinding inflateItemView(
      @NonNull LayoutInflater inflater) {
    return inflateItemViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemOfflineOrderListBinding inflateItemViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItemViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemOfflineOrderListBinding inflateItemViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemOfflineOrderListBinding>inflateInternal(inflater, R.layout.common_item_offline_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemOfflineOrderListBinding inflateItemViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<CommonItemOfflineOrderListBinding>inflateInternal(inflater, R.layout.common_item_offline_order_list, null, false, component);
  }

  public static CommonItemOfflineOrderListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemOfflineOrderListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to this layout.
    return (CommonItemOfflineOrderListBinding)bind(component, view, R.layout.common_item_offline_order_list);
  }

  @Nullable
  public CommonOrderDetailData getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * The parameter name differs from the property name; implementations store the value in
   * mOrderDetail, which getOrderDetail returns.
   */
  public abstract void setOrderDetail(@Nullable CommonOrderDetailData RecordBean);
}
