/*
 * Base binding for the order_item_multi_choice layout, exposing a check box and a name text view
 * along with static factories that inflate that layout or bind an existing view. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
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

public abstract class OrderItemMultiChoiceBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox choiceCb;
    @NonNull
    public final TextView nameView;

    /**
     * Parameters arrive as check box, then name text view, and are stored as choiceCb and
     * nameView. The subclass supplies slots 1 and 2 in that order.
     */
    public OrderItemMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbChoice, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceCb = cbChoice;
        this.nameView = tvName;
    }

    @NonNull
    public static OrderItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root.
        return ViewDataBinding.<OrderItemMultiChoiceBinding>inflateInternal(inflater, R.layout.order_item_multi_choice, null, false, component);
    }

    @NonNull
    public static OrderItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<OrderItemMultiChoiceBinding>inflateInternal(inflater, R.layout.order_item_multi_choice, root, attachToRoot, component);
    }

    public static OrderItemMultiChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemMultiChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from order_item_multi_choice.
        return (OrderItemMultiChoiceBinding)bind(component, view, R.layout.order_item_multi_choice);
    }
}
