/*
 * Declares the checkbox, the item container and the chargeItem variable of the crm_item_fee
 * layout. Its static factories either inflate the layout through ViewDataBinding.inflateInternal
 * or wrap an inflated view with bind. Both return the subclass that maps the views and implements
 * setChargeItem. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail;
import com.taldabex.property.crm.R;

public abstract class CrmItemFeeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Null until setChargeItem is called. The subclass reads it to fill the row's text view.
   */
  @Bindable
  public WorkOrderChargeDetail mChargeItem;

  /**
   * Views arrive already mapped from the subclass, which passes 0 observable fields.
   */
  public CrmItemFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItem, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
    this.llItem = llItem;
  }

  /**
   * The subclass stores the item and schedules a rebind instead of updating the view now.
   */
  public abstract void setChargeItem(@Nullable WorkOrderChargeDetail chargeItem);

  @Nullable
  public WorkOrderChargeDetail getChargeItem() {
    return mChargeItem;
  }

  @NonNull
  public static CrmItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmItemFeeBinding>inflateInternal(inflater, R.layout.crm_item_fee, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<CrmItemFeeBinding>inflateInternal(inflater, R.layout.crm_item_fee, null, false, component);
  }

  public static CrmItemFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmItemFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this layout's binding for an existing view and casts it to this type.
    return (CrmItemFeeBinding)bind(component, view, R.layout.crm_item_fee);
  }
}
