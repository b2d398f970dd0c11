/*
 * Abstract data-binding base for the sc_activity_scan_order layout. It exposes the layout's tab
 * strip and view pager as final fields and holds one bindable view model. Every static inflate and
 * bind overload forwards to ViewDataBinding with this layout id, and the overloads without a
 * component use DataBindingUtil's default component. Callers inflate or bind first, then attach
 * the view model through the abstract setter.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScScanOrderViewModel;

public abstract class ScActivityScanOrderBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager vpOrderList;
    /**
     * The subclass setter stores this value and the getter only reads it, so it stays null until a
     * view model is set.
     */
    @Bindable
    public ScScanOrderViewModel mScScanOrderVM;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the two views are stored unchanged as
     * the public fields.
     */
    public ScActivityScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpOrderList = vpOrderList;
    }

    public abstract void setScScanOrderVM(@Nullable ScScanOrderViewModel scScanOrderVM);

    @Nullable
    public ScScanOrderViewModel getScScanOrderVM() {
        return mScScanOrderVM;
    }

    @NonNull
    public static ScActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An explicit component lets a caller supply its own DataBindingComponent, and the fixed
        // layout id means the result only fits sc_activity_scan_order.
        return ViewDataBinding.<ScActivityScanOrderBinding>inflateInternal(inflater, R.layout.sc_activity_scan_order, root, attachToRoot, component);
    }

    @NonNull
    public static ScActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached and the
        // caller must place it in a hierarchy.
        return ViewDataBinding.<ScActivityScanOrderBinding>inflateInternal(inflater, R.layout.sc_activity_scan_order, null, false, component);
    }

    public static ScActivityScanOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScActivityScanOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from sc_activity_scan_order, because bind
        // resolves the binding by that layout id.
        return (ScActivityScanOrderBinding)bind(component, view, R.layout.sc_activity_scan_order);
    }
}
