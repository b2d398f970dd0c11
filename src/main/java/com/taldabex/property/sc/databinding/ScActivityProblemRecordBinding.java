/*
 * Abstract binding for the problem-record layout. It exposes four views that have ids and the
 * bindable mRecordVM. Its static inflate and bind factories all resolve to the
 * sc_activity_problem_record layout through ViewDataBinding, and the subclass supplies
 * setRecordVM.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.sc.viewmodel.ScProblemRecordViewModel;

public abstract class ScActivityProblemRecordBinding extends ViewDataBinding {

    @NonNull
    public final EditText etProblemDesc;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvOrderTypeTip;

    @NonNull
    public final TextView tvSelectExecutorTip;

    /**
     * Written only by the subclass's setRecordVM, and may be null until a view model is set.
     */
    @Bindable
    public ScProblemRecordViewModel mRecordVM;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The four views
     * come from the subclass's mapped bindings array.
     */
    public ScActivityProblemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etProblemDesc
        , ImageView ivRightArrow
        , TextView tvOrderTypeTip
        , TextView tvSelectExecutorTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etProblemDesc = etProblemDesc;
        this.ivRightArrow = ivRightArrow;
        this.tvOrderTypeTip = tvOrderTypeTip;
        this.tvSelectExecutorTip = tvSelectExecutorTip;
    }

    public abstract void setRecordVM(@Nullable ScProblemRecordViewModel RecordVM);

    @Nullable
    public ScProblemRecordViewModel getRecordVM() {
        return mRecordVM;
    }

    @NonNull
    public static ScActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ScActivityProblemRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching the result only when attachToRoot is true.
        return ViewDataBinding.<ScActivityProblemRecordBinding>inflateInternal(inflater, com.taldabex.property.sc.R.layout.sc_activity_problem_record, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ScActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root view is not attached to
        // any parent.
        return ViewDataBinding.<ScActivityProblemRecordBinding>inflateInternal(inflater, com.taldabex.property.sc.R.layout.sc_activity_problem_record, null, false, bindingComponent);
    }
    @Deprecated
    public static ScActivityProblemRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view. The view should be the root of this layout, because the result
        // is cast to this type.
        return (ScActivityProblemRecordBinding)bind(bindingComponent, view, com.taldabex.property.sc.R.layout.sc_activity_problem_record);
    }
}
