/*
 * Implements the unfold-order item binding. It maps the layout's views and the included button
 * layout into an 8-slot array, registers the included binding as a child, and drives the checkbox
 * and code text from the order bean. Setter calls and whole-object changes reported by the child
 * set bits in a dirty-flag word. executeBindings clears that word under the lock and rewrites the
 * checkbox and text when the bean bit or the full-invalidate bit is set. It then always runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the child.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointItemUnfoldOrderBindingImpl extends PointItemUnfoldOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout sits inside slot 0, the root, and its binding is placed in slot 3.
        // The array size of 8 covers slots 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Views with IDs but no expressions take slots 4 to 7. Slots 1 and 2 carry expressions and
        // are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(R.id.item_unfold_state_ly, 6);
        sViewsWithIds.put(R.id.item_unfold_state, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PointItemUnfoldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointItemUnfoldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the child binding in slot 3 observer index 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            );
        this.itemUnfoldCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the child so that its rebinds run as part of this binding's pass instead of on
        // their own schedule.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also redraws the buttons.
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
        // Pending work in the child counts as pending for this binding, even when none of this
        // binding's own bits is set.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((com.taldabex.commonlib.bean.CommonOrderDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.taldabex.commonlib.bean.CommonOrderDetailData OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Bit 0x2 marks orderBean. Bit 0x1 belongs to the child and bit 0x4 to a full
            // invalidate.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings observe under one lifecycle.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the child binding. Any other index is not tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1. A change to a single property of the
        // child returns false and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderBeanChecked = false;
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;
        java.lang.String orderBeanCode = null;

        // Mask 0x6 covers the bean bit and the full-invalidate bit but not the child bit 0x1. A
        // change reported only by the child therefore skips the checkbox and text and goes
        // straight to the child's pass below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, the checkbox is set unchecked and the code text is cleared.
                if (orderBean != null) {
                    // read orderBean.checked
                    orderBeanChecked = orderBean.getChecked();
                    // read orderBean.code
                    orderBeanCode = orderBean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemUnfoldCb, orderBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanCode);
        }
        // Runs outside the mask checks, so the child is given its pass every time this binding
        // executes.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): null
    flag mapping end*/
}
