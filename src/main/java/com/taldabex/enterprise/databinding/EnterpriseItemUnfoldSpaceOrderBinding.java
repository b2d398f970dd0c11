/*
 * Declares the typed binding for the enterprise_item_unfold_space_order layout. It holds one final
 * reference for each id'd view, the included order-operation button binding and the plan order
 * bean that the layout binds to. The static inflate and bind methods resolve that layout resource
 * and return the concrete subclass, cast to this type; the overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply setPlanOrderBean and the actual view
 * updates.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.enterprise.R;

public abstract  class EnterpriseItemUnfoldSpaceOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemUnfoldDangerLy;
    @NonNull
    public final LinearLayout itemUnfoldNameLy;
    @NonNull
    public final LinearLayout itemUnfoldPositionLy;
    @NonNull
    public final LinearLayout itemUnfoldScoreLy;
    @NonNull
    public final TextView itemUnfoldSpaceOrderCode;
    @NonNull
    public final TextView itemUnfoldSpacePlannedDuration;
    @NonNull
    public final TextView itemUnfoldSpaceState;
    @NonNull
    public final OrderTitleView itemUnfoldSpaceTitle;
    @NonNull
    public final LinearLayout llBottomOrder;
    /**
     * This is the binding of the included button layout, not a view; its root sits inside
     * llBottomOrder, and its own views are reached through it.
     */
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;
    @NonNull
    public final TextView tvDangerScoreName;
    @NonNull
    public final TextView tvDangerScoreType;
    @NonNull
    public final TextView tvDangerType;
    @NonNull
    public final TextView tvDangerTypeName;
    @NonNull
    public final TextView tvEquipmentName;
    @NonNull
    public final TextView tvEquipmentType;
    @NonNull
    public final TextView tvSpaceName;
    @NonNull
    public final TextView tvSpaceType;

    @Bindable
    public com.taldabex.commonlib.order.bean.PlanOrderListBean mPlanOrderBean;

    /**
     * Receives views the subclass has already resolved from the inflated tree and stores them;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public EnterpriseItemUnfoldSpaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemUnfoldDangerLy
        , LinearLayout itemUnfoldNameLy
        , LinearLayout itemUnfoldPositionLy
        , LinearLayout itemUnfoldScoreLy
        , TextView itemUnfoldSpaceOrderCode
        , TextView itemUnfoldSpacePlannedDuration
        , TextView itemUnfoldSpaceState
        , OrderTitleView itemUnfoldSpaceTitle
        , LinearLayout llBottomOrder
        , CommonOrderOperationBtnLayoutBinding rlBottomBtn
        , TextView tvDangerScoreName
        , TextView tvDangerScoreType
        , TextView tvDangerType
        , TextView tvDangerTypeName
        , TextView tvEquipmentName
        , TextView tvEquipmentType
        , TextView tvSpaceName
        , TextView tvSpaceType
    ) {
        // The base constructor must run before the fields are assigned, because it records the
        // root and the observer table that the subclass relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUnfoldDangerLy = itemUnfoldDangerLy;
        this.itemUnfoldNameLy = itemUnfoldNameLy;
        this.itemUnfoldPositionLy = itemUnfoldPositionLy;
        this.itemUnfoldScoreLy = itemUnfoldScoreLy;
        this.itemUnfoldSpaceOrderCode = itemUnfoldSpaceOrderCode;
        this.itemUnfoldSpacePlannedDuration = itemUnfoldSpacePlannedDuration;
        this.itemUnfoldSpaceState = itemUnfoldSpaceState;
        this.itemUnfoldSpaceTitle = itemUnfoldSpaceTitle;
        this.llBottomOrder = llBottomOrder;
        this.rlBottomBtn = rlBottomBtn;
        this.tvDangerScoreName = tvDangerScoreName;
        this.tvDangerScoreType = tvDangerScoreType;
        this.tvDangerType = tvDangerType;
        this.tvDangerTypeName = tvDangerTypeName;
        this.tvEquipmentName = tvEquipmentName;
        this.tvEquipmentType = tvEquipmentType;
        this.tvSpaceName = tvSpaceName;
        this.tvSpaceType = tvSpaceType;
    }
    /**
     * Implementations store the bean, mark it dirty and schedule a rebind.
     */
    public abstract void setPlanOrderBean(@Nullable com.taldabex.commonlib.order.bean.PlanOrderListBean planOrderBean);
    @Nullable
    public com.taldabex.commonlib.order.bean.PlanOrderListBean getPlanOrderBean() {
        return mPlanOrderBean;
    }
    /**
     * Inflates with no parent, so LayoutInflater drops the root's layout_* attributes; use the
     * three-argument form when the row's sizing matters.
     */
    @NonNull
    public static EnterpriseItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnterpriseItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable Object component) {
            // The cast holds because the layout id passed is this class's own layout.
            return (EnterpriseItemUnfoldSpaceOrderBinding) inflateInternal(inflater, R.layout.enterprise_item_unfold_space_order, null, false, component);
    }
    /**
     * Passing the parent with attachToRoot false keeps the root's layout params but leaves
     * attaching the view to the caller.
     */
    @NonNull
    public static EnterpriseItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnterpriseItemUnfoldSpaceOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EnterpriseItemUnfoldSpaceOrderBinding) inflateInternal(inflater, R.layout.enterprise_item_unfold_space_order, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout; the view must be that layout's root.
     */
    public static EnterpriseItemUnfoldSpaceOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static EnterpriseItemUnfoldSpaceOrderBinding bind(@NonNull View view,
                                                                           @Nullable Object component) {
        // The layout id selects this layout's binding class; the cast assumes the view came from
        // enterprise_item_unfold_space_order.
        return (EnterpriseItemUnfoldSpaceOrderBinding)bind(component, view, R.layout.enterprise_item_unfold_space_order);
    }
}
