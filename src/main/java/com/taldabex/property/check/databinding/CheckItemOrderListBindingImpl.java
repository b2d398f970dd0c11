/*
 * Connects the check_item_order_list views to a RecordsBean. The constructor maps the inflated
 * tree into an indexed array, hands the named views to the parent and marks everything dirty.
 * Setting the record ORs a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits under the object's lock, writes the record's community name into an id-less
 * TextView and runs the included button bar's pending work. Invalidation, pending-binding checks
 * and the lifecycle owner are also forwarded to that included binding, keeping it in step with
 * this one.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.check.R;
import com.taldabex.property.check.BR;

public class CheckItemOrderListBindingImpl extends CheckItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots; slot 2 (llBottomOrder) contains the included
        // common_order_operation_btn_layout, whose binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Maps view ids to array slots so mapBindings can find views that carry no binding
        // expression; slots 0 to 2 are found by their binding tags and slot 3 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title, 4);
        sViewsWithIds.put(R.id.tv_planned_duration, 5);
        sViewsWithIds.put(R.id.tv_order_code, 6);
        sViewsWithIds.put(R.id.tv_status_name, 7);
        sViewsWithIds.put(R.id.rl_bottom_all_order, 8);
        sViewsWithIds.put(R.id.iv_all_order, 9);
        sViewsWithIds.put(R.id.tv_order_count, 10);
    }
    /**
     * The slot-1 TextView has no id, so it is held privately; executeBindings writes the record's
     * community name into it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public CheckItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[11] whose indexes match the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the included binding, observed as local field 0 and handled in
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
        // Once mapping is done, the tags that marked bound views are cleared, leaving getTag free
        // for other use.
        this.llBottomOrder.setTag(null);
        this.llItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so the include's rebinds are
        // driven from here.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Seeds the flags with 0x4 so the first executeBindings writes the community name, null
        // until a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which alone passes the 0x6 test in
                // executeBindings; the include is invalidated separately just below.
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
        // Pending work in the include counts too, so a caller waiting on this binding also waits
        // on the button bar.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only recordBean is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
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
            // Bit 0x2 marks the record as changed; notifyPropertyChanged informs this binding's
            // observers and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so lifecycle-aware expressions in the include observe the same owner as this
        // binding.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding counted in the constructor; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a BR._all change from the include sets 0x1; executeBindings acts on that bit only
        // through executeBindingsOn.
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
            // Reading and zeroing in one synchronized block means a concurrent setRecordBean
            // either lands in this pass or leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCommunityName = null;
        com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean recordBean = mRecordBean;

        // 0x6 joins the record bit 0x2 and the invalidate bit 0x4. After only setRecordBean the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the text refreshes. Flags of 0x1 alone, an include
        // change, skip it.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null record leaves recordBeanCommunityName null, so the TextView is cleared
                // rather than keeping an old name.
                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanCommunityName);
        }
        // Runs whatever the flags, letting the include apply its own pending work after this
        // layout's text.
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
