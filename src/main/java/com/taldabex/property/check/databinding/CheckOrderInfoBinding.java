/*
 * Declares the typed holder for the check_order_info layout, exposing its RecyclerView as
 * rlvContent and a CheckOrderInfoViewModel variable. The inflate and bind overloads fill in the
 * default component and end in the layout-specific inflateInternal or bind call. The subclass
 * supplies setViewModel.
 */
package com.taldabex.property.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.check.R;
import com.taldabex.property.check.viewmodel.CheckOrderInfoViewModel;

public abstract class CheckOrderInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlvContent;
    /**
     * Set through setViewModel; getViewModel returns it as stored.
     */
    @Bindable
    public CheckOrderInfoViewModel mViewModel;

    /**
     * The subclass passes rlvContent already cast from its mapped bindings array.
     */
    public CheckOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
    }

    public abstract void setViewModel(@Nullable CheckOrderInfoViewModel viewModel);

    @Nullable
    public CheckOrderInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CheckOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root itself.
        return ViewDataBinding.<CheckOrderInfoBinding>inflateInternal(inflater, R.layout.check_order_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CheckOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<CheckOrderInfoBinding>inflateInternal(inflater, R.layout.check_order_info, root, attachToRoot, component);
    }

    public static CheckOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from check_order_info.
        return (CheckOrderInfoBinding) bind(component, view, R.layout.check_order_info);
    }
}
