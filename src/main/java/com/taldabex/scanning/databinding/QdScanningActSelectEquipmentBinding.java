/*
 * Declares the view handles and view-model slot for the select-equipment layout, along with static
 * entry points that inflate that layout or attach to an already inflated view. Each variant
 * without a component forwards to the one that takes DataBindingUtil's default component. The
 * component variants hand the fixed layout resource to ViewDataBinding, which builds the concrete
 * binding for it.
 */
package com.taldabex.scanning.databinding;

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
import com.taldabex.qdui.refresh.QDRefreshLayout;
import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.SelectEquipmentViewModel;

public abstract class QdScanningActSelectEquipmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView equipmentList;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final QDRefreshLayout refreshLayout;

    /**
     * Written by the subclass's setViewModel and read by getViewModel. It stays null until a view
     * model is set.
     */
    @Bindable
    public SelectEquipmentViewModel mViewModel;

    /**
     * Parameter names differ from the fields they fill: ivClear becomes clearImage, nodeSearch
     * becomes searchInput, publicList becomes equipmentList, publicSearchList becomes searchList,
     * publicTab becomes tabLayout, searchRefresh becomes refreshLayout, and tvCancel becomes
     * cancelText. _localFieldCount is the number of observable fields the subclass registers.
     */
    public QdScanningActSelectEquipmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClear, EditText nodeSearch,
        RecyclerView publicList, RecyclerView publicSearchList, TabLayout publicTab,
        QDRefreshLayout searchRefresh, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImage = ivClear;
        this.searchInput = nodeSearch;
        this.equipmentList = publicList;
        this.searchList = publicSearchList;
        this.tabLayout = publicTab;
        this.refreshLayout = searchRefresh;
        this.cancelText = tvCancel;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SelectEquipmentViewModel viewModel);

    @Nullable
    public SelectEquipmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static QdScanningActSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdScanningActSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // root is null and attachToRoot is false, so the inflated view is returned without a
        // parent.
        return ViewDataBinding.<QdScanningActSelectEquipmentBinding>inflateInternal(inflater, R.layout.qd_scanning_act_select_equipment, null, false, component);
    }

    @NonNull
    public static QdScanningActSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdScanningActSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<QdScanningActSelectEquipmentBinding>inflateInternal(inflater, R.layout.qd_scanning_act_select_equipment, root, attachToRoot, component);
    }

    public static QdScanningActSelectEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QdScanningActSelectEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from qd_scanning_act_select_equipment.
        return (QdScanningActSelectEquipmentBinding)bind(component, view, R.layout.qd_scanning_act_select_equipment);
    }
}
