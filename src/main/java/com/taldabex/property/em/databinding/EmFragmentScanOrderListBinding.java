/*
 * Binds the em_fragment_scan_order_list layout to an object holding its QDRefreshLayout, the
 * RecyclerView inside it, and one EmScanOrderListViewModel variable. The inflate overloads create
 * fresh views from that layout, and the bind overloads attach to a view tree that already exists.
 * The overloads without a component use DataBindingUtil's default component. The subclass
 * implements setScanOrderList and any copying of model data into the views.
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

import com.taldabex.property.em.viewmodel.EmScanOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class EmFragmentScanOrderListBinding extends ViewDataBinding {
    @NonNull
    public final QDRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView refreshList;

    /**
     * View model last handed to setScanOrderList and returned by getScanOrderList; it is null
     * until a model is set or after null is passed.
     */
    @Bindable
    public EmScanOrderListViewModel mScanOrderList;

    public EmFragmentScanOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   QDRefreshLayout refreshLayout, RecyclerView refreshList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.refreshList = refreshList;
    }

    /**
     * The implementing subclass decides whether setting the model triggers any rebind.
     */
    public abstract void setScanOrderList(@Nullable EmScanOrderListViewModel scanOrderList);

    @Nullable
    public EmScanOrderListViewModel getScanOrderList() {
        return mScanOrderList;
    }

    @NonNull
    public static EmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates em_fragment_scan_order_list under root; the new views are added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<EmFragmentScanOrderListBinding>inflateInternal(inflater, com.taldabex.property.em.R.layout.em_fragment_scan_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static EmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the inflated root takes no layout params from a container and
        // remains detached until the caller adds it.
        return ViewDataBinding.<EmFragmentScanOrderListBinding>inflateInternal(inflater, com.taldabex.property.em.R.layout.em_fragment_scan_order_list, null, false, component);
    }

    public static EmFragmentScanOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmFragmentScanOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from em_fragment_scan_order_list rather than creating
        // one; the cast depends on that layout match.
        return (EmFragmentScanOrderListBinding)bind(component, view, com.taldabex.property.em.R.layout.em_fragment_scan_order_list);
    }
}
