/*
 * Implements the standard-item binding. It locates every view of the layout into a 20-slot array
 * and hands them to the parent constructor. It then keeps a word of dirty flags that records which
 * bound values changed. setStandard and setEditable store their value, set their bit and request a
 * rebind. executeBindings later reads and clears the bits under the object lock, and updates only
 * the views whose bit is set. The standard drives the title and description texts, and the
 * editable flag drives whether the three judge radio buttons are enabled.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointItemStandardUndoBindingImpl extends PointItemStandardUndoBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to binding-array slots for views that carry no binding expression. Slots 0
        // to 5 are absent here, so those views are found by tag instead. The highest slot, 19, is
        // why the array built in the constructor has 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.undone_space_standard_img_list, 6);
        sViewsWithIds.put(R.id.rg_judge, 7);
        sViewsWithIds.put(R.id.cl_problem_layout, 8);
        sViewsWithIds.put(R.id.tv_order_type_tip, 9);
        sViewsWithIds.put(R.id.tv_problem_desc, 10);
        sViewsWithIds.put(R.id.iv_right_arrow, 11);
        sViewsWithIds.put(R.id.tv_problem_create, 12);
        sViewsWithIds.put(R.id.ll_remark_layout, 13);
        sViewsWithIds.put(R.id.tv_remark_tip, 14);
        sViewsWithIds.put(R.id.et_remark, 15);
        sViewsWithIds.put(R.id.tv_input_count, 16);
        sViewsWithIds.put(R.id.ll_photo_layout, 17);
        sViewsWithIds.put(R.id.tv_photo_tip, 18);
        sViewsWithIds.put(R.id.rv_photo_list, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointItemStandardUndoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor indexes.
        // Its size of 20 covers slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PointItemStandardUndoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, which is kept privately rather than in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tagged views have their tags cleared once mapping has located them, so those tags do
        // not linger on the views.
        this.mboundView0.setTag(null);
        this.rbNotApplicable.setTag(null);
        this.rbQualified.setTag(null);
        this.rbUnqualified.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Schedules the first executeBindings, so the views reflect the current null values even
        // if no setter is ever called.
        invalidateAll();
    }

    /**
     * Setting 0x4 forces a full pass. Both masks tested in executeBindings, 0x5 and 0x6, include
     * that bit, so the texts and enabled states are all rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, meaning a setter or invalidateAll has run since the
        // last executeBindings.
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
        if (BR.standard == variableId) {
            setStandard((com.taldabex.commonlib.bean.SpaceOrderItemStandard) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandard(@Nullable com.taldabex.commonlib.bean.SpaceOrderItemStandard Standard) {
        this.mStandard = Standard;
        // Bit 0x1 marks standard. It is set under the same lock that executeBindings uses to read
        // and clear the flags, so a set that races with a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then a rebind is scheduled rather than run. Several
        // setter calls before the next frame therefore collapse into one executeBindings pass.
        notifyPropertyChanged(BR.standard);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            // Bit 0x2 marks editable, set under the same lock as the standard bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change made while views are
            // being updated therefore sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.SpaceOrderItemStandard standard = mStandard;
        java.lang.Boolean editable = mEditable;
        java.lang.String standardMemo = null;
        java.lang.String standardStandardName = null;
        boolean editableBoolean = false;

        // Mask 0x5 covers standard or a full invalidate. After setEditable alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so this block and the text update below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null standard leaves both strings null, which clears the title and description
                // text.
                if (standard != null) {
                    // read standard.memo
                    standardMemo = standard.getMemo();
                    // read standard.standardName
                    standardStandardName = standard.getStandardName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(editable)
                editableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rbNotApplicable.setEnabled(editableBoolean);
            this.rbQualified.setEnabled(editableBoolean);
            this.rbUnqualified.setEnabled(editableBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, standardMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, standardStandardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standard
        flag 1 (0x2L): editable
        flag 2 (0x4L): null
    flag mapping end*/
}
