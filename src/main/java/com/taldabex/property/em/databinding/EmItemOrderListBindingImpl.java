/*
 * Concrete binding for an order row: it splits the layout into 11 slots, nests the included button
 * layout as a child binding, and writes the record's community name into a TextView that has no
 * id. Changes are tracked in a dirty-flag word: setRecordBean and child changes set bits,
 * requestRebind schedules executeBindings, and executeBindings reads and clears the bits under the
 * lock before touching any view. Invalidation, pending checks, the lifecycle owner and rebinds all
 * pass on to the child.
 */
package com.taldabex.property.em.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.em.BR;

public class EmItemOrderListBindingImpl extends EmItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 2 (llBottomOrder) and its binding fills slot 3; slots 4 to
        // 10 are views found by id, slot 0 is the root, and slot 1 is absent from the id map.
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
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
    private final TextView mboundView1;

    public EmItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (com.taldabex.commonlib.widget.OrderTitleView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.llBottomOrder.setTag(null);
        this.llItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of rlBottomBtn, so the child is driven from here.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, one above the two mapped flags; the child is
                // invalidated too, so both redraw on the next pass.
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
        // Any pending work in the child counts as pending work for the whole row.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordBean == variableId) {
            setRecordBean((com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            // Bit 0x2 marks the record as changed, so the next executeBindings rewrites the
            // community name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle as this
        // one.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is rlBottomBtn, the only observed field, matching the count of 1
                // given to the base constructor.
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the child (BR._all) sets bit 0x1; any other fieldId
            // returns false and marks nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCommunityName = null;
        com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean recordBean = mRecordBean;

        // Mask 0x6 covers the record bit and the invalidate-all bit. Example: after setRecordBean
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is rewritten; if only the child
        // changed, the flags are 0x1, and 0x1 & 0x6 = 0, so the TextView is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null record leaves recordBeanCommunityName null, so null text is passed to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanCommunityName);
        }
        // The child's bindings run on every pass, whatever bits were set here.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): recordBean
    flag mapping end*/
}
