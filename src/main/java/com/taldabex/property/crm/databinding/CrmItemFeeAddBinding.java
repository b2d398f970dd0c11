/*
 * Declares the views and the chargeItem variable of the crm_item_fee_add layout, plus static
 * factories for that binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both return the subclass that maps the views and implements setChargeItem. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail;
import com.taldabex.property.crm.R;

public abstract class CrmItemFeeAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvPercent;

  /**
   * Last value passed to setChargeItem, null until one is set. The subclass reads it when it
   * updates tvFeeName.
   */
  @Bindable
  public WorkOrderChargeDetail mChargeItem;

  /**
   * The subclass passes its mapped views in this order. Swapping two arguments of the same type,
   * such as the two TextViews, would compile but attach the wrong views.
   */
  public CrmItemFeeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, ImageView ivDelete, TextView tvFeeName, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivDelete = ivDelete;
    this.tvFeeName = tvFeeName;
    this.tvPercent = tvPercent;
  }

  /**
   * The subclass stores the item and schedules a rebind rather than writing the views immediately.
   */
  public abstract void setChargeItem(@Nullable WorkOrderChargeDetail chargeItem);

  @Nullable
  public WorkOrderChargeDetail getChargeItem() {
    return mChargeItem;
  }

  @NonNull
  public static CrmItemFeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemFeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmItemFeeAddBinding>inflateInternal(inflater, R.layout.crm_item_fee_add, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemFeeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemFeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view itself.
    return ViewDataBinding.<CrmItemFeeAddBinding>inflateInternal(inflater, R.layout.crm_item_fee_add, null, false, component);
  }

  public static CrmItemFeeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmItemFeeAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id around an existing view and casts it to this type.
    return (CrmItemFeeAddBinding)bind(component, view, R.layout.crm_item_fee_add);
  }
}
