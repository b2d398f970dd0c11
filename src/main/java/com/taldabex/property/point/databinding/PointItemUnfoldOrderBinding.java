/*
 * Gives typed access to the views of the point_item_unfold_order layout, including a nested
 * binding for an included operation-button layout. It also holds one bindable
 * CommonOrderDetailData. Its inflate and bind factories resolve through ViewDataBinding with the
 * layout's resource ID. The returned object is a concrete subclass that implements setOrderBean
 * and fills the views from the bean.
 */
package com.taldabex.property.point.databinding;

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
import com.taldabex.property.point.R;

public abstract class PointItemUnfoldOrderBinding extends ViewDataBinding {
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
   * Holds the binding object of the included layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  /**
   * Set only through the subclass's setOrderBean, which also schedules a rebind. getOrderBean
   * returns null until then.
   */
  @Bindable
  public CommonOrderDetailData mOrderBean;

  public PointItemUnfoldOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemUnfoldCb, LinearLayout itemUnfoldIdLy,
      LinearLayout itemUnfoldInfoRl, TextView itemUnfoldState, LinearLayout itemUnfoldStateLy,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn) {
    // The subclass passes a local field count of 1, which reserves the single observer slot for
    // the included button binding.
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

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static PointItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.point_item_unfold_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PointItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.point_item_unfold_order, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from point_item_unfold_order and uses the default binding component.
   */
  public static PointItemUnfoldOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointItemUnfoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointItemUnfoldOrderBinding)bind(component, view, R.layout.point_item_unfold_order);
  }
}
