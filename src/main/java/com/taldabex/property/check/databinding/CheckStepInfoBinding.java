/*
 * Declares the typed holder for the check_step_info layout, exposing its RecyclerView as
 * rlvContent and a CheckStepInfoVm variable named vm. Each inflate overload adds the default
 * component where it is missing and ends in inflateInternal with this layout. bind works the same
 * way, and setVm is left to the subclass.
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
import com.taldabex.property.check.viewmodel.CheckStepInfoVm;

public abstract class CheckStepInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlvContent;
    /**
     * Assigned through setVm and returned unchanged by getVm.
     */
    @Bindable
    public CheckStepInfoVm mVm;

    /**
     * rlvContent is the view the subclass cast from slot 0 of its bindings array.
     */
    public CheckStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
    }

    public abstract void setVm(@Nullable CheckStepInfoVm vm);

    @Nullable
    public CheckStepInfoVm getVm() {
        return mVm;
    }

    @NonNull
    public static CheckStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached; placing the root is up to the caller.
        return ViewDataBinding.<CheckStepInfoBinding>inflateInternal(inflater, R.layout.check_step_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CheckStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An attachToRoot of true adds the new view to root.
        return ViewDataBinding.<CheckStepInfoBinding>inflateInternal(inflater, R.layout.check_step_info, root, attachToRoot, component);
    }

    public static CheckStepInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view whose layout is check_step_info, since the result is cast to this
        // type.
        return (CheckStepInfoBinding) bind(component, view, R.layout.check_step_info);
    }
}
