/*
 * Exposes the views of the fire_item_unfold_order layout as final fields. These include a
 * checkbox, several linear layouts, text views for equipment and space details, and the binding of
 * an included operation button layout. It holds one bindable CommonOrderDetailData in a protected
 * field, read through getOrderBean and set through an abstract setOrderBean that a subclass
 * provides. The static factories inflate or bind with this layout id and the default component
 * through ViewDataBinding, then cast to this type.
 */
package com.taldabex.fire.databinding;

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
import com.taldabex.fire.R;

public abstract class FireItemUnfoldOrderBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox unfoldCheckBox;
    @NonNull
    public final LinearLayout unfoldIdLayout;
    @NonNull
    public final LinearLayout unfoldInfoLayout;
    @NonNull
    public final LinearLayout unfoldNameLayout;
    @NonNull
    public final LinearLayout unfoldPositionLayout;
    @NonNull
    public final TextView unfoldStateText;
    @NonNull
    public final LinearLayout unfoldStateLayout;
    /**
     * A binding object for the included layout rather than a view; its own views are reached
     * through it.
     */
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;
    @NonNull
    public final TextView equipmentNameText;
    @NonNull
    public final TextView equipmentTypeText;
    @NonNull
    public final TextView spaceNameText;
    @NonNull
    public final TextView spaceTypeText;
    /**
     * Protected, so outside code reads it through getOrderBean and changes it through
     * setOrderBean, which is what schedules a rebind.
     */
    @Bindable
    protected CommonOrderDetailData mOrderBean;

    /**
     * Views are taken by position in this order; each is stored in the field whose assignment
     * follows, regardless of the field's name.
     */
    public FireItemUnfoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox itemUnfoldCb, LinearLayout itemUnfoldIdLy, LinearLayout itemUnfoldInfoRl, LinearLayout itemUnfoldNameLy, LinearLayout itemUnfoldPositionLy, TextView itemUnfoldState, LinearLayout itemUnfoldStateLy, CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvEquipmentName, TextView tvEquipmentType, TextView tvSpaceName, TextView tvSpaceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unfoldCheckBox = itemUnfoldCb;
        this.unfoldIdLayout = itemUnfoldIdLy;
        this.unfoldInfoLayout = itemUnfoldInfoRl;
        this.unfoldNameLayout = itemUnfoldNameLy;
        this.unfoldPositionLayout = itemUnfoldPositionLy;
        this.unfoldStateText = itemUnfoldState;
        this.unfoldStateLayout = itemUnfoldStateLy;
        this.rlBottomBtn = rlBottomBtn;
        this.equipmentNameText = tvEquipmentName;
        this.equipmentTypeText = tvEquipmentType;
        this.spaceNameText = tvSpaceName;
        this.spaceTypeText = tvSpaceType;
    }

    public static FireItemUnfoldOrderBinding bindView(@NonNull View view) {
        // Binds an existing view of this layout with the default component, which is null unless
        // one was set.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FireItemUnfoldOrderBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return inflateLayoutNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FireItemUnfoldOrderBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is also added to root; the binding is returned in both
        // cases.
        return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FireItemUnfoldOrderBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FireItemUnfoldOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fire_item_unfold_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FireItemUnfoldOrderBinding inflateLayoutNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FireItemUnfoldOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fire_item_unfold_order, null, false, component);
    }

    @Deprecated
    public static FireItemUnfoldOrderBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from the fire_item_unfold_order layout, since the lookup goes by that
        // layout id.
        return (FireItemUnfoldOrderBinding) ViewDataBinding.bind(component, view, R.layout.fire_item_unfold_order);
    }

    @Nullable
    public CommonOrderDetailData getOrderBean() {
        return this.mOrderBean;
    }

    /**
     * The subclass decides which views are filled from the bean and when a rebind is requested;
     * null is allowed by the annotation.
     */
    public abstract void setOrderBean(@Nullable CommonOrderDetailData orderBean);
}
