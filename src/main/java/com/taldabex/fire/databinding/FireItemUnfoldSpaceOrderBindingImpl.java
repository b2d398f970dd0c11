/*
 * Binds a plan-order group to a list row: it shows the code of the first order in the group's
 * order list and keeps a nested operation-button binding in step. The group setter, nested-binding
 * changes and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * copies and clears those bits under the lock, walks from the bean to its first order's code when
 * the bean or full-refresh bit is set, writes that code to one text view, and then runs the nested
 * binding. The title, duration and state views are found here but never written by this class.
 */
package com.taldabex.fire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.fire.BR;

public class FireItemUnfoldSpaceOrderBindingImpl extends FireItemUnfoldSpaceOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 13 slots, 0 to 12, which the private constructor indexes into.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Unlike the single-order row, the button layout is included under slot 1, the
        // llBottomOrder container, and its binding goes in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Views with ids but no bound expressions are placed in slots 4 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_space_title, 4);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_space_planned_duration, 5);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_equipment_type, 7);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_equipment_name, 8);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_position_ly, 9);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_space_type, 10);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_space_name, 11);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_space_state, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FireItemUnfoldSpaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FireItemUnfoldSpaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the nested rlBottomBtn binding; the slots are
        // passed in the order the base constructor lists its parameters, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.taldabex.commonlib.widget.OrderTitleView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the marker tags on views that are bound or that hold the included layout.
        this.itemUnfoldSpaceOrderCode.setTag(null);
        this.llBottomOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Forces a full first pass so the code text is written even before a plan-order bean is
        // set.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4, which passes the 0x6 mask, and invalidates the nested
     * binding too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work for this binding or for the nested button binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the planOrderBean variable id is accepted; other ids return false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.planOrderBean == variableId) {
            setPlanOrderBean((com.taldabex.commonlib.order.bean.PlanOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and requests a rebind; the code text changes on the next executeBindings, not
     * here.
     */
    @Override
    public void setPlanOrderBean(@Nullable com.taldabex.commonlib.order.bean.PlanOrderListBean PlanOrderBean) {
        this.mPlanOrderBean = PlanOrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planOrderBean);
        super.requestRebind();
    }

    /**
     * Gives the nested layout the same lifecycle owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested binding; no other ids are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a change to a single property is ignored
     * and returns false.
     */
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits, then follows bean, orderList, item 0, code, stopping with a null code at the
     * first null link.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a set made during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planOrderBeanOrderListItem0Code = null;
        com.taldabex.commonlib.order.bean.PlanOrderListBean planOrderBean = mPlanOrderBean;
        java.util.ArrayList<com.taldabex.commonlib.bean.CommonOrderDetailData> planOrderBeanOrderList = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData planOrderBeanOrderListItem0 = null;

        // Either the bean bit 0x2 or the full-refresh bit 0x4 triggers the read; a nested-only
        // change, 0x1, skips it.
        if ((dirtyFlags & 0x6L) != 0) {


                if (planOrderBean != null) {
                    // read planOrderBean.orderList
                    planOrderBeanOrderList = planOrderBean.getOrderList();
                }


                // getFromList returns null instead of throwing when index 0 is out of range; for
                // example, an empty order list leaves the code text null, and a list of two orders
                // shows only the first order's code.
                if (planOrderBeanOrderList != null) {
                    // read planOrderBean.orderList.get(0)
                    planOrderBeanOrderListItem0 = androidx.databinding.ViewDataBinding.getFromList(planOrderBeanOrderList, 0);
                }


                if (planOrderBeanOrderListItem0 != null) {
                    // read planOrderBean.orderList.get(0).code
                    planOrderBeanOrderListItem0Code = planOrderBeanOrderListItem0.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnfoldSpaceOrderCode, planOrderBeanOrderListItem0Code);
        }
        // Runs every pass so the nested button layout applies its own pending bindings.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): planOrderBean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
