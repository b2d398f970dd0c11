/*
 * Exposes the order-list screen's views and its one view model variable to screen code, and
 * creates instances from the crm_activity_mine_order layout. Each inflate overload that takes no
 * component passes the default one. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps an existing view through ViewDataBinding.bind. The library
 * picks the concrete subclass, which finds the views and must implement setCrmMineVM.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmMineOrderViewModel;

/**
 * 我的工单页面的布局DataBinding
 */
public abstract class CrmActivityMineOrderBinding extends ViewDataBinding {
    /**
     * Views found by id in the layout and assigned once in the constructor, so they stay the same
     * for the binding's whole life.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rlBottomBtn;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager vpOrderList;
    /**
     * Holds whatever the subclass setter stored and is returned by getCrmMineVM; it is null until
     * a view model is assigned.
     */
    @Bindable
    public CrmMineOrderViewModel mCrmMineVM;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observables the subclass may register, passed on to the base class.
     */
    public CrmActivityMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RelativeLayout rlBottomBtn, TabLayout tabLayout, ViewPager vpOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rlBottomBtn = rlBottomBtn;
        this.tabLayout = tabLayout;
        this.vpOrderList = vpOrderList;
    }

    public abstract void setCrmMineVM(@Nullable CrmMineOrderViewModel crmMineVM);

    @Nullable
    public CrmMineOrderViewModel getCrmMineVM() {
        return mCrmMineVM;
    }

    @NonNull
    public static CrmActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static CrmActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CrmActivityMineOrderBinding>inflateInternal(inflater, R.layout.crm_activity_mine_order, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CrmActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CrmActivityMineOrderBinding>inflateInternal(inflater, R.layout.crm_activity_mine_order, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one, using the
     * default binding component.
     */
    public static CrmActivityMineOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmActivityMineOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CrmActivityMineOrderBinding) ViewDataBinding.bind(component, view, R.layout.crm_activity_mine_order);
    }
}
