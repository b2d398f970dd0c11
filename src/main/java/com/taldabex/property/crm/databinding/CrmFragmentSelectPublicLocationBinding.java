/*
 * Declares the binding for the public-location screen: public final fields for eight views, a
 * bindable mVM holding a CrmSelectPublicLocationViewModel, and static factories. The factories
 * either inflate R.layout.crm_fragment_select_public_location or bind a view that is already
 * inflated. setVM is abstract, so a concrete subclass supplies the store-and-rebind logic, while
 * getVM simply returns mVM.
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

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmSelectPublicLocationViewModel;

public abstract class CrmFragmentSelectPublicLocationBinding extends ViewDataBinding {
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView publicList;
    @NonNull
    public final EditText publicSearch;
    @NonNull
    public final RecyclerView publicSearchList;
    @NonNull
    public final TabLayout publicTab;
    @NonNull
    public final TextView tvCancel;
    @Bindable
    public CrmSelectPublicLocationViewModel mVM;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields may be registered. Each view argument is stored in the field of the same name.
     */
    public CrmFragmentSelectPublicLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyLayout, View emptyView, ImageView ivClear, RecyclerView publicList, EditText publicSearch, RecyclerView publicSearchList, TabLayout publicTab, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyView = emptyView;
        this.ivClear = ivClear;
        this.publicList = publicList;
        this.publicSearch = publicSearch;
        this.publicSearchList = publicSearchList;
        this.publicTab = publicTab;
        this.tvCancel = tvCancel;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and rebound.
     */
    public abstract void setVM(@Nullable CrmSelectPublicLocationViewModel VM);

    @Nullable
    public CrmSelectPublicLocationViewModel getVM() {
        return mVM;
    }

    /**
     * This form inflates with no parent and attachToRoot false, using the default binding
     * component.
     */
    @NonNull
    public static CrmFragmentSelectPublicLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmFragmentSelectPublicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CrmFragmentSelectPublicLocationBinding>inflateInternal(inflater, R.layout.crm_fragment_select_public_location, null, false, bindingComponent);
    }

    /**
     * With a root, the parent supplies the layout params; attachToRoot true also adds the inflated
     * view to it.
     */
    @NonNull
    public static CrmFragmentSelectPublicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmFragmentSelectPublicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CrmFragmentSelectPublicLocationBinding>inflateInternal(inflater, R.layout.crm_fragment_select_public_location, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The cast in the two-argument form assumes the view
     * came from R.layout.crm_fragment_select_public_location.
     */
    public static CrmFragmentSelectPublicLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmFragmentSelectPublicLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CrmFragmentSelectPublicLocationBinding)bind(bindingComponent, view, R.layout.crm_fragment_select_public_location);
    }
}
