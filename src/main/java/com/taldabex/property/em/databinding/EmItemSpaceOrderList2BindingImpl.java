/*
 * Implements the em_item_space_order_list2 binding: maps eleven view slots, including the included
 * operation-button binding at slot 3, and writes the plan bean's community name into the TextView
 * at slot 1. Bit 0x1 tracks the child binding, 0x2 the plan bean, and 0x4, set by invalidateAll,
 * forces a full rebind. setPlanBean and child changes set bits and request a rebind.
 * executeBindings takes and clears the bits under the object lock, updates the text only when the
 * bean or full bit is set, then runs the child binding.
 */
package com.taldabex.property.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.em.BR;

public class EmItemSpaceOrderList2BindingImpl extends EmItemSpaceOrderList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 3 come from tagged views and the include, 4 to 10 from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives inside the view at slot 2 (llBottomOrder), and its binding is stored
        // at slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot; tv_order_title lands in slot 4, which the
        // constructor passes as tvOrderTitle.
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_order_title, 4);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_planned_duration, 5);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_order_code, 6);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_status_name, 7);
        sViewsWithIds.put(com.taldabex.property.em.R.id.rl_bottom_all_order, 8);
        sViewsWithIds.put(com.taldabex.property.em.R.id.iv_all_order, 9);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_order_count, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public EmItemSpaceOrderList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmItemSpaceOrderList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included button binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.taldabex.commonlib.widget.OrderTitleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.llBottomOrder.setTag(null);
        this.llItem.setTag(null);
        // Slot 1 has no public field; it is the text view that shows the community name.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers rlBottomBtn as a child of this binding.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags but inside the 0x6 mask, so the text is
                // written on the first pass even if no bean was set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well so its views also rebind.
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
        // Work is also pending when only the child has bindings to run.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.planBean is accepted; any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.planBean == variableId) {
            setPlanBean((com.taldabex.commonlib.order.bean.PlanOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanBean(@Nullable com.taldabex.commonlib.order.bean.PlanOrderListBean PlanBean) {
        this.mPlanBean = PlanBean;
        synchronized(this) {
            // OR keeps bits already pending; flags 0x1 become 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that planBean changed.
        notifyPropertyChanged(BR.planBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so observable data in its layout follows the same
        // lifecycle.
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
        // Only a change of all properties (BR._all) sets 0x1; any other field id returns false and
        // requests nothing.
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
            // Copying and resetting under the lock means a bit set while this pass runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planBeanCommunityName = null;
        com.taldabex.commonlib.order.bean.PlanOrderListBean planBean = mPlanBean;

        // Mask 0x6 covers the bean and full bits; a child-only change skips the text, as 0x1 & 0x6
        // = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the name stays null and null is passed to setText.
                if (planBean != null) {
                    // read planBean.communityName
                    planBeanCommunityName = planBean.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planBeanCommunityName);
        }
        // The child's pending bindings run after this layout's text is set.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): planBean
        flag mapping end*/
}
