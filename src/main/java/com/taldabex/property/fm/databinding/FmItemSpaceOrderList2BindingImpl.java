/*
 * Binds one space-order row to a PlanOrderListBean. The community name is shown in a text view
 * that has no id, and the included operation-button layout is driven as a child binding.
 * setPlanBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits, clears them, rewrites the text only for the bean bit or the
 * full-invalidate bit, and always runs the child. Invalidation, pending checks and the lifecycle
 * owner are passed on to the child, so the row and its buttons rebind together.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.BR;

public class FmItemSpaceOrderList2BindingImpl extends FmItemSpaceOrderList2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the bottom LinearLayout, contains the included layout, whose binding lands in
        // slot 3 of 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] { com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Views with ids take slots 4 to 10; slot 0 is the root item layout and slot 1 the
        // community-name text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title, 4);
        sViewsWithIds.put(R.id.tv_planned_duration, 5);
        sViewsWithIds.put(R.id.tv_order_code, 6);
        sViewsWithIds.put(R.id.tv_status_name, 7);
        sViewsWithIds.put(R.id.rl_bottom_all_order, 8);
        sViewsWithIds.put(R.id.iv_all_order, 9);
        sViewsWithIds.put(R.id.tv_order_count, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FmItemSpaceOrderList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The static tables tell mapBindings where each view or included binding goes in the
        // 11-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FmItemSpaceOrderList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing the included binding; the views
        // follow in the parent constructor's parameter order.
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
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the included binding a child, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes the text even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; executeBindings treats it like a bean change
                // through the 0x6 mask.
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
        // Pending work in the child counts as pending for this row too.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the bean alone; a value of the wrong type fails at
        // the cast.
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
            mDirtyFlags |= 0x2L;
        }
        // Observers of planBean are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.planBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows this row's lifecycle.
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
        // Only a whole-object change of the child is handled. It sets 0x1, which only causes a
        // pass that reruns the child, because 0x1 & 0x6 = 0.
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
        // Reading and clearing under one lock keeps bits set concurrently for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planBeanCommunityName = null;
        com.taldabex.commonlib.order.bean.PlanOrderListBean planBean = mPlanBean;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so the name is read even when
        // planBean is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (planBean != null) {
                    // read planBean.communityName
                    planBeanCommunityName = planBean.getCommunityName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean passes null here instead of keeping the previous name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planBeanCommunityName);
        }
        // Runs regardless of the flags, so a pending change in the child is applied.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): planBean
        flag 2 (0x4L): null
    flag mapping end*/
}
