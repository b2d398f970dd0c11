/*
 * An abstract data-binding class for an order-info item layout. It exposes seven views as final
 * fields: a right arrow and a state icon, a title row, a top divider, a description text, a round
 * count text and a state text. It holds a Standard bean as its bindable variable. Static inflate
 * and bind methods create it from sc_item_order_info, and each overload without a component
 * forwards to its component-taking variant with DataBindingUtil's default component.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.sc.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class ScItemOrderInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Standard mStandBean;

    // views
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final View topDividerLine;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final QDRoundTextView tvOrderCount;
    @NonNull
    public final TextView tvState;

    /**
     * The seven views arrive in constructor order from the subclass's mapped bindings array, and
     * each is stored once in a final field.
     */
    public ScItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRightArrow
        , ImageView ivState
        , LinearLayout llTitle
        , View topDividerLine
        , TextView tvDesc
        , QDRoundTextView tvOrderCount
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightArrow = ivRightArrow;
        this.ivState = ivState;
        this.llTitle = llTitle;
        this.topDividerLine = topDividerLine;
        this.tvDesc = tvDesc;
        this.tvOrderCount = tvOrderCount;
        this.tvState = tvState;

    }

    /**
     * The concrete subclass defines how setting the bean marks the layout dirty and which views it
     * updates.
     */
    public abstract void setStandBean(@Nullable Standard standBean);

    @Nullable
    public Standard getStandBean() {
        return mStandBean;
    }

    @NonNull
    public static ScItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so any binding adapters registered on that
        // component apply here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on sc_item_order_info being mapped to a subclass of this type. When
        // attachToRoot is true, the inflated tree is added to root.
        return (ScItemOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sc_item_order_info, root, attachToRoot, component);
    }

    @NonNull
    public static ScItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The detached form: a null parent and no attach, which suits a caller that attaches the
        // item view itself.
        return (ScItemOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sc_item_order_info, null, false, component);
    }

    public static ScItemOrderInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from sc_item_order_info, because the binding class is chosen
        // from the view's layout tag.
        return (ScItemOrderInfoBinding) ViewDataBinding.bind(component, view, R.layout.sc_item_order_info);
    }
}
