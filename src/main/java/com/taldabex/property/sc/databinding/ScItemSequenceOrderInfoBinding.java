/*
 * Declares the typed view holder for the sc_item_sequence_order_info layout: it exposes the
 * layout's views as final fields and a bindable Standard bean, and leaves the setter to a
 * subclass. The static inflate and bind factories go through ViewDataBinding, which picks the
 * concrete class for that layout and fills the constructor arguments with the matching views. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.sc.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class ScItemSequenceOrderInfoBinding extends ViewDataBinding {

    /**
     * Last Standard passed to setStandBean, read by the subclass when it refreshes the views; it
     * may be null, and then the bound texts are cleared.
     */
    @Bindable
    public  Standard mStandBean;

    /**
     * Receives views already found in the inflated hierarchy and stores each one as given, so
     * callers can reach them without findViewById.
     */
    public ScItemSequenceOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRightArrow, View lineBottom, View lineTop
        , LinearLayout llTitle, TextView tvDesc, QDRoundTextView tvOrderCount
        , TextView tvPosition, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightArrow = ivRightArrow;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.llTitle = llTitle;
        this.tvDesc = tvDesc;
        this.tvOrderCount = tvOrderCount;
        this.tvPosition = tvPosition;
        this.tvState = tvState;
    }

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final QDRoundTextView tvOrderCount;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvState;

    /**
     * Implementations store the bean and schedule a refresh of the text views that show its values
     * rather than writing them at once.
     */
    public abstract void setStandBean(@Nullable Standard standBean);

    @Nullable
    public Standard getStandBean() {
        return mStandBean;
    }

    @NonNull
    public static ScItemSequenceOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when true the new hierarchy is added to root,
        // and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScItemSequenceOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScItemSequenceOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<ScItemSequenceOrderInfoBinding>inflateInternal(inflater, R.layout.sc_item_sequence_order_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScItemSequenceOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScItemSequenceOrderInfoBinding>inflateInternal(inflater, R.layout.sc_item_sequence_order_info, root, attachToRoot, component);
    }

    public static ScItemSequenceOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScItemSequenceOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one; the cast
        // assumes the view came from sc_item_sequence_order_info.
        return (ScItemSequenceOrderInfoBinding)bind(component, view, R.layout.sc_item_sequence_order_info);
    }
}
