/*
 * Declares the typed holder for the check_item_unfold_order layout, with final references to a
 * checkbox, three LinearLayouts, a state TextView and the nested binding of the included
 * operation-button layout, plus the orderBean variable. Callers get an instance through inflate or
 * bind, and every overload ends in the layout-specific inflateInternal or bind call. Data is set
 * through the abstract setOrderBean, which the subclass implements.
 */
package com.taldabex.property.check.databinding;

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
import com.taldabex.property.check.R;

public abstract class CheckItemUnfoldOrderBinding extends ViewDataBinding {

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
     * Binding of the included layout rather than a View; its own views are reached through it.
     */
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;
    /**
     * Written by setOrderBean in CheckItemUnfoldOrderBindingImpl; assigning the field directly
     * skips that method's dirty bit and rebind.
     */
    @Bindable
    public CommonOrderDetailData mOrderBean;

    /**
     * The subclass passes views already cast from the mapped bindings array; _localFieldCount is
     * how many observables it watches.
     */
    public CheckItemUnfoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CheckBox itemUnfoldCb, LinearLayout itemUnfoldIdLy, LinearLayout itemUnfoldInfoRl, TextView itemUnfoldState, LinearLayout itemUnfoldStateLy, CommonOrderOperationBtnLayoutBinding rlBottomBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUnfoldCb = itemUnfoldCb;
        this.itemUnfoldIdLy = itemUnfoldIdLy;
        this.itemUnfoldInfoRl = itemUnfoldInfoRl;
        this.itemUnfoldState = itemUnfoldState;
        this.itemUnfoldStateLy = itemUnfoldStateLy;
        this.rlBottomBtn = rlBottomBtn;
    }

    /**
     * CheckItemUnfoldOrderBindingImpl stores the value, marks it dirty, notifies listeners and
     * schedules a rebind.
     */
    public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);

    @Nullable
    public CommonOrderDetailData getOrderBean() {
        return mOrderBean;
    }

    @NonNull
    public static CheckItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return ViewDataBinding.<CheckItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.check_item_unfold_order, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CheckItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<CheckItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.check_item_unfold_order, root, attachToRoot, component);
    }

    public static CheckItemUnfoldOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckItemUnfoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only when the view is the root of a check_item_unfold_order
        // layout.
        return (CheckItemUnfoldOrderBinding) bind(component, view, R.layout.check_item_unfold_order);
    }
}
