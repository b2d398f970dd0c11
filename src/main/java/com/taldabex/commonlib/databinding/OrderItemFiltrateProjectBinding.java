/*
 * Base binding for the order_item_filtrate_project layout, exposing its check box and project-name
 * text view as public final fields. Its static factories either inflate the layout or bind a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

public abstract class OrderItemFiltrateProjectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox projectCb;
    @NonNull
    public final TextView projectName;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass
     * tracks. The two views come from the subclass's binding slots, check box first.
     */
    public OrderItemFiltrateProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox projectCb, TextView projectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectCb = projectCb;
        this.projectName = projectName;
    }

    @NonNull
    public static OrderItemFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view tree itself.
        return ViewDataBinding.<OrderItemFiltrateProjectBinding>inflateInternal(inflater, R.layout.order_item_filtrate_project, null, false, component);
    }

    @NonNull
    public static OrderItemFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the caller adds the view.
        return ViewDataBinding.<OrderItemFiltrateProjectBinding>inflateInternal(inflater, R.layout.order_item_filtrate_project, root, attachToRoot, component);
    }

    public static OrderItemFiltrateProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemFiltrateProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from order_item_filtrate_project, whose
        // layout id is passed here.
        return (OrderItemFiltrateProjectBinding)bind(component, view, R.layout.order_item_filtrate_project);
    }
}
