/*
 * Base binding for the order_item_select_person layout, exposing a check box and three text views
 * as public final fields. Its static factories inflate that layout or bind an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class OrderItemSelectPersonBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox personCb;
    @NonNull
    public final TextView personName;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView todoView;

    public OrderItemSelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox personCb, TextView personName
            , TextView tvShowEmpty, TextView tvTodo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personCb = personCb;
        this.personName = personName;
        this.emptyView = tvShowEmpty;
        this.todoView = tvTodo;
    }

    @NonNull
    public static OrderItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root to a view
        // tree.
        return ViewDataBinding.<OrderItemSelectPersonBinding>inflateInternal(inflater, R.layout.order_item_select_person, null, false, component);
    }

    @NonNull
    public static OrderItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<OrderItemSelectPersonBinding>inflateInternal(inflater, R.layout.order_item_select_person, root, attachToRoot, component);
    }

    public static OrderItemSelectPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemSelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from order_item_select_person.
        return (OrderItemSelectPersonBinding)bind(component, view, R.layout.order_item_select_person);
    }
}
