/*
 * Declares the binding for the offline order list layout. It exposes the refresh layout and its
 * RecyclerView as final fields, holds a bindable view model that subclasses set through setVM, and
 * offers static bind and inflate factories. Each factory passes either the default
 * DataBindingComponent or an explicit one, and every one of them hands the
 * special_fragment_offline_order_list layout id to the ViewDataBinding helpers.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel;
import com.taldabex.property.special.R;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class SpecialFragmentOfflineOrderListBinding extends ViewDataBinding {
    @NonNull
    public final QDRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView refreshList;

    /**
     * Written by the subclass's setVM and returned as is by getVM; null until set.
     */
    @Bindable
    public OrderOfflineTodoViewModel mVM;

    /**
     * The views arrive already mapped by the subclass constructor, and _localFieldCount is the
     * number of observables the subclass may watch.
     */
    public SpecialFragmentOfflineOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QDRefreshLayout refreshLayout, RecyclerView refreshList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.refreshList = refreshList;
    }

    public static SpecialFragmentOfflineOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialFragmentOfflineOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpecialFragmentOfflineOrderListBinding)bind(component, view, R.layout.special_fragment_offline_order_list);
    }
    @NonNull
    public static SpecialFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached and
        // no parent layout params are applied to its root.
        return inflateInternal(inflater, R.layout.special_fragment_offline_order_list, null, false, component);
    }
    @NonNull
    public static SpecialFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialFragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (SpecialFragmentOfflineOrderListBinding)inflateInternal(inflater, R.layout.special_fragment_offline_order_list, root, attachToRoot, component);
    }
    public abstract void setVM(@Nullable OrderOfflineTodoViewModel VM);

    @Nullable
    public OrderOfflineTodoViewModel getVM() {
        return mVM;
    }
}
