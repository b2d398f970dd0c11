/*
 * Keeps references to the views of a work-order row without binding any data to them. mapBindings
 * finds eleven views, the root at slot 0 and ten text views through sViewsWithIds at slots 1 to
 * 10; the constructor passes them to the base class and tags this binding on the root.
 * invalidateAll, hasPendingBindings and executeBindings only move a single dirty bit, and
 * setVariable stores nothing, so filling the texts is left to the code that uses the binding.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

/**
 * One work order reported by an occupant: type, state, code, time, place and description.
 */
public class QdMainClientItemReportBindingImpl extends QdMainClientItemReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Labels and their values sit in adjacent slots: tv_order_code at 3 and
        // tv_order_code_value at 4, and so on up to tv_report_dsc_value at 10.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_order_code, 3);
        sViewsWithIds.put(R.id.tv_order_code_value, 4);
        sViewsWithIds.put(R.id.tv_report_time, 5);
        sViewsWithIds.put(R.id.tv_report_time_value, 6);
        sViewsWithIds.put(R.id.tv_report_location, 7);
        sViewsWithIds.put(R.id.tv_report_location_value, 8);
        sViewsWithIds.put(R.id.tv_report_dsc, 9);
        sViewsWithIds.put(R.id.tv_report_dsc_value, 10);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainClientItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the ConstraintLayout root, 1 to 10 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QdMainClientItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not by slot: slots 0,
        // 1, 3, 4, 9, 10, 7, 8, 5, 6, then 2. Reordering these casts would hand a view to the
        // wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // ctLease is a base-class view field set by the call above; its tag is reset to null here.
        this.ctLease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because no variable is declared.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and returns true without storing the object.
        boolean variableSet = true;
            return variableSet;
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
            // Clearing the flags is the whole pass; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
