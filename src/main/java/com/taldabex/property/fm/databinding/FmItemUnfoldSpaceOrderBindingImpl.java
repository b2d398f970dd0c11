/*
 * Fills the space-order item layout from a PlanOrderListBean: the code text view shows the code of
 * the first entry in the plan's order list. The included button layout is refreshed through its
 * own nested binding. Pending work is a bit set in mDirtyFlags: setPlanOrderBean adds 0x2,
 * invalidateAll resets it to 0x4, and a whole change in the nested binding adds 0x1.
 * executeBindings takes and clears the bits under the object lock and rewrites the code text only
 * when 0x2 or 0x4 is set. It then always runs the nested binding's pending work.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.BR;

public class FmItemUnfoldSpaceOrderBindingImpl extends FmItemUnfoldSpaceOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; here the include sits under the LinearLayout at slot 1, later
        // llBottomOrder, and its nested binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Fixed slots 4 to 12 for the id-bearing views; the private constructor reads them back by
        // these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unfold_space_title, 4);
        sViewsWithIds.put(R.id.item_unfold_space_planned_duration, 5);
        sViewsWithIds.put(R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(R.id.tv_equipment_type, 7);
        sViewsWithIds.put(R.id.tv_equipment_name, 8);
        sViewsWithIds.put(R.id.item_unfold_position_ly, 9);
        sViewsWithIds.put(R.id.tv_space_type, 10);
        sViewsWithIds.put(R.id.tv_space_name, 11);
        sViewsWithIds.put(R.id.item_unfold_space_state, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmItemUnfoldSpaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FmItemUnfoldSpaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the tables gave that view, e.g. the title from 4 and the
        // planned-duration text from 5; slots 1 and 2 have no id entry but are still bound views.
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
        this.itemUnfoldSpaceOrderCode.setTag(null);
        this.llBottomOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rlBottomBtn as observed local field 0, the one case onFieldChange handles.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Leaves the 0x4 bit set, so the first executeBindings writes the code text even before a
        // plan is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.planOrderBean is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.planOrderBean == variableId) {
            setPlanOrderBean((com.taldabex.commonlib.order.bean.PlanOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanOrderBean(@Nullable com.taldabex.commonlib.order.bean.PlanOrderListBean PlanOrderBean) {
        this.mPlanOrderBean = PlanOrderBean;
        synchronized(this) {
            // Flags the plan as changed; the text is rewritten only on the rebind that
            // requestRebind schedules.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planOrderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Just BR._all sets 0x1 and reports a change; 0x1 lies outside the 0x6 mask, so it causes
        // no rewrite of the code text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means bits set by a setter during the
            // writes below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.order.bean.PlanOrderListBean planOrderBean = mPlanOrderBean;
        java.lang.String planOrderBeanOrderListCode = null;
        java.util.ArrayList<com.taldabex.commonlib.bean.CommonOrderDetailData> planOrderBeanOrderList = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData planOrderBeanOrderListGetId = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Each read is guarded by a null check, so a null plan, a null list or a missing
                // first entry leaves the code null and the text is set to null.
                if (planOrderBean != null) {
                    // read planOrderBean.orderList
                    planOrderBeanOrderList = planOrderBean.getOrderList();
                }


                // getFromList yields null for an index outside the list, so an empty order list
                // gives no entry and the text is set to null.
                if (planOrderBeanOrderList != null) {
                    // read planOrderBean.orderList[0]
                    planOrderBeanOrderListGetId = getFromList(planOrderBeanOrderList, 0);
                }


                if (planOrderBeanOrderListGetId != null) {
                    // read planOrderBean.orderList[0].code
                    planOrderBeanOrderListCode = planOrderBeanOrderListGetId.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnfoldSpaceOrderCode, planOrderBeanOrderListCode);
        }
        // Runs whatever the flags, letting the nested button binding apply its own pending
        // changes.
        executeBindingsOn(rlBottomBtn);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): planOrderBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
