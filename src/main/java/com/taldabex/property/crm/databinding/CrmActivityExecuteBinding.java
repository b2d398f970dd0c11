/*
 * Declares the typed binding for the crm_activity_execute layout: it holds the layout's named
 * views as final fields and a bindable CrmOrderExecuteViewModel, and leaves setExecuteVM to a
 * concrete subclass. The static inflate and bind methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel;

public abstract class CrmActivityExecuteBinding extends ViewDataBinding {
    /**
     * Returned as is by getExecuteVM, and null until a model has been set.
     */
    @Bindable
    public CrmOrderExecuteViewModel mExecuteVM;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final RadioButton rbNo;
    @NonNull
    public final RadioButton rbYes;
    @NonNull
    public final RadioGroup rgUpgradeGroup;
    @NonNull
    public final RecyclerView rvCustomList;
    /**
     * _localFieldCount is passed to the base binding as the number of observable slots it can
     * track; the views arrive already located in the inflated tree.
     */
    public CrmActivityExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightArrow,
        RadioButton rbNo, RadioButton rbYes, RadioGroup rgUpgradeGroup, RecyclerView rvCustomList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightArrow = ivRightArrow;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgUpgradeGroup = rgUpgradeGroup;
        this.rvCustomList = rvCustomList;
    }
    public abstract void setExecuteVM(@Nullable CrmOrderExecuteViewModel executeVM);
    @Nullable
    public CrmOrderExecuteViewModel getExecuteVM() {
        return mExecuteVM;
    }
    @NonNull
    public static CrmActivityExecuteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CrmActivityExecuteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged, so the view is added to root only
        // when attachToRoot is true and root is not null.
        return ViewDataBinding.<CrmActivityExecuteBinding>inflateInternal(inflater, com.taldabex.property.crm.R.layout.crm_activity_execute, root, attachToRoot, component);
    }
    @NonNull
    public static CrmActivityExecuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CrmActivityExecuteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<CrmActivityExecuteBinding>inflateInternal(inflater, com.taldabex.property.crm.R.layout.crm_activity_execute, null, false, component);
    }
    public static CrmActivityExecuteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CrmActivityExecuteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from crm_activity_execute, since bind is given
        // that layout id.
        return (CrmActivityExecuteBinding)ViewDataBinding.bind(component, view, com.taldabex.property.crm.R.layout.crm_activity_execute);
    }
}
