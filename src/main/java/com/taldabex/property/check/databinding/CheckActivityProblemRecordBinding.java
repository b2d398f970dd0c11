/*
 * Declares the base binding for the problem-record layout. It holds four views found by id and the
 * @Bindable record view model, and offers static inflate and bind factories tied to
 * R.layout.check_activity_problem_record. Setting the view model is left abstract, so the concrete
 * binding subclass supplies it along with the logic that pushes values into the views.
 */
package com.taldabex.property.check.databinding;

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

import com.taldabex.property.check.R;
import com.taldabex.property.check.viewmodel.CheckProblemRecordViewModel;

public abstract class CheckActivityProblemRecordBinding extends ViewDataBinding {

    @NonNull
    public final EditText etProblemDesc;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvOrderTypeTip;

    @NonNull
    public final TextView tvSelectExecutorTip;

    /**
     * This field is written only by the subclass's setRecordVM. getRecordVM returns it, and it is
     * null until a view model is set.
     */
    @Bindable
    public CheckProblemRecordViewModel mRecordVM;

    /**
     * _localFieldCount is the number of observable ids the subclass tracks with
     * updateRegistration.
     */
    public CheckActivityProblemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etProblemDesc, ImageView ivRightArrow, TextView tvOrderTypeTip, TextView tvSelectExecutorTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etProblemDesc = etProblemDesc;
        this.ivRightArrow = ivRightArrow;
        this.tvOrderTypeTip = tvOrderTypeTip;
        this.tvSelectExecutorTip = tvSelectExecutorTip;
    }

    public abstract void setRecordVM(@Nullable CheckProblemRecordViewModel recordVM);

    @Nullable
    public CheckProblemRecordViewModel getRecordVM() {
        return mRecordVM;
    }

    @NonNull
    public static CheckActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default DataBindingComponent and
        // delegate to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
        // view is added to root, which then must be non-null.
        return ViewDataBinding.<CheckActivityProblemRecordBinding>inflateInternal(inflater, R.layout.check_activity_problem_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CheckActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckActivityProblemRecordBinding>inflateInternal(inflater, R.layout.check_activity_problem_record, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the overload below assumes the view is
     * the root of check_activity_problem_record.
     */
    public static CheckActivityProblemRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckActivityProblemRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckActivityProblemRecordBinding)bind(component, view, R.layout.check_activity_problem_record);
    }
}
