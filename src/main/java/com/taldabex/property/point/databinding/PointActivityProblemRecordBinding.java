package com.taldabex.property.point.databinding;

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

import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointProblemRecordViewModel;

/**
 * Base type for the problem-record screen. It holds the views that have ids and the recordVM
 * variable, and leaves the binding logic to the subclass.
 */
public abstract class PointActivityProblemRecordBinding extends ViewDataBinding {

    // binding variables/setters
    @Bindable public PointProblemRecordViewModel mRecordVM;

    public PointActivityProblemRecordBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etProblemDesc,
            ImageView ivRightArrow,
            TextView tvOrderTypeTip,
            TextView tvSelectExecutorTip) {
        // localFieldCount is the number of observable fields that the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.etProblemDesc = etProblemDesc;
        this.ivRightArrow = ivRightArrow;
        this.tvOrderTypeTip = tvOrderTypeTip;
        this.tvSelectExecutorTip = tvSelectExecutorTip;
    }

    /**
     * Assign through this setter, not the public mRecordVM field. Only the setter marks the
     * binding dirty and schedules a rebind.
     */
    public abstract void setRecordVM(@Nullable PointProblemRecordViewModel recordVM);

    /** Return the attached variable, or `null`.  */
    @Nullable
    public PointProblemRecordViewModel getRecordVM() {
        // This stays null until setRecordVM is called.
        return mRecordVM;
    }

    @NonNull
    public final EditText etProblemDesc;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final TextView tvOrderTypeTip;
    @NonNull
    public final TextView tvSelectExecutorTip;
    // static bind methods

    /**
     * Inflates the layout and returns the binding.
     *
     * @see #inflate(LayoutInflater, Object)
     */
    @NonNull
    public static PointActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and returns the binding. Also attaches to root when
     * {@code attachToRoot} is true.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @NonNull
    public static PointActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component and returns the binding. Also attaches to root when
     * {@code attachToRoot} is true.
     */
    @Deprecated
    @NonNull
    public static PointActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.point_activity_problem_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout with the given binding component and returns the binding.
     */
    @Deprecated
    @NonNull
    public static PointActivityProblemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<PointActivityProblemRecordBinding>inflateInternal(inflater,
                R.layout.point_activity_problem_record, null, false,
                bindingComponent);
    }

    /**
     * Binds the view {@code root}.
     *
     * @see #bind(View, Object)
     */
    public static PointActivityProblemRecordBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view {@code root} with the given binding component.
     *
     * @deprecated use {@link PointActivityProblemRecordBinding#bind(View)}
     */
    @Deprecated
    public static PointActivityProblemRecordBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // root must be the top view of point_activity_problem_record. The cast assumes that the
        // binding made for that layout is this type.
        return (PointActivityProblemRecordBinding) ViewDataBinding.<PointActivityProblemRecordBinding>bind(bindingComponent, root, R.layout.point_activity_problem_record);
    }
}
