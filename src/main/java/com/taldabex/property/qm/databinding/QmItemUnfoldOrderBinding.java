/*
 * Base class for the unfoldable-order row binding. It exposes a checkbox, several layouts, a state
 * text view and the binding of an included button layout. It offers static bind and inflate entry
 * points for qm_item_unfold_order. The bound data is a CommonOrderDetailData held in mOrderBean. A
 * subclass must provide setOrderBean.
 */
package com.taldabex.property.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.property.qm.R;

public abstract class QmItemUnfoldOrderBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox itemUnfoldCb;
    @NonNull
    public final LinearLayout itemUnfoldIdLy;
    @NonNull
    public final LinearLayout itemUnfoldInfoRl;
    @NonNull
    public final TextView itemUnfoldState;
    @NonNull
    public final LinearLayout itemUnfoldStateLy;
    /**
     * A nested binding for the included button layout, not a view. Its own views are reached
     * through it.
     */
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;
    /**
     * Written by the subclass setter. It may be null when no order has been set.
     */
    @Bindable
    public CommonOrderDetailData mOrderBean;

    /**
     * A subclass resolves the views and passes them in this fixed order, along with how many
     * observable fields it will track.
     */
    public QmItemUnfoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox itemUnfoldCb, LinearLayout itemUnfoldIdLy, LinearLayout itemUnfoldInfoRl, TextView itemUnfoldState, LinearLayout itemUnfoldStateLy, CommonOrderOperationBtnLayoutBinding rlBottomBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUnfoldCb = itemUnfoldCb;
        this.itemUnfoldIdLy = itemUnfoldIdLy;
        this.itemUnfoldInfoRl = itemUnfoldInfoRl;
        this.itemUnfoldState = itemUnfoldState;
        this.itemUnfoldStateLy = itemUnfoldStateLy;
        this.rlBottomBtn = rlBottomBtn;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was set.
     */
    public static QmItemUnfoldOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QmItemUnfoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by this layout id. The cast fails if the view came from
        // another layout.
        return (QmItemUnfoldOrderBinding) bind(component, view, R.layout.qm_item_unfold_order);
    }

    @Deprecated
    @NonNull
    public static QmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call. When attachToRoot is true the tree is added to root.
        return (QmItemUnfoldOrderBinding) inflateInternal(inflater, R.layout.qm_item_unfold_order, root, attachToRoot, component);
    }

    @NonNull
    public static QmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QmItemUnfoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return (QmItemUnfoldOrderBinding) inflateInternal(inflater, R.layout.qm_item_unfold_order, null, false, component);
    }

    @Nullable
    public CommonOrderDetailData getOrderBean() {
        return mOrderBean;
    }

    /**
     * An implementation should store the bean, mark the binding dirty and request a rebind.
     */
    public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);
}
