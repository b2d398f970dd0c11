/*
 * Shows a score record on two text lines. The first joins the content and the referenced order
 * code with two spaces, and the second shows the creation time. setRecord sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both bits under the lock and writes both texts
 * when either is set.
 */
package com.taldabex.property.special.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.special.BR;

public class SpecialItemScoreRecordBindingImpl extends SpecialItemScoreRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor an id table, all three slots are filled from view tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SpecialItemScoreRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecialItemScoreRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No named views are passed to the base class, and no observable fields are watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes both texts even before a
                // record is set.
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
        if (BR.record == variableId) {
            setRecord((com.taldabex.commonlib.bean.SpecialScoreRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.taldabex.commonlib.bean.SpecialScoreRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Set under the lock that executeBindings also uses when it reads and zeroes the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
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
        java.lang.String recordContent = null;
        java.lang.String recordRefOrderCode = null;
        java.lang.String recordCreateTime = null;
        com.taldabex.commonlib.bean.SpecialScoreRecord record = mRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three strings null.
                if (record != null) {
                    // read record.refOrderCode
                    recordRefOrderCode = record.getRefOrderCode();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.content
                    recordContent = record.getContent();
                }
            // Java string concatenation turns null into "null". For example, content "Bonus" and
            // code "A1" give "Bonus  A1", while a null record gives "null  null".
            recordContent = recordContent + "  ";
            recordContent = recordContent + recordRefOrderCode;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordContent);
            // The creation time is shown exactly as the record holds it, or as null when there is
            // no record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
