/*
 * Shows a review step's title and creation time in two text views that are not in the id table and
 * are reached through binding tags at slots 1 and 2. setStepInfo records the step and sets dirty
 * bit 0, while invalidateAll sets bit 1. executeBindings clears the flags under the lock, then
 * writes the title to slot 1 and createTime to slot 2. The five id-mapped views carry no
 * expressions and are passed to the parent class.
 */
package com.taldabex.commonlib.databinding;

import com.taldabex.commonlib.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

public class CommonItemStepInfoBindingImpl extends CommonItemStepInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 come from ids, while slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopLine, 3);
        sViewsWithIds.put(R.id.tvDot, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_creator_name, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0: stepInfo changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public CommonItemStepInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonItemStepInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the tags after lookup leaves them free for other use.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x2 and writes null text if no step has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and changes nothing.
        if (BR.stepInfo == variableId) {
            setStepInfo((com.taldabex.commonlib.bean.WorkOrderReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepInfo(@Nullable com.taldabex.commonlib.bean.WorkOrderReview StepInfo) {
        this.mStepInfo = StepInfo;
        synchronized(this) {
            // The OR keeps any pending full rebind, so 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means a change made during the
            // update sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stepInfoCreateTime = null;
        java.lang.String stepInfoTitle = null;
        com.taldabex.commonlib.bean.WorkOrderReview stepInfo = mStepInfo;

        // With a null step both strings stay null and both views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stepInfo != null) {
                    // read stepInfo.createTime
                    stepInfoCreateTime = stepInfo.getCreateTime();
                    // read stepInfo.title
                    stepInfoTitle = stepInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stepInfoCreateTime);
        }
    }
}
