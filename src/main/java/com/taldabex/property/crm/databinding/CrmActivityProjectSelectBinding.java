/*
 * Abstract binding for the project selection layout, holding its input box, clear icon, project
 * list and empty-state text plus the bindable view model. Every inflate and bind overload without
 * a component forwards to its component-taking twin with DataBindingUtil's default component.
 * Those twins create the concrete binding through ViewDataBinding with the
 * crm_activity_project_select layout. A generated subclass supplies setVM.
 */
package com.taldabex.property.crm.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmProjectSelectViewModel;

public abstract class CrmActivityProjectSelectBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView projectList;

    @NonNull
    public final TextView tvEmptyTip;

    /**
     * Read through getVM and written by the subclass's setVM.
     */
    @Bindable
    public CrmProjectSelectViewModel mVM;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    public CrmActivityProjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , ImageView ivClear
        , RecyclerView projectList
        , TextView tvEmptyTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.projectList = projectList;
        this.tvEmptyTip = tvEmptyTip;
    }

    public abstract void setVM(@Nullable CrmProjectSelectViewModel VM);

    @Nullable
    public CrmProjectSelectViewModel getVM() {
        return mVM;
    }

    @NonNull
    public static CrmActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same LayoutInflater contract: with attachToRoot false, a non-null root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CrmActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CrmActivityProjectSelectBinding>inflateInternal(inflater, R.layout.crm_activity_project_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CrmActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<CrmActivityProjectSelectBinding>inflateInternal(inflater, R.layout.crm_activity_project_select, null, false, bindingComponent);
    }

    public static CrmActivityProjectSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CrmActivityProjectSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of a crm_activity_project_select layout for the
        // returned binding to match.
        return (CrmActivityProjectSelectBinding)bind(bindingComponent, view, R.layout.crm_activity_project_select);
    }
}
