/*
 * Exposes the order-detail screen's tab strip and pager, plus one view model variable, and creates
 * instances from the crm_activity_order_detail layout. The overloads that take no component pass
 * the default one. All four inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and bind does the same for an existing view through ViewDataBinding.bind. The
 * concrete subclass supplies the views to the constructor and implements setCrmDetailVM.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderDetailViewModel;

/**
 * 工单详情页面的布局DataBinding
 */
public abstract class CrmActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Views found by id in the layout and set once in the constructor, so they are fixed for the
     * binding's life.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager vpOrderList;
    /**
     * Holds the last value stored by setCrmDetailVM and is read back by getCrmDetailVM; it is null
     * until a view model is assigned.
     */
    @Bindable
    public CrmOrderDetailViewModel mCrmDetailVM;

    /**
     * Takes views already located by the subclass and passes the observable-field count on to the
     * base class.
     */
    public CrmActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpOrderList = vpOrderList;
    }

    public abstract void setCrmDetailVM(@Nullable CrmOrderDetailViewModel crmDetailVM);

    @Nullable
    public CrmOrderDetailViewModel getCrmDetailVM() {
        return mCrmDetailVM;
    }

    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    @NonNull
    public static CrmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CrmActivityOrderDetailBinding>inflateInternal(inflater, R.layout.crm_activity_order_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CrmActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CrmActivityOrderDetailBinding>inflateInternal(inflater, R.layout.crm_activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static CrmActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (CrmActivityOrderDetailBinding) ViewDataBinding.bind(component, view, R.layout.crm_activity_order_detail);
    }
}
