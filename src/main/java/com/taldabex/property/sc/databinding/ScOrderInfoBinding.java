/*
 * Declares the typed view holder for the sc_order_info layout, whose one exposed view is the root
 * RecyclerView, together with a bindable ScOrderInfoViewModel reference set through a subclass.
 * The static inflate and bind factories delegate to ViewDataBinding with this layout id and use
 * DataBindingUtil's default component when none is given.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScOrderInfoViewModel;

public abstract class ScOrderInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlvContent;

    /**
     * View model last passed to setViewModel; the concrete binding's executeBindings never reads
     * it, so it is held for code that calls getViewModel.
     */
    @Bindable
    public ScOrderInfoViewModel mViewModel;

    /**
     * rlvContent is the root view itself, slot 0 of the mapped bindings.
     */
    public ScOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
    }

    public abstract void setViewModel(@Nullable ScOrderInfoViewModel viewModel);

    @Nullable
    public ScOrderInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ScOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root is
        // left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the RecyclerView gets no container
        // layout parameters.
        return ViewDataBinding.<ScOrderInfoBinding>inflateInternal(inflater, R.layout.sc_order_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScOrderInfoBinding>inflateInternal(inflater, R.layout.sc_order_info, root, attachToRoot, component);
    }

    public static ScOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an sc_order_info hierarchy.
        return (ScOrderInfoBinding)bind(component, view, R.layout.sc_order_info);
    }
}
