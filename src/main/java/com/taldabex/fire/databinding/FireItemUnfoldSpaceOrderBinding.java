/*
 * Declares the views of the space-order row layout and a bindable PlanOrderListBean, leaving
 * setPlanOrderBean abstract for a subclass that writes the bean into the views. Callers get an
 * instance from an inflate overload, which inflates fire_item_unfold_space_order, or from bind on
 * a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component. Each view field is set once in the constructor and is
 * final.
 */
package com.taldabex.fire.databinding;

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

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.order.bean.PlanOrderListBean;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.fire.R;

public abstract class FireItemUnfoldSpaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemUnfoldNameLy;

  @NonNull
  public final LinearLayout itemUnfoldPositionLy;

  @NonNull
  public final TextView itemUnfoldSpaceOrderCode;

  @NonNull
  public final TextView itemUnfoldSpacePlannedDuration;

  @NonNull
  public final TextView itemUnfoldSpaceState;

  @NonNull
  public final OrderTitleView itemUnfoldSpaceTitle;

  @NonNull
  public final LinearLayout llBottomOrder;

  /**
   * Binding of the included operation-button layout rather than a plain view, so its own variables
   * and lifecycle can be managed through it.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentType;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvSpaceType;

  /**
   * Holds the last bean passed to setPlanOrderBean; it is null until a value is set.
   */
  @Bindable
  public PlanOrderListBean mPlanOrderBean;

  /**
   * The subclass passes in the views it found in the inflated layout, in this parameter order,
   * along with the number of observed local fields.
   */
  public FireItemUnfoldSpaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemUnfoldNameLy, LinearLayout itemUnfoldPositionLy,
      TextView itemUnfoldSpaceOrderCode, TextView itemUnfoldSpacePlannedDuration,
      TextView itemUnfoldSpaceState, OrderTitleView itemUnfoldSpaceTitle,
      LinearLayout llBottomOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      TextView tvEquipmentName, TextView tvEquipmentType, TextView tvSpaceName,
      TextView tvSpaceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUnfoldNameLy = itemUnfoldNameLy;
    this.itemUnfoldPositionLy = itemUnfoldPositionLy;
    this.itemUnfoldSpaceOrderCode = itemUnfoldSpaceOrderCode;
    this.itemUnfoldSpacePlannedDuration = itemUnfoldSpacePlannedDuration;
    this.itemUnfoldSpaceState = itemUnfoldSpaceState;
    this.itemUnfoldSpaceTitle = itemUnfoldSpaceTitle;
    this.llBottomOrder = llBottomOrder;
    this.rlBottomBtn = rlBottomBtn;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentType = tvEquipmentType;
    this.tvSpaceName = tvSpaceName;
    this.tvSpaceType = tvSpaceType;
  }

  /**
   * The subclass stores the bean, marks it dirty and asks for a rebind, so the views change later
   * rather than during this call.
   */
  public abstract void setPlanOrderBean(@Nullable PlanOrderListBean planOrderBean);

  @Nullable
  public PlanOrderListBean getPlanOrderBean() {
    return mPlanOrderBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static FireItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static FireItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FireItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type follows from asking for this layout's own resource id.
    return ViewDataBinding.<FireItemUnfoldSpaceOrderBinding>inflateInternal(inflater, R.layout.fire_item_unfold_space_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null root and no attaching.
    return ViewDataBinding.<FireItemUnfoldSpaceOrderBinding>inflateInternal(inflater, R.layout.fire_item_unfold_space_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FireItemUnfoldSpaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireItemUnfoldSpaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FireItemUnfoldSpaceOrderBinding)bind(component, view, R.layout.fire_item_unfold_space_order);
  }
}
