/*
 * Abstract data binding class for the sc_step_info layout that exposes the layout's RecyclerView
 * and an ScStepInfoVm variable, and leaves assigning that variable to a subclass. Every static
 * factory ends in one of two calls that name R.layout.sc_step_info: inflateInternal to inflate a
 * new view, or the inherited bind to wrap an existing one. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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

import com.taldabex.property.sc.viewmodel.ScStepInfoVm;

public abstract class ScStepInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlvContent;

    /**
     * Written only by the subclass through setVm and read back by getVm; it stays null until setVm
     * runs.
     */
    @Bindable
    public ScStepInfoVm mVm;

    /**
     * The subclass supplies the RecyclerView it found among the inflated views, and the field is
     * final, so it cannot be swapped after construction.
     */
    public ScStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
    }

    public abstract void setVm(@Nullable ScStepInfoVm vm);

    @Nullable
    public ScStepInfoVm getVm() {
        return mVm;
    }

    @NonNull
    public static ScStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No root is passed and attachToRoot is false, so the inflated view stays detached for the
        // caller to add.
        return ViewDataBinding.<ScStepInfoBinding>inflateInternal(inflater, com.taldabex.property.sc.R.layout.sc_step_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScStepInfoBinding>inflateInternal(inflater, com.taldabex.property.sc.R.layout.sc_step_info, root, attachToRoot, component);
    }
    @Deprecated
    public static ScStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScStepInfoBinding)bind(component, view, com.taldabex.property.sc.R.layout.sc_step_info);
    }
    public static ScStepInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
