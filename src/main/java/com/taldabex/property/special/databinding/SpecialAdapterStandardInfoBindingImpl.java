/*
 * Fills the standard info item views from a SpecialStandard. The name goes to one text view, and
 * the actual and full scores go to two others, each formatted with a 分 suffix, while the item list
 * gets its layout manager once. There are no observable fields, so only setStandard and
 * invalidateAll mark it dirty. executeBindings then applies the marked changes in one pass.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.special.BR;
import com.taldabex.property.special.R;

import app.binding2.BindingAdapters;

public class SpecialAdapterStandardInfoBindingImpl extends SpecialAdapterStandardInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // The deduction score view has an id but no expression. It takes slot 5 of the six-slot
        // bindings array and is passed to the parent as standardItemDeductionScore; nothing here
        // writes to it.
        sViewsWithIds.put(R.id.standard_item_deduction_score, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SpecialAdapterStandardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpecialAdapterStandardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange. Nothing inside SpecialStandard
        // is observed, so changes to the same object show only after setStandard or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.standardItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone gives a full bind, since the text mask 0x3 includes it and the
                // layout manager block tests it directly.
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
        if (BR.standard == variableId) {
            setStandard((com.taldabex.commonlib.bean.SpecialStandard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandard(@Nullable com.taldabex.commonlib.bean.SpecialStandard Standard) {
        this.mStandard = Standard;
        synchronized(this) {
            // Bit 0x1 refreshes only the three texts; the layout manager is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatMStandardGetScoreStringScore = null;
        java.lang.String stringFormatMStandardGetStandardName = null;
        java.lang.String standardScore = null;
        com.taldabex.commonlib.bean.SpecialStandard standard = mStandard;
        java.lang.String stringFormatMStandardGetActualScoreStringScore = null;
        java.lang.String standardActualScore = null;

        // Example: with getScore returning "10" and getActualScore returning "8", mboundView3
        // shows "8分" and mboundView4 shows "10分".
        if ((dirtyFlags & 0x3L) != 0) {



                if (standard != null) {
                    // read standard.getScore()
                    standardScore = standard.getScore();
                    // read standard.getStandardName()
                    stringFormatMStandardGetStandardName = standard.getStandardName();
                    // read standard.getActualScore()
                    standardActualScore = standard.getActualScore();
                }


                // read String.format("%s分", standard.getScore())
                stringFormatMStandardGetScoreStringScore = java.lang.String.format("%s分", standardScore);
            // read String.format("%s分", standard.getActualScore())
            stringFormatMStandardGetActualScoreStringScore = java.lang.String.format("%s分", standardActualScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatMStandardGetStandardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMStandardGetActualScoreStringScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMStandardGetScoreStringScore);
        }
        // Only a full bind (bit 0x2) sets the list's layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindLayoutManager(this.standardItemList, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standard
        flag 1 (0x2L): null
    flag mapping end*/
}
