/*
 * Binds one order-list row to a RecordsBean from PlanPageDataBean. The bean's community name goes
 * into a text view that has no id, and an included operation-button layout is kept in step as a
 * child binding. Setting the bean or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, updates the text only when
 * the bean bit or the full-invalidate bit is set, and then runs the child's bindings.
 * Invalidation, pending-work checks and the lifecycle owner are passed on to the child as well, so
 * both bind together.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.BR;

public class FmItemOrderListBindingImpl extends FmItemOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the bottom LinearLayout, holds the included operation-button layout, whose
        // binding is stored in slot 3 of the 11-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] { com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Views found by id fill slots 4 to 10; slot 0 is the root and slot 1 is the text view
        // that shows the community name.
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

    public FmItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-entry array indexed by the slot
        // numbers from the static tables; the private constructor then reads views from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FmItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for the included binding, which onFieldChange
        // handles as id 0.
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
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // rebinds with this one.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first executeBindings writes the text even
        // when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone covers everything this binding
                // evaluates under the 0x6 mask in executeBindings.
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
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that recordBean changed before the rebind is scheduled.
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object change (BR._all) of the included binding is handled. It sets bit
        // 0x1, which makes executeBindings run but leaves the text alone, because 0x1 & 0x6 is 0.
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
        // The snapshot and the reset happen under one lock. A flag that a setter sets during
        // binding therefore stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCommunityName = null;
        com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean recordBean = mRecordBean;

        // Example: after setRecordBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so the name is
        // read; with only 0x1 from the child the result is 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean the name stays null, and that null is passed to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanCommunityName);
        }
        // The child binding runs on every pass, whichever bits were set.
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
