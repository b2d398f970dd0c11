/*
 * Concrete binding for an order list row. Its constructor maps the row into a 15-slot array, hands
 * the slots to the base fields, links the included button-strip binding as a child and marks
 * everything dirty. Setting a record bean, or a change reported by the child, sets bits in
 * mDirtyFlags under the instance lock. executeBindings takes and clears those bits and writes the
 * community name into the text view that has no ID when the bean or a full invalidation is
 * pending. It then always lets the child execute its own bindings.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.enterprise.R;

import com.taldabex.enterprise.BR;

public class EnterpriseItemOrderListBindingImpl extends EnterpriseItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the 15-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 2 (llBottomOrder) hosts an include of common_order_operation_btn_layout
        // whose binding lands in slot 3 and becomes rlBottomBtn.
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // IDs map to slots 4 to 14; slots 0, 1 and 2 (root, mboundView1, llBottomOrder) have no
        // entry and are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title, 4);
        sViewsWithIds.put(R.id.tv_planned_duration, 5);
        sViewsWithIds.put(R.id.tv_order_code, 6);
        sViewsWithIds.put(R.id.tv_ep_name, 7);
        sViewsWithIds.put(R.id.tv_danger_type, 8);
        sViewsWithIds.put(R.id.tv_danger_score_type, 9);
        sViewsWithIds.put(R.id.tv_location_name, 10);
        sViewsWithIds.put(R.id.tv_status_name, 11);
        sViewsWithIds.put(R.id.rl_bottom_all_order, 12);
        sViewsWithIds.put(R.id.iv_all_order, 13);
        sViewsWithIds.put(R.id.tv_order_count, 14);
    }
    /**
     * The slot 1 text view has no ID, so it is reachable only here, where executeBindings writes
     * the community name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public EnterpriseItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EnterpriseItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included button binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.taldabex.commonlib.widget.OrderTitleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.llBottomOrder.setTag(null);
        this.llItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the child so its rebind requests route through this binding; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to it as well.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 the child changed, 0x2 recordBean was set, 0x4 full invalidation.
                // Writing 0x4 replaces any other bits, yet the text is still refreshed because
                // executeBindings tests the mask 0x6, which includes 0x4.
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
        // Pending work in the child also counts, so a clean row with a dirty button strip still
        // reports true.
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
        this.recordBean = RecordBean;
        synchronized(this) {
            // Sets bit 0x2 before notifying, so the next executeBindings rewrites the community
            // name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so any LiveData in its layout follows this row's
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
        // Only a whole-binding change (BR._all) sets bit 0x1; any specific field ID returns false
        // and marks nothing.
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
            // Copying and clearing under the lock means a setter running during the view updates
            // sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCommunityName = null;
        com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean recordBean = this.recordBean;

        // Example: after setRecordBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so the name is
        // read; with only 0x1 set, 0x1 & 0x6 = 0, and the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves the name null, and that null is what gets passed to the text
                // view.
                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanCommunityName);
        }
        // This runs whatever the flags are, so the included layout applies its own pending
        // bindings in the same pass.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
