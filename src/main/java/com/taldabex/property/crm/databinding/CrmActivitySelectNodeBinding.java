/*
 * Declares the binding for crm_activity_select_node, holding its single RecyclerView and the
 * bindable CrmSelectNodeViewModel. The static inflate and bind methods resolve to the deprecated
 * overloads, which inflate or bind R.layout.crm_activity_select_node with the given or default
 * binding component. A concrete subclass supplies setNodeVM.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmSelectNodeViewModel;

public abstract class CrmActivitySelectNodeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    /**
     * Bindable backing field returned by getNodeVM and written by the subclass's setNodeVM.
     */
    @Bindable
    public CrmSelectNodeViewModel mNodeVM;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public CrmActivitySelectNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static CrmActivitySelectNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Each non-deprecated overload passes DataBindingUtil's default component, so callers need
        // not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivitySelectNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CrmActivitySelectNodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivitySelectNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CrmActivitySelectNodeBinding>inflateInternal(inflater, R.layout.crm_activity_select_node, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CrmActivitySelectNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so adding the root view to a hierarchy
        // is left to the caller.
        return ViewDataBinding.<CrmActivitySelectNodeBinding>inflateInternal(inflater, R.layout.crm_activity_select_node, null, false, component);
    }

    @Deprecated
    public static CrmActivitySelectNodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast succeeds only if the view was inflated from
        // crm_activity_select_node.
        return (CrmActivitySelectNodeBinding)bind(component, view, R.layout.crm_activity_select_node);
    }

    /**
     * Returns the View\'s presentation model.
     * @return the current PresentationModel
     */
    @Nullable
    public CrmSelectNodeViewModel getNodeVM() {
        return mNodeVM;
    }

    /**
     * Sets the View\'s presentation model.
     * @param nodeVM the PresentationModel to set
     */
    public abstract void setNodeVM(@Nullable CrmSelectNodeViewModel nodeVM);
}
