/*
 * Binds the em_fragment_order_list layout to an object that exposes its QDRefreshLayout and the
 * RecyclerView inside it, plus one EmOrderListViewModel variable. The inflate overloads build new
 * views from that layout, while the bind overloads wrap views that already exist. The forms
 * without a component argument fill in DataBindingUtil's default component. A concrete subclass
 * supplies setOrderList and the logic that moves data into the views.
 */
package com.taldabex.property.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.em.viewmodel.EmOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class EmFragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final QDRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView refreshList;

    /**
     * Holds the view model last passed to setOrderList, which getOrderList returns; it stays null
     * until a model is set and becomes null again if null is passed.
     */
    @Bindable
    public EmOrderListViewModel mOrderList;

    public EmFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   QDRefreshLayout refreshLayout, RecyclerView refreshList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.refreshList = refreshList;
    }

    /**
     * The subclass decides what setting the model does, such as whether a rebind is scheduled.
     */
    public abstract void setOrderList(@Nullable EmOrderListViewModel orderList);

    @Nullable
    public EmOrderListViewModel getOrderList() {
        return mOrderList;
    }

    @NonNull
    public static EmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates em_fragment_order_list into root, adds the result to root only
        // when attachToRoot is true, and returns the binding tied to the new views.
        return ViewDataBinding.<EmFragmentOrderListBinding>inflateInternal(inflater, com.taldabex.property.em.R.layout.em_fragment_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static EmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached, so the caller must add it to a view hierarchy itself.
        return ViewDataBinding.<EmFragmentOrderListBinding>inflateInternal(inflater, com.taldabex.property.em.R.layout.em_fragment_order_list, null, false, component);
    }

    public static EmFragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one; the cast assumes the view
        // was inflated from em_fragment_order_list.
        return (EmFragmentOrderListBinding)bind(component, view, com.taldabex.property.em.R.layout.em_fragment_order_list);
    }
}
