/*
 * Declares the typed view holder for the sc_item_unfold_order layout: it exposes nine views as
 * final fields, one of them a nested binding for an included button layout, plus a bindable
 * CommonOrderDetailData bean whose setter a subclass supplies. Callers get an instance through the
 * inflate or bind factories. These delegate to ViewDataBinding and hand back the concrete class
 * for this layout, using DataBindingUtil's default component in the overloads that lack one.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.HorizontalProgressBar;
import com.taldabex.property.sc.R;

public abstract class ScItemUnfoldOrderBinding extends ViewDataBinding {

    /**
     * Order currently shown by the row, set through setOrderBean and read when the views are
     * refreshed; it may be null.
     */
    @Bindable
    public  CommonOrderDetailData mOrderBean;

    /**
     * rlBottomBtn arrives as a binding object, not a view, because it wraps an included layout;
     * its own views are reached through that binding.
     */
    public ScItemUnfoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalProgressBar hpbProgress, CheckBox itemUnfoldCb, LinearLayout itemUnfoldInfoRl
        , TextView itemUnfoldState, LinearLayout llNextPoint
        , CommonOrderOperationBtnLayoutBinding rlBottomBtn, RelativeLayout rlProgress
        , TextView scTvProgress, TextView tvPointName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpbProgress = hpbProgress;
        this.itemUnfoldCb = itemUnfoldCb;
        this.itemUnfoldInfoRl = itemUnfoldInfoRl;
        this.itemUnfoldState = itemUnfoldState;
        this.llNextPoint = llNextPoint;
        this.rlBottomBtn = rlBottomBtn;
        this.rlProgress = rlProgress;
        this.scTvProgress = scTvProgress;
        this.tvPointName = tvPointName;
    }

    @NonNull
    public final HorizontalProgressBar hpbProgress;

    @NonNull
    public final CheckBox itemUnfoldCb;

    @NonNull
    public final LinearLayout itemUnfoldInfoRl;

    @NonNull
    public final TextView itemUnfoldState;

    @NonNull
    public final LinearLayout llNextPoint;

    /**
     * Child binding for the included button row; the subclass forwards invalidation, pending
     * checks, execution and the lifecycle owner to it.
     */
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView scTvProgress;

    @NonNull
    public final TextView tvPointName;

    /**
     * Implementations store the order and schedule a refresh of the checkbox state and the code
     * text rather than writing them at once.
     */
    public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);

    @Nullable
    public CommonOrderDetailData getOrderBean() {
        return mOrderBean;
    }

    @NonNull
    public static ScItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot false, root
        // only supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Creates the hierarchy with no parent and without attaching it, so the root has no layout
        // parameters from a container.
        return ViewDataBinding.<ScItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.sc_item_unfold_order, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScItemUnfoldOrderBinding>inflateInternal(inflater, R.layout.sc_item_unfold_order, root, attachToRoot, component);
    }

    public static ScItemUnfoldOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScItemUnfoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating; the cast assumes the view
        // was inflated from sc_item_unfold_order.
        return (ScItemUnfoldOrderBinding)bind(component, view, R.layout.sc_item_unfold_order);
    }
}
