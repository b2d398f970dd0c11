/*
 * Exposes the views of the fire_item_space_order_list2 layout as final fields and holds one
 * bindable PlanOrderListBean for them. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The result is the
 * binding object that data binding registers for that layout, cast to this type. The subclass that
 * implements setPlanBean decides which views are filled from the bean. Callers set the bean and
 * let the binding framework apply it on its next pass.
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

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.order.bean.PlanOrderListBean;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.fire.R;

public abstract class FireItemSpaceOrderList2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView allOrderImage;
    @NonNull
    public final LinearLayout bottomOrderLayout;
    @NonNull
    public final RelativeLayout bottomAllOrderLayout;
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding bottomBtnLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView orderCodeText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final OrderTitleView orderTitleView;
    @NonNull
    public final TextView plannedDurationText;
    @NonNull
    public final TextView statusNameText;
    /**
     * Public and writable, but assigning it directly skips setPlanBean, so no rebind is scheduled
     * and the views keep their old text; go through the setter instead.
     */
    @Bindable
    public PlanOrderListBean planBean;

    /**
     * Views are taken by position in this order, which differs from the field order because the
     * item layout comes before the bottom all-order layout. bottomBtnLayout is the binding of an
     * included layout, not a view.
     */
    public FireItemSpaceOrderList2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAllOrder, LinearLayout llBottomOrder, LinearLayout llItem, RelativeLayout rlBottomAllOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvOrderCode, TextView tvOrderCount, OrderTitleView tvOrderTitle, TextView tvPlannedDuration, TextView tvStatusName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allOrderImage = ivAllOrder;
        this.bottomOrderLayout = llBottomOrder;
        this.itemLayout = llItem;
        this.bottomAllOrderLayout = rlBottomAllOrder;
        this.bottomBtnLayout = rlBottomBtn;
        this.orderCodeText = tvOrderCode;
        this.orderCountText = tvOrderCount;
        this.orderTitleView = tvOrderTitle;
        this.plannedDurationText = tvPlannedDuration;
        this.statusNameText = tvStatusName;
    }

    /**
     * Binds an already inflated view using the default component from DataBindingUtil, which is
     * null unless one was set.
     */
    public static FireItemSpaceOrderList2Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FireItemSpaceOrderList2Binding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return inflateLayoutNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FireItemSpaceOrderList2Binding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is also added to root; the binding is returned
        // in both cases.
        return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FireItemSpaceOrderList2Binding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (FireItemSpaceOrderList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fire_item_space_order_list2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FireItemSpaceOrderList2Binding inflateLayoutNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FireItemSpaceOrderList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fire_item_space_order_list2, null, false, component);
    }

    @Deprecated
    public static FireItemSpaceOrderList2Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fire_item_space_order_list2 layout, since the
        // lookup goes by that layout id.
        return (FireItemSpaceOrderList2Binding) ViewDataBinding.bind(component, view, R.layout.fire_item_space_order_list2);
    }

    @Nullable
    public PlanOrderListBean getPlanBean() {
        return this.planBean;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind. Null is accepted
     * and clears the bound text.
     */
    public abstract void setPlanBean(@Nullable PlanOrderListBean planBean);
}
