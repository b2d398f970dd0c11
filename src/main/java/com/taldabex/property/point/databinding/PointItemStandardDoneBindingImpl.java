/*
 * Fills an item layout from a SpaceOrderItemStandard: the name, memo and remark go into three text
 * views, and the remark divider is shown only when the result state equals 2. mDirtyFlags uses 0x1
 * for a newly set standard and 0x2 for a full invalidate. executeBindings takes and clears the
 * flags under the lock, then applies text and visibility on either bit. The bindLayoutManager call
 * for the problem list runs only on a full-invalidate pass. No observable fields are tracked, so
 * work is triggered only by setStandard and invalidateAll.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

import app.binding2.BindingAdapters;

public class PointItemStandardDoneBindingImpl extends PointItemStandardDoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 hold the root and the views that receive bound values (title, description,
        // remark divider, remark text, problem list); these entries put the remaining id-bearing
        // views in slots 6 to 11 of the 12 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_standard_state_iv, 6);
        sViewsWithIds.put(R.id.space_standard_img_list, 7);
        sViewsWithIds.put(R.id.ll_remark_layout, 8);
        sViewsWithIds.put(R.id.ll_photo_layout, 9);
        sViewsWithIds.put(R.id.rv_photo_list, 10);
        sViewsWithIds.put(R.id.top_divider_line, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View remarkDivider;
    @NonNull
    private final android.widget.TextView tvRemark;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PointItemStandardDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PointItemStandardDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkDivider = (android.view.View) bindings[3];
        this.remarkDivider.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[4];
        this.tvRemark.setTag(null);
        this.spaceStandardProblemList.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        setRootTag(root);
        // The first pass therefore sets the texts and the divider visibility and calls
        // bindLayoutManager even if no standard is ever set.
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
        // Only BR.standard is accepted; other ids return false with no side effect.
        boolean variableSet = true;
        if (BR.standard == variableId) {
            setStandard((com.taldabex.commonlib.bean.SpaceOrderItemStandard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandard(@Nullable com.taldabex.commonlib.bean.SpaceOrderItemStandard Standard) {
        this.mStandard = Standard;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a value stored during a pass is picked
            // up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass nothing is observed, so this always
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standardMemo = null;
        int standardResultStateInt2ViewVISIBLEViewGONE = 0;
        java.lang.String standardRemark = null;
        java.lang.String standardStandardName = null;
        boolean standardResultStateInt2 = false;
        com.taldabex.commonlib.bean.SpaceOrderItemStandard Standard = mStandard;
        int standardResultState = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null standard the strings stay null and resultState stays 0, so the
                // divider is hidden and the three texts are set to null.
                if (Standard != null) {
                    // read standard.memo
                    standardMemo = Standard.getMemo();
                    // read standard.remark
                    standardRemark = Standard.getRemark();
                    // read standard.standardName
                    standardStandardName = Standard.getStandardName();
                    // read standard.resultState
                    standardResultState = Standard.getResultState();
                }

                // read standard.resultState == 2
                standardResultStateInt2 = (standardResultState) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(standardResultStateInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read standard.resultState == 2 ? View.VISIBLE : View.GONE
                standardResultStateInt2ViewVISIBLEViewGONE = ((standardResultStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: resultState 2 gives View.VISIBLE for the divider; resultState 1, 0 or any other
        // value gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.remarkDivider.setVisibility(standardResultStateInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, standardRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, standardMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, standardStandardName);
        }
        // Example: construction leaves 0x2 and a later setStandard adds 0x1, so the first pass
        // makes this call; a further setStandard alone leaves only 0x1, 0x1 & 0x2 is 0, and the
        // call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindLayoutManager(this.spaceStandardProblemList, 0);
        }
    }
}
