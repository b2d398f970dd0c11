/*
 * Declares the binding for one order-list row. Each view the row's layout gives an id is held in a
 * final field, set once by the constructor the subclass calls, and the shown record lives in the
 * bindable mRecordBean. The static inflate and bind methods all end in the data binding library,
 * which inflates or maps fm_item_order_list and returns the concrete binding; the short overloads
 * only add the default binding component. Storing a record is left to the subclass through
 * setRecordBean, while getRecordBean reads the field directly.
 */
package com.taldabex.property.fm.databinding;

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

/**
 * Binding for one fm_item_order_list row. It exposes the row's views, the included operation
 * button layout as its own binding, and the record shown.
 */
public abstract class FmItemOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAllOrder;

    @NonNull
    public final LinearLayout llBottomOrder;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout rlBottomAllOrder;

    /**
     * This is the binding of the included operation-button layout rather than a plain view, so
     * that layout's own views are reached through it.
     */
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderCount;

    @NonNull
    public final OrderTitleView tvOrderTitle;

    @NonNull
    public final TextView tvPlannedDuration;

    @NonNull
    public final TextView tvStatusName;

    /**
     * Holds whatever setRecordBean last stored, and is null before the first call.
     */
    @Bindable
    public PlanPageDataBean.RecordsBean mRecordBean;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
     * observable fields with it. The view arguments arrive already mapped from the inflated
     * layout.
     */
    public FmItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivAllOrder, LinearLayout llBottomOrder, LinearLayout llItem,
                                     RelativeLayout rlBottomAllOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
                                     TextView tvOrderCode, TextView tvOrderCount, OrderTitleView tvOrderTitle,
                                     TextView tvPlannedDuration, TextView tvStatusName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllOrder = ivAllOrder;
        this.llBottomOrder = llBottomOrder;
        this.llItem = llItem;
        this.rlBottomAllOrder = rlBottomAllOrder;
        this.rlBottomBtn = rlBottomBtn;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPlannedDuration = tvPlannedDuration;
        this.tvStatusName = tvStatusName;
    }

    /**
     * This is abstract, so the subclass decides how storing a record marks the row for rebinding.
     */
    public abstract void setRecordBean(@Nullable PlanPageDataBean.RecordsBean recordBean);

    @Nullable
    public PlanPageDataBean.RecordsBean getRecordBean() {
        return mRecordBean;
    }

    @NonNull
    public static FmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the four-argument form using the default DataBindingComponent, which is null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it. With attachToRoot false, root only
        // supplies layout params, and the caller must add the returned root view itself.
        return ViewDataBinding.<FmItemOrderListBinding>inflateInternal(inflater, com.taldabex.property.fm.R.layout.fm_item_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static FmItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is built with no parent and is not attached, so the row's root has no parent
        // layout params until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmItemOrderListBinding>inflateInternal(inflater, com.taldabex.property.fm.R.layout.fm_item_order_list, null, false, component);
    }

    public static FmItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmItemOrderListBinding)bind(component, view, com.taldabex.property.fm.R.layout.fm_item_order_list);
    }
}
