/*
 * Fills the step-info item binding. The constructor collects the root and eleven id-mapped views
 * through mapBindings, passes the eleven to the parent in its parameter order, and queues a first
 * binding pass. The stepInfo variable is accepted and stored, but it sets no dirty bit and
 * executeBindings reads nothing from it, so the item reaches no view through this class.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmItemStepInfoBindingImpl extends CrmItemStepInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_item, 1);
        sViewsWithIds.put(R.id.tv_step_title, 2);
        sViewsWithIds.put(R.id.tvTopLine, 3);
        sViewsWithIds.put(R.id.tvDot, 4);
        sViewsWithIds.put(R.id.rl_sub_title_container, 5);
        sViewsWithIds.put(R.id.tv_step_subtitle, 6);
        sViewsWithIds.put(R.id.tv_contentExt, 7);
        sViewsWithIds.put(R.id.tv_contentExt_new_line, 8);
        sViewsWithIds.put(R.id.tv_create_time, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CrmItemStepInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root in slot 0 plus slots 1 to 11 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CrmItemStepInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the stepInfo bit from the flag table below. A full rebind marks only that
                // bit, which executeBindings then just clears.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.stepInfo == variableId) {
            setStepInfo((com.taldabex.property.crm.bean.FollowItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepInfo(@Nullable com.taldabex.property.crm.bean.FollowItemBean StepInfo) {
        // Stores the item only. Because it sets no dirty bit and does not call requestRebind,
        // hasPendingBindings stays false after this call if it was false before.
        this.mStepInfo = StepInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): stepInfo
        flag mapping end*/
}
