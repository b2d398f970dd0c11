/*
 * An abstract data-binding class for the order-list layout. It exposes the refresh container and
 * its RecyclerView as final fields and holds an order-list view model as a bindable variable. Its
 * static factories either inflate sc_fragment_order_list or attach to an existing view. Each
 * factory without a component argument forwards to its overload that takes one, passing the
 * default component from DataBindingUtil.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class ScFragmentOrderListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ScOrderListViewModel mOrderList;

    // views
    @NonNull
    public final QDRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refreshList;

    /**
     * Receives the views already mapped by the subclass constructor. The field count tells the
     * base class how many observable listener slots to reserve.
     */
    public ScFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QDRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView refreshList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.refreshList = refreshList;

    }

    /**
     * The concrete subclass decides whether setting this variable schedules a rebind.
     */
    public abstract void setOrderList(@Nullable ScOrderListViewModel orderList);

    @Nullable
    public ScOrderListViewModel getOrderList() {
        return mOrderList;
    }

    @NonNull
    public static ScFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds only because this layout is mapped to a subclass of this type.
        return (ScFragmentOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sc_fragment_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ScFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and its layout params
        // are not taken from any parent.
        return (ScFragmentOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sc_fragment_order_list, null, false, component);
    }

    public static ScFragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from sc_fragment_order_list. The view's layout tag decides
        // which binding gets built.
        return (ScFragmentOrderListBinding) ViewDataBinding.bind(component, view, R.layout.sc_fragment_order_list);
    }
}
