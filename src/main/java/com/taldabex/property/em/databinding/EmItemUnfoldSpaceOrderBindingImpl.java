/*
 * Binds a space order card to a PlanOrderListBean by showing the code of the first order in the
 * bean's order list. The shared order-operation button layout is hosted as a child binding. The
 * setter and the child-change callback only set bits in mDirtyFlags under the instance lock and
 * request a rebind, and executeBindings takes those bits and writes the text. Lifecycle owner,
 * invalidation and pending-binding checks are all passed on to the included button binding.
 */
package com.taldabex.property.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.bean.PlanOrderListBean;
import com.taldabex.property.em.BR;

public class EmItemUnfoldSpaceOrderBindingImpl extends EmItemUnfoldSpaceOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots at indexes 0 to 12. Here the button layout is included under slot 1
        // (llBottomOrder) instead of the root, and its binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {R.layout.common_order_operation_btn_layout});
        // Indexes 4 to 12 are found by id. Indexes 0, 1 and 2 (root, llBottomOrder and the order
        // code text) are not listed and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_space_title, 4);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_space_planned_duration, 5);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_equipment_type, 7);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_equipment_name, 8);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_position_ly, 9);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_space_type, 10);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_space_name, 11);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_space_state, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmItemUnfoldSpaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EmItemUnfoldSpaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example, index 2
        // becomes itemUnfoldSpaceOrderCode and index 1 becomes llBottomOrder.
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
        // llBottomOrder carries a binding tag as the parent of the include, so its tag is cleared
        // too.
        this.llBottomOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is refreshed together with this card so its views do not stay stale.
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
        // Pending work in the child counts here because this binding's executeBindings runs it.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.planOrderBean is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.planOrderBean == variableId) {
            setPlanOrderBean((com.taldabex.commonlib.order.bean.PlanOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanOrderBean(@Nullable PlanOrderListBean PlanOrderBean) {
        this.mPlanOrderBean = PlanOrderBean;
        synchronized(this) {
            // Only marks bit 0x2. The text is written later, when executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planOrderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included button binding.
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
        // Only a whole-object change of the child sets 0x1. Any other field id is ignored.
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
            // Flags are copied and cleared under the lock, so a bean set during this pass leaves
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentMPlanOrderBeanOrderListOrderCode = null;
        java.util.ArrayList<com.taldabex.commonlib.bean.CommonOrderDetailData> componentMPlanOrderBeanOrderList = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData componentMPlanOrderBeanOrderListOrder = null;
        com.taldabex.commonlib.order.bean.PlanOrderListBean planOrderBean = mPlanOrderBean;

        // Runs when the bean was set (0x2) or everything was invalidated (0x4). For example, flags
        // 0x1 give 0x1 & 0x6 = 0, so only the child is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each read is guarded, so a null anywhere in the chain (bean, list or first
                // element) leaves the code null.
                if (planOrderBean != null) {
                    // read planOrderBean.orderList
                    componentMPlanOrderBeanOrderList = planOrderBean.getOrderList();
                }


                // getFromList returns null instead of throwing when the list has no element at
                // index 0, so an empty list also gives a null code.
                if (componentMPlanOrderBeanOrderList != null) {
                    // read planOrderBean.orderList.get(0)
                    componentMPlanOrderBeanOrderListOrder = androidx.databinding.ViewDataBinding.<com.taldabex.commonlib.bean.CommonOrderDetailData>getFromList(componentMPlanOrderBeanOrderList, 0);
                }


                if (componentMPlanOrderBeanOrderListOrder != null) {
                    // read planOrderBean.orderList.get(0).code
                    componentMPlanOrderBeanOrderListOrderCode = componentMPlanOrderBeanOrderListOrder.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null code sets null text, so a bean without orders shows no code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnfoldSpaceOrderCode, componentMPlanOrderBeanOrderListOrderCode);
        }
        // Runs the included button layout's pending bindings after the card's own text.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): planOrderBean
        flag 2 (0x4L): null
    flag mapping end*/
}
