/*
 * Binding base for one order list row. It exposes the row's text views, containers and image, the
 * nested binding for the shared operation button strip, and a bindable record bean that supplies
 * row data. The concrete subclass fills every field through the constructor and implements
 * setRecordBean. The static factories inflate R.layout.enterprise_item_order_list or wrap an
 * existing view, going through ViewDataBinding helpers with the default binding component unless a
 * deprecated overload passes one.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.enterprise.R;

public abstract class EnterpriseItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  /**
   * This is a whole child binding rather than a view, so callers reach the button views through
   * its own fields and its root through getRoot().
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView tvDangerScoreType;

  @NonNull
  public final TextView tvDangerType;

  @NonNull
  public final TextView tvEpName;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Typed as the custom OrderTitleView, so callers get that widget's own methods without a cast.
   */
  @NonNull
  public final OrderTitleView tvOrderTitle;

  @NonNull
  public final TextView tvPlannedDuration;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Public and writable, but assigning it directly skips the dirty bit, the property notification
   * and the rebind request that the subclass's setRecordBean performs.
   */
  @Bindable
  public PlanPageDataBean.RecordsBean recordBean;

  /**
   * Parameters follow the field order; the subclass passes entries of its bindings array cast to
   * each type, including the child binding already created for rlBottomBtn.
   */
  public EnterpriseItemOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllOrder, LinearLayout llBottomOrder, LinearLayout llItem,
      RelativeLayout rlBottomAllOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvDangerScoreType, TextView tvDangerType, TextView tvEpName,
      TextView tvLocationName, TextView tvOrderCode, TextView tvOrderCount,
      OrderTitleView tvOrderTitle, TextView tvPlannedDuration, TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllOrder = ivAllOrder;
    this.llBottomOrder = llBottomOrder;
    this.llItem = llItem;
    this.rlBottomAllOrder = rlBottomAllOrder;
    this.rlBottomBtn = rlBottomBtn;
    this.tvDangerScoreType = tvDangerScoreType;
    this.tvDangerType = tvDangerType;
    this.tvEpName = tvEpName;
    this.tvLocationName = tvLocationName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPlannedDuration = tvPlannedDuration;
    this.tvStatusName = tvStatusName;
  }

  /**
   * The subclass marks the row dirty and requests a rebind here, so the new bean's community name
   * reaches the views on the next pass.
   */
  public abstract void setRecordBean(@Nullable PlanPageDataBean.RecordsBean recordBean);

  @Nullable
  public PlanPageDataBean.RecordsBean getRecordBean() {
    return recordBean;
  }

  @NonNull
  public static EnterpriseItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the row is added to the parent
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the row detached, so the caller adds getRoot()
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterpriseItemOrderListBinding>inflateInternal(inflater, R.layout.enterprise_item_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriseItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterpriseItemOrderListBinding>inflateInternal(inflater, R.layout.enterprise_item_order_list, null, false, component);
  }

  /**
   * Attaches a binding to a row view that was inflated from this layout elsewhere.
   */
  public static EnterpriseItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterpriseItemOrderListBinding)bind(component, view, R.layout.enterprise_item_order_list);
  }
}
