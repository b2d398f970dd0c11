/*
 * Binds a plan order bean to the unfolded space-order item. The only value it writes is the code
 * of the first order in the bean's order list, shown in itemUnfoldSpaceOrderCode; an included
 * button layout inside llBottomOrder is bound alongside it. setPlanOrderBean, the included
 * binding's invalidation and invalidateAll each set a bit in dirtyFlags under the instance lock
 * and ask for a rebind. executeBindings later takes and clears those bits, recomputes the code
 * when the bean bit or the full-refresh bit is set, and always then runs the included binding. The
 * lifecycle owner, invalidation and pending checks are forwarded to that included binding.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.order.bean.PlanOrderListBean;
import com.taldabex.commonlib.widget.OrderTitleView;

import com.taldabex.enterprise.BR;

public class EnterpriseItemUnfoldSpaceOrderBindingImpl extends EnterpriseItemUnfoldSpaceOrderBinding {

    /**
     * There are 19 slots; the include sits under slot 1, the bottom container, and its binding
     * fills slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 18 hold the id'd views that have no expressions of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"common_order_operation_btn_layout"}, new int[]{3}, new int[]{R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_space_title, 4);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_space_planned_duration, 5);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_equipment_type, 7);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_equipment_name, 8);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_danger_ly, 9);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_type, 10);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_type_name, 11);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_score_ly, 12);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_score_type, 13);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_score_name, 14);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_position_ly, 15);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_space_type, 16);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_space_name, 17);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_space_state, 18);
    }

    /**
     * Bits: 0x1 is the included binding, 0x2 is planOrderBean and 0x4 is a full refresh. The
     * starting value of -1 sets every bit until invalidateAll in the constructor narrows it to
     * 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;

    public EnterpriseItemUnfoldSpaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root, 19, sIncludes, sViewsWithIds));
    }

    private EnterpriseItemUnfoldSpaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                  View root, Object[] bindings) {
        // The slot indices must agree with the tables: 0 is the root, 1 the bottom container, 2
        // the order code text and 3 the included binding. A local field count of 1 is for the
        // included binding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
                , (OrderTitleView) bindings[4]
                , (LinearLayout) bindings[1]
                , (CommonOrderOperationBtnLayoutBinding) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        // Clears the binding tags that the layout put on the views this class touches.
        this.itemUnfoldSpaceOrderCode.setTag(null);
        this.llBottomOrder.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Makes the included binding local field 0, so its invalidations reach onFieldChange.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    private static final int LOCAL_LAYOUT_FIELD_RL_BOTTOM_BTN = 0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is enough, because the 0x6 mask in executeBindings includes it.
                dirtyFlags = 0x4L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlanOrderBean(@Nullable PlanOrderListBean planOrderBean) {
        this.mPlanOrderBean = planOrderBean;
        synchronized (this) {
            // Sets the bean bit so the next pass rereads the order list; notifyPropertyChanged
            // then informs observers of the new bean.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planOrderBean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than planOrderBean, so a caller can tell the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.planOrderBean == variableId) {
            setPlanOrderBean((PlanOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own observers, so it gets the same owner.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_LAYOUT_FIELD_RL_BOTTOM_BTN: {
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only BR._all from the included layout sets a bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen in one locked step, so bits set by a setter during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String planOrderBeanOrderListCode = null;
        com.taldabex.commonlib.order.bean.PlanOrderListBean planOrderBean = mPlanOrderBean;
        java.util.ArrayList<com.taldabex.commonlib.bean.CommonOrderDetailData> planOrderBeanOrderList = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData planOrderBeanOrderListJavaLangObjectNull = null;

        // An included-layout change alone sets only 0x1, which fails the 0x6 test, so the code
        // text is not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // Every link of the chain bean, orderList, first element and code is null-checked,
                // so any missing link leaves the code null.
                if (planOrderBean != null) {
                    // read planOrderBean.orderList
                    planOrderBeanOrderList = planOrderBean.getOrderList();
                }


                if (planOrderBeanOrderList != null) {
                    // read planOrderBean.orderList.get(0)
                    planOrderBeanOrderListJavaLangObjectNull = getFromList(planOrderBeanOrderList, 0);
                }


                if (planOrderBeanOrderListJavaLangObjectNull != null) {
                    // read planOrderBean.orderList.get(0).code
                    planOrderBeanOrderListCode = planOrderBeanOrderListJavaLangObjectNull.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null code is passed to the adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnfoldSpaceOrderCode, planOrderBeanOrderListCode);
        }
        // Runs regardless of the flags, so the button layout binds in the same pass.
        executeBindingsOn(rlBottomBtn);
    }
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): planOrderBean
        flag 2 (0x4L): all
    flag mapping end*/
}
