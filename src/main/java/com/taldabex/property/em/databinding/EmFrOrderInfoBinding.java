/*
 * Gives typed access to the order info layout: it exposes one RecyclerView and an orderInfoVM
 * variable, with static bind and inflate entry points. Each entry point targets em_fr_order_info
 * and casts the runtime's binding to this type. setOrderInfoVM is abstract, and its effect depends
 * on EmFrOrderInfoBindingImpl.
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

import com.taldabex.property.em.R;
import com.taldabex.property.em.viewmodel.EmFrOrderInfoVm;

public abstract class EmFrOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlvContent;
    /**
     * Returned by getOrderInfoVM; null until a model is stored.
     */
    @Bindable
    public EmFrOrderInfoVm mOrderInfoVM;

    /**
     * The count of observable fields is handed to ViewDataBinding, which sizes its listener
     * storage from it.
     */
    public EmFrOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
    }

    public abstract void setOrderInfoVM(@Nullable EmFrOrderInfoVm orderInfoVM);

    @Nullable
    public EmFrOrderInfoVm getOrderInfoVM() {
        return mOrderInfoVM;
    }

    public static EmFrOrderInfoBinding bind(@NonNull View view) {
        // Passes the default component, which may be null if none was installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmFrOrderInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view inflated elsewhere. The layout id selects the binding class the runtime
        // builds.
        return (EmFrOrderInfoBinding)bind(bindingComponent, view, R.layout.em_fr_order_info);
    }

    @NonNull
    public static EmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EmFrOrderInfoBinding)inflateInternal(inflater, R.layout.em_fr_order_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EmFrOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated views are added to root; the binding still refers
        // to this layout's views.
        return (EmFrOrderInfoBinding)inflateInternal(inflater, R.layout.em_fr_order_info, root, attachToRoot, bindingComponent);
    }
}
