/*
 * Gives typed access to the SkinCompatCheckBox field of the em_item_pop_layout layout. It carries
 * no binding variables, so it only inflates or wraps that layout. The inflate overloads build new
 * views and bind wraps existing ones, while the forms without a component use DataBindingUtil's
 * default.
 */
package com.taldabex.property.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdskin.widget.SkinCompatCheckBox;

public abstract class EmItemPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SkinCompatCheckBox popItem;

    /**
     * No variable or observed-field handling happens here; _localFieldCount is handed to the base
     * class unchanged.
     */
    public EmItemPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SkinCompatCheckBox popItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popItem = popItem;
    }

    @NonNull
    public static EmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates em_item_pop_layout and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<EmItemPopLayoutBinding>inflateInternal(inflater, com.taldabex.property.em.R.layout.em_item_pop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmItemPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the inflated root gets no layout params from a container and
        // stays detached.
        return ViewDataBinding.<EmItemPopLayoutBinding>inflateInternal(inflater, com.taldabex.property.em.R.layout.em_item_pop_layout, null, false, component);
    }

    public static EmItemPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmItemPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from em_item_pop_layout rather than creating a new one.
        return (EmItemPopLayoutBinding)bind(component, view, com.taldabex.property.em.R.layout.em_item_pop_layout);
    }
}
