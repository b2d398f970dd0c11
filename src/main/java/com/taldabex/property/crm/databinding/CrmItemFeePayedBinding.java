/*
 * Abstract binding for the crm_item_fee_payed layout. It holds the amount TextView and a bindable
 * WorkOrderChargeDetail, and its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component fill
 * in DataBindingUtil's default component before they delegate. A subclass supplies setChargeItem,
 * which must store the item and get the texts refreshed.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail;
import com.taldabex.property.crm.R;

public abstract class CrmItemFeePayedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    /**
     * Holds the item last passed to setChargeItem. It starts null, and getChargeItem returns it
     * unchanged.
     */
    @Bindable
    public WorkOrderChargeDetail mChargeItem;

    public CrmItemFeePayedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
    }

    /**
     * Implementations must write mChargeItem and request a rebind so the shown amount follows the
     * new item; a null item is allowed.
     */
    public abstract void setChargeItem(@Nullable WorkOrderChargeDetail chargeItem);

    @Nullable
    public WorkOrderChargeDetail getChargeItem() {
        return mChargeItem;
    }

    @NonNull
    public static CrmItemFeePayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the returned root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemFeePayedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrmItemFeePayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CrmItemFeePayedBinding>inflateInternal(inflater, R.layout.crm_item_fee_payed, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CrmItemFeePayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root has no parent and no layout params
        // from one.
        return ViewDataBinding.<CrmItemFeePayedBinding>inflateInternal(inflater, R.layout.crm_item_fee_payed, null, false, component);
    }

    public static CrmItemFeePayedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmItemFeePayedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be a root inflated from crm_item_fee_payed; the base result is
        // cast to this type.
        return (CrmItemFeePayedBinding)bind(component, view, R.layout.crm_item_fee_payed);
    }
}
