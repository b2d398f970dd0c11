/*
 * Gives typed access to the step info layout: it holds one RecyclerView and a vm variable, and
 * offers static bind and inflate entry points. Each entry point targets em_fr_step_info and casts
 * the resulting binding to this type. Callers obtain the binding first, then pass a model through
 * setVm, which this class leaves abstract.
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
import com.taldabex.property.em.viewmodel.EmStepInfoVm;

public abstract class EmFrStepInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlvContent;
    /**
     * Returned by getVm; null until a model is set.
     */
    @Bindable
    public EmStepInfoVm mVm;

    /**
     * The field count passed on tells ViewDataBinding how many observables may be registered for
     * change listeners.
     */
    public EmFrStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
    }

    public abstract void setVm(@Nullable EmStepInfoVm vm);

    @Nullable
    public EmStepInfoVm getVm() {
        return mVm;
    }

    public static EmFrStepInfoBinding bind(@NonNull View view) {
        // Resolves the default component, possibly null, and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmFrStepInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds or looks up the binding for a view already inflated from this layout.
        return (EmFrStepInfoBinding)bind(bindingComponent, view, R.layout.em_fr_step_info);
    }

    @NonNull
    public static EmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root unattached.
        return (EmFrStepInfoBinding)inflateInternal(inflater, R.layout.em_fr_step_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EmFrStepInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated views become children of root.
        return (EmFrStepInfoBinding)inflateInternal(inflater, R.layout.em_fr_step_info, root, attachToRoot, bindingComponent);
    }
}
