/*
 * Declares the abstract binding type for the scan-order-list layout. It exposes btnBatchSubmit,
 * llBottomBtn and refreshLayout, holds the view model in mOrderList, and leaves setOrderList to a
 * subclass. Its static inflate and bind methods go through ViewDataBinding with
 * R.layout.meter_activity_scan_order_list. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.taldabex.property.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.meter.R;
import com.taldabex.property.meter.viewmodel.MeterScanOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class MeterActivityScanOrderListBinding extends ViewDataBinding {

    @Bindable
    public MeterScanOrderListViewModel mOrderList;
    @NonNull
    public final QDRoundTextView btnBatchSubmit;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final QDRefreshLayout refreshLayout;
    /**
     * _localFieldCount tells the base class how many observable slots to keep for
     * updateRegistration.
     */
    public MeterActivityScanOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount , QDRoundTextView btnBatchSubmit, LinearLayout llBottomBtn, QDRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatchSubmit = btnBatchSubmit;
        this.llBottomBtn = llBottomBtn;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setOrderList(@Nullable MeterScanOrderListViewModel OrderList);

    @Nullable
    public MeterScanOrderListViewModel getOrderList() {
        return mOrderList;
    }

    @NonNull
    public static MeterActivityScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeterActivityScanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeterActivityScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself.
        return (MeterActivityScanOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meter_activity_scan_order_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MeterActivityScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as part of inflation.
        return (MeterActivityScanOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meter_activity_scan_order_list, root, attachToRoot, component);
    }

    @Deprecated
    public static MeterActivityScanOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the result is cast to this type because
        // the layout id selects this binding.
        return (MeterActivityScanOrderListBinding) ViewDataBinding.bind(component, view, R.layout.meter_activity_scan_order_list);
    }

    public static MeterActivityScanOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
