/*
 * Exposes the views of the fire_item_space_order_list layout as final fields and holds one
 * bindable SpacePageDataBean.RecordsBean. The static factories inflate or bind through
 * ViewDataBinding with that layout id and the default component, then cast the result to this
 * type. setRecordBean is left to a subclass, which fills text views from the record when a binding
 * pass runs.
 */
package com.taldabex.fire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.SpacePageDataBean;
import com.taldabex.fire.R;

public abstract class FireItemSpaceOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView allOrderImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final RelativeLayout bottomAllOrderLayout;
    @NonNull
    public final TextView orderCountText;


    /**
     * Assigning this field directly skips setRecordBean, so no rebind is scheduled.
     */
    @Bindable
    public SpacePageDataBean.RecordsBean recordBean;

    /**
     * Views are taken by position in this order, which the subclass must follow when it passes its
     * mapped views.
     */
    public FireItemSpaceOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAllOrder, LinearLayout llItem, RelativeLayout rlBottomAllOrder, TextView tvOrderCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allOrderImage = ivAllOrder;
        this.itemLayout = llItem;
        this.bottomAllOrderLayout = rlBottomAllOrder;
        this.orderCountText = tvOrderCount;
    }

    public static FireItemSpaceOrderListBinding bindView(@NonNull View view) {
        // Binds an existing view of this layout with the default component, which is null unless
        // one was set.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FireItemSpaceOrderListBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container.
        return inflateLayoutNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FireItemSpaceOrderListBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is also added to root; the binding is returned either
        // way.
        return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FireItemSpaceOrderListBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FireItemSpaceOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fire_item_space_order_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FireItemSpaceOrderListBinding inflateLayoutNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FireItemSpaceOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fire_item_space_order_list, null, false, component);
    }

    @Deprecated
    public static FireItemSpaceOrderListBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from the fire_item_space_order_list layout, since the lookup goes by
        // that layout id.
        return (FireItemSpaceOrderListBinding) ViewDataBinding.bind(component, view, R.layout.fire_item_space_order_list);
    }

    @Nullable
    public SpacePageDataBean.RecordsBean getRecordBean() {
        return this.recordBean;
    }

    /**
     * The implementation accepts null, and the bound text views are then set to null.
     */
    public abstract void setRecordBean(@Nullable SpacePageDataBean.RecordsBean recordBean);
}
