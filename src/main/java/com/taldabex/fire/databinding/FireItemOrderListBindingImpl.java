/*
 * Concrete binding for one order-list item. mapBindings fills eleven slots, and the private
 * constructor casts them into the base fields, including the included button layout's binding in
 * slot 3. It sets up an id-less TextView in slot 1 and registers the include as a child.
 * setRecordBean marks bit 0x2 and requests a rebind, and executeBindings then reads the record's
 * community name into that TextView. mDirtyFlags is shared under the object lock: bit 0x1 tracks
 * the include, 0x2 the record and 0x4 a full invalidation. Work on the include is always forwarded
 * after this binding's own work.
 */
package com.taldabex.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.fire.R;
import com.taldabex.commonlib.bean.PlanPageDataBean;

import com.taldabex.fire.BR;

public class FireItemOrderListBindingImpl extends FireItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total. Slot 2, the bottom LinearLayout, holds one include of
        // common_order_operation_btn_layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 10. Slots 0, 1 and 2 (root, the id-less TextView and
        // the bottom layout) are found without an id, and only those have their tags cleared in
        // the constructor.
        sViewsWithIds.put(R.id.tv_order_title, 4);
        sViewsWithIds.put(R.id.tv_planned_duration, 5);
        sViewsWithIds.put(R.id.tv_order_code, 6);
        sViewsWithIds.put(R.id.tv_status_name, 7);
        sViewsWithIds.put(R.id.rl_bottom_all_order, 8);
        sViewsWithIds.put(R.id.iv_all_order, 9);
        sViewsWithIds.put(R.id.tv_order_count, 10);
    }
    /**
     * Slot 1 of the mapped array: a TextView without an id, used only as the target of the
     * community-name text.
     */
    @NonNull
    private final android.widget.TextView mboundView0;

    public FireItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FireItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the included button binding, which is watched through
        // onFieldChange.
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
        this.mboundView0 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it also calls
        // rlBottomBtn.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests it together with 0x2, so the
                // community-name text is reapplied.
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
        // Pending work in the include also counts as pending for this binding.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a RecordsBean fails the cast with
        // ClassCastException.
        if (BR.recordBean == variableId) {
            setRecordBean((PlanPageDataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable PlanPageDataBean.RecordsBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            // Bit 0x2 marks the record as changed, so the next executeBindings passes the 0x6 mask
            // and reads the community name again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that recordBean changed, then schedules executeBindings.
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included button binding, is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; other field ids return
        // false and cause no rebind.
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
        // Flags are copied and zeroed under the lock, so a bit set while this pass runs is kept
        // for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCommunityName = null;
        com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean recordBean = mRecordBean;

        // Mask 0x6 is the record bit (0x2) plus the full-rebind bit (0x4). After setRecordBean the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the name is read. If only the include changed,
        // 0x1 & 0x6 = 0 and the text is left alone. A null record leaves the name null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the community name, or null when no record is set, to the id-less TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, recordBeanCommunityName);
        }
        // Runs on every pass, so the include rebinds even when only its own bit (0x1) was set.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): recordBean
        flag 2 (0x4L): null
    flag mapping end*/
}
