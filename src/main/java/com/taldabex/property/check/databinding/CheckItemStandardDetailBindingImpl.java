/*
 * Fills three text views of the check_item_standard_detail layout from a Standard: its name, memo
 * and remark. The constructor collects the inflated views into a 14-slot array, passes the named
 * ones to the parent, keeps the root ConstraintLayout and an id-less TextView privately, and marks
 * everything dirty. setStandard sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and copies the three strings into their views when the standard
 * bit or the invalidate bit 0x2 is set.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;

public class CheckItemStandardDetailBindingImpl extends CheckItemStandardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so the include table is null.
        sIncludes = null;
        // Views without binding expressions are found by id into slots 4 to 13; slots 0 to 3 are
        // the root and the three bound text views, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_top, 4);
        sViewsWithIds.put(R.id.iv_state, 5);
        sViewsWithIds.put(R.id.ll_detail_photo, 6);
        sViewsWithIds.put(R.id.top_divider_line, 7);
        sViewsWithIds.put(R.id.ll_remark_layout, 8);
        sViewsWithIds.put(R.id.tv_remark_tip, 9);
        sViewsWithIds.put(R.id.ll_photo_layout, 10);
        sViewsWithIds.put(R.id.tv_photo_tip, 11);
        sViewsWithIds.put(R.id.rv_photo_list, 12);
        sViewsWithIds.put(R.id.rv_problem_list, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CheckItemStandardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CheckItemStandardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept only so its binding tag can be cleared; no expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot-3 TextView has no id; executeBindings writes the standard's remark into it.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        setRootTag(root);
        // Seeds the flags with 0x2 so the first pass writes all three texts, null while no
        // standard is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone passes the 0x3 test and any pending
                // 0x1 adds nothing.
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
        // Any other id returns false and leaves this binding unchanged.
        if (BR.standard == variableId) {
            setStandard((com.taldabex.commonlib.bean.Standard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandard(@Nullable com.taldabex.commonlib.bean.Standard Standard) {
        this.mStandard = Standard;
        synchronized(this) {
            // notifyPropertyChanged informs listeners on this binding; super.requestRebind then
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so an observed-field change never triggers a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a concurrent setStandard is either included in
            // this pass or leaves its bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.Standard standard = mStandard;
        java.lang.String standardName = null;
        java.lang.String standardMemo = null;
        java.lang.String standardRemark = null;

        // 0x3 is the standard bit 0x1 plus the invalidate bit 0x2. After setStandard the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null standard all three strings stay null and the views are cleared.
                if (standard != null) {
                    // read standard.standardName
                    standardName = standard.getStandardName();
                    // read standard.memo
                    standardMemo = standard.getMemo();
                    // read standard.remark
                    standardRemark = standard.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Remark, memo and name go to the id-less TextView, tvOrderDesc and tvOrderTitle in
            // that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, standardRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, standardMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, standardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standard
        flag 1 (0x2L): null
    flag mapping end*/
}
