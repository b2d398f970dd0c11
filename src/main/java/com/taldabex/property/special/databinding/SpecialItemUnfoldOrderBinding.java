/*
 * Declares the handles for the unfold-order item layout (a checkbox, three linear layouts, a state
 * text view and the included operation-button binding) plus the bindable CommonOrderDetailData
 * variable. Inflate overloads without a component use DataBindingUtil's default component and end
 * at inflateInternal with special_item_unfold_order. The bind overloads cast the result of
 * ViewDataBinding.bind for that same layout. setOrderBean is abstract, and getOrderBean only
 * returns the stored field.
 */
package com.taldabex.property.special.databinding;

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
import com.taldabex.property.special.R;

/**
 *展开订单
 */
public abstract class SpecialItemUnfoldOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemUnfoldCb;

  @NonNull
  public final LinearLayout itemUnfoldIdLy;

  @NonNull
  public final LinearLayout itemUnfoldInfoRl;

  @NonNull
  public final TextView itemUnfoldState;

  @NonNull
  public final LinearLayout itemUnfoldStateLy;

  /**
   * This is the binding object of the included operation-button layout, not a view.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  /**
   * Writing this field directly skips any rebind request made by the subclass setter.
   */
  @Bindable
  public CommonOrderDetailData mOrderBean;

  /**
   * The handles are stored in parameter order, so a subclass must pass its mapped slots in exactly
   * this order.
   */
  public SpecialItemUnfoldOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemUnfoldCb, LinearLayout itemUnfoldIdLy,
      LinearLayout itemUnfoldInfoRl, TextView itemUnfoldState, LinearLayout itemUnfoldStateLy,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUnfoldCb = itemUnfoldCb;
    this.itemUnfoldIdLy = itemUnfoldIdLy;
    this.itemUnfoldInfoRl = itemUnfoldInfoRl;
    this.itemUnfoldState = itemUnfoldState;
    this.itemUnfoldStateLy = itemUnfoldStateLy;
    this.rlBottomBtn = rlBottomBtn;
  }

  public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);

  @Nullable
  public CommonOrderDetailData getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static SpecialItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies the layout params.
    return ViewDataBinding.<SpecialItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.special_item_unfold_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SpecialItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SpecialItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.special_item_unfold_order, null, false, component);
  }

  public static SpecialItemUnfoldOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialItemUnfoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for an already inflated
    // view.
    return (SpecialItemUnfoldOrderBinding)bind(component, view, R.layout.special_item_unfold_order);
  }
}
