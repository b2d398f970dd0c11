/*
 * An abstract data-binding class for the scan-order-list layout. It keeps a refresh container and
 * a RecyclerView as final view fields and a scan-order-list view model as a bindable variable. Its
 * static inflate and bind methods build it from sc_fragment_scan_order_list. The overloads without
 * a component forward to the variants that take one, passing DataBindingUtil's default component.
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
import com.taldabex.property.sc.viewmodel.ScScanOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class ScFragmentScanOrderListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ScScanOrderListViewModel mScanOrderList;

    // views
    @NonNull
    public final QDRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refreshList;

    /**
     * The subclass maps the views and passes them here. The field count sets how many observable
     * listener slots the base class reserves.
     */
    public ScFragmentScanOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QDRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView refreshList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.refreshList = refreshList;

    }

    /**
     * Whether setting this variable triggers a rebind is left to the concrete subclass.
     */
    public abstract void setScanOrderList(@Nullable ScScanOrderListViewModel scanOrderList);

    @Nullable
    public ScScanOrderListViewModel getScanOrderList() {
        return mScanOrderList;
    }

    @NonNull
    public static ScFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type. That is valid because inflateInternal builds the
        // binding registered for sc_fragment_scan_order_list.
        return (ScFragmentScanOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sc_fragment_scan_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ScFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScFragmentScanOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached and without
        // layout params from a parent.
        return (ScFragmentScanOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sc_fragment_scan_order_list, null, false, component);
    }

    public static ScFragmentScanOrderListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScFragmentScanOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must have been inflated from sc_fragment_scan_order_list, since its
        // layout tag selects the binding class.
        return (ScFragmentScanOrderListBinding) ViewDataBinding.bind(component, view, R.layout.sc_fragment_scan_order_list);
    }
}
