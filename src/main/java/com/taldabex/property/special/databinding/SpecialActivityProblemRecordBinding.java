/*
 * Declares the binding type for the problem-record layout: it exposes four of the layout's views
 * as final fields and holds the bindable SpecialProblemRecordViewModel in mRecordVM, whose setter
 * is abstract. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * special_activity_problem_record layout; the overloads without a component argument supply
 * DataBindingUtil's default component. bind wraps an existing view of that layout and casts the
 * result to this type.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SpecialActivityProblemRecordBinding extends ViewDataBinding {

        @NonNull
        public final android.widget.EditText etProblemDesc;
        @NonNull
        public final android.widget.ImageView ivRightArrow;
        @NonNull
        public final android.widget.TextView tvOrderTypeTip;
        @NonNull
        public final android.widget.TextView tvSelectExecutorTip;
        /**
         * Read through getRecordVM; only setRecordVM, which a concrete subclass supplies, is meant
         * to write it.
         */
        @Bindable
        public com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel mRecordVM;

    /**
     * _localFieldCount sizes the observable slots a subclass may register; the views are stored as
     * given.
     */
    public SpecialActivityProblemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etProblemDesc
        , android.widget.ImageView ivRightArrow
        , android.widget.TextView tvOrderTypeTip
        , android.widget.TextView tvSelectExecutorTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etProblemDesc = etProblemDesc;
        this.ivRightArrow = ivRightArrow;
        this.tvOrderTypeTip = tvOrderTypeTip;
        this.tvSelectExecutorTip = tvSelectExecutorTip;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setRecordVM(@Nullable com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel recordVM);

    @Nullable
    public com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel getRecordVM() {
        return mRecordVM;
    }

    @NonNull
    public static SpecialActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and false, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static SpecialActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpecialActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout parameters of the root are not resolved against
        // one.
        return (SpecialActivityProblemRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taldabex.property.special.R.layout.special_activity_problem_record, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SpecialActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SpecialActivityProblemRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taldabex.property.special.R.layout.special_activity_problem_record, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component; the view must be the root of the special_activity_problem_record
     * layout.
     */
    public static SpecialActivityProblemRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialActivityProblemRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SpecialActivityProblemRecordBinding)bind(bindingComponent, view, com.taldabex.property.special.R.layout.special_activity_problem_record);
    }
}
