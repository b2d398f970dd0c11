/*
 * Declares the project RecyclerView handle and view-model slot for the select-project layout,
 * along with static inflate and bind entry points. Variants without a component fill in
 * DataBindingUtil's default component, and all of them end in ViewDataBinding calls with the fixed
 * layout resource.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.SelectProjectViewModel;

public abstract class QdScanningActSelectProjectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView projectList;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel. It is null until set.
     */
    @Bindable
    public SelectProjectViewModel mViewModel;

    /**
     * The scanProjectList argument is stored as projectList. _localFieldCount is the number of
     * observable fields the subclass registers.
     */
    public QdScanningActSelectProjectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView scanProjectList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectList = scanProjectList;
    }

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable SelectProjectViewModel viewModel);

    @Nullable
    public SelectProjectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static QdScanningActSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdScanningActSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // root is null and attachToRoot is false, so the returned view has no parent.
        return ViewDataBinding.<QdScanningActSelectProjectBinding>inflateInternal(inflater, R.layout.qd_scanning_act_select_project, null, false, component);
    }

    @NonNull
    public static QdScanningActSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdScanningActSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<QdScanningActSelectProjectBinding>inflateInternal(inflater, R.layout.qd_scanning_act_select_project, root, attachToRoot, component);
    }

    public static QdScanningActSelectProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QdScanningActSelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from qd_scanning_act_select_project.
        return (QdScanningActSelectProjectBinding)bind(component, view, R.layout.qd_scanning_act_select_project);
    }
}
