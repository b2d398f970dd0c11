/*
 * Binds a Standard object to a row layout. The root LinearLayout, a title TextView, tvOrderDesc
 * and two radio buttons sit in slots 0–4, and the views listed in sViewsWithIds fill slots 5–18.
 * setStandard stores the object, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the bits under the object lock. If either
 * bit was set, it writes standardName and memo as text and enables both radio buttons only when
 * the Standard is editable.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;

public class CheckItemStandardUndoneBindingImpl extends CheckItemStandardUndoneBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the views in these slots are only held
     * as fields and never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_photo, 5);
        sViewsWithIds.put(R.id.rg_judge, 6);
        sViewsWithIds.put(R.id.cl_problem_layout, 7);
        sViewsWithIds.put(R.id.tv_order_type_tip, 8);
        sViewsWithIds.put(R.id.tv_problem_desc, 9);
        sViewsWithIds.put(R.id.iv_right_arrow, 10);
        sViewsWithIds.put(R.id.tv_problem_create, 11);
        sViewsWithIds.put(R.id.ll_remark_layout, 12);
        sViewsWithIds.put(R.id.tv_remark_tip, 13);
        sViewsWithIds.put(R.id.et_remark, 14);
        sViewsWithIds.put(R.id.tv_input_count, 15);
        sViewsWithIds.put(R.id.ll_photo_layout, 16);
        sViewsWithIds.put(R.id.tv_photo_tip, 17);
        sViewsWithIds.put(R.id.rv_photo_list, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CheckItemStandardUndoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: 0–4 for the views that carry bound values and 5–18 for the ids
        // mapped above; mapBindings walks the root and returns the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckItemStandardUndoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which matches onFieldChange
        // returning false. The casts must follow the base constructor's parameter order, e.g. slot
        // 7 goes first and slot 3 is passed as the qualified radio button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 1 is the TextView that receives standardName in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that executeBindings writes to has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rbQualified.setTag(null);
        this.rbUnqualified.setTag(null);
        this.tvOrderDesc.setTag(null);
        // invalidateAll runs only after every view field is assigned, so the first scheduled pass
        // can write to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bit is replaced by 0x2, which
                // executeBindings still treats as dirty through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is set, e.g. 0x1 after setStandard and before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.standard is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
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
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that standard changed; requestRebind then schedules
        // executeBindings instead of writing views here.
        notifyPropertyChanged(BR.standard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setStandard call made while views are being
            // written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standardStandardName = null;
        java.lang.String standardMemo = null;
        boolean standardEditable = false;
        com.taldabex.commonlib.bean.Standard standard = mStandard;

        // 0x3 covers both bits, so either a new Standard or invalidateAll reloads all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Standard, both strings stay null and editable stays false, so the
                // texts get null and both radio buttons are disabled.
                if (standard != null) {
                    // read standard.standardName
                    standardStandardName = standard.getStandardName();
                    // read standard.memo
                    standardMemo = standard.getMemo();
                    // read standard.editable
                    standardEditable = standard.getEditable();
                }
        }
        // Same mask as the read step, so views are only written after their values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, standardStandardName);
            // Both radio buttons follow one value: editable false disables qualified and
            // unqualified together.
            this.rbQualified.setEnabled(standardEditable);
            this.rbUnqualified.setEnabled(standardEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, standardMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standard
        flag 1 (0x2L): null
    flag mapping end*/
}
