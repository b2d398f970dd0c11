/*
 * Exposes the order-finish screen's arrow icon, list and tag label, plus one view model variable,
 * and creates instances from the crm_activity_order_finish layout. The overloads that take no
 * component fill in the default one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps an existing view through
 * ViewDataBinding.bind. The concrete subclass passes in the views and implements setFinishVM.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderFinishViewModel;

/**
 * 工单完成页面的布局DataBinding
 */
public abstract class CrmActivityOrderFinishBinding extends ViewDataBinding {
    /**
     * Views found by id and fixed at construction; nothing here sets an adapter on rvCustomList.
     */
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final RecyclerView rvCustomList;
    @NonNull
    public final TextView tvFinishTag;
    /**
     * The last value given to setFinishVM. The subclass reads it both when binding and on each
     * click, and it may be null.
     */
    @Bindable
    public CrmOrderFinishViewModel mFinishVM;

    /**
     * Receives the views located by the subclass; _localFieldCount tells the base class how many
     * observables may be registered.
     */
    public CrmActivityOrderFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightArrow, RecyclerView rvCustomList, TextView tvFinishTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightArrow = ivRightArrow;
        this.rvCustomList = rvCustomList;
        this.tvFinishTag = tvFinishTag;
    }

    public abstract void setFinishVM(@Nullable CrmOrderFinishViewModel finishVM);

    @Nullable
    public CrmOrderFinishViewModel getFinishVM() {
        return mFinishVM;
    }

    @NonNull
    public static CrmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static CrmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CrmActivityOrderFinishBinding>inflateInternal(inflater, R.layout.crm_activity_order_finish, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CrmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CrmActivityOrderFinishBinding>inflateInternal(inflater, R.layout.crm_activity_order_finish, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of creating a new one.
     */
    public static CrmActivityOrderFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmActivityOrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (CrmActivityOrderFinishBinding) ViewDataBinding.bind(component, view, R.layout.crm_activity_order_finish);
    }
}
