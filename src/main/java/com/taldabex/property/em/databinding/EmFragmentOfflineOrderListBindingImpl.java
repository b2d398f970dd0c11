/*
 * Implements the offline order list binding: mapBindings fills two slots, with the refresh layout
 * root in slot 0 and the list, found by its id, in slot 1. setVM stores the model only.
 * executeBindings clears the dirty flag and sets no view values. Invalidation and pending checks
 * read the one long mDirtyFlags under the instance lock.
 */
package com.taldabex.property.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.em.BR;
import com.taldabex.property.em.R;

public class EmFragmentOfflineOrderListBindingImpl extends EmFragmentOfflineOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_list has an id but no binding expression, so it is located by id and put in slot
        // 1, which the private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    /**
     * All bits set at construction, so hasPendingBindings is true until invalidateAll and
     * executeBindings have run.
     */
    private long mDirtyFlags = -1L;

    public EmFragmentOfflineOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots: the root and the id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmFragmentOfflineOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Only the root carries a binding tag to clear; the list was located by id instead.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single full-invalidate bit; nonzero keeps hasPendingBindings true
                // until executeBindings.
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
        // Returns false for any variable id other than BR.VM, leaving the model untouched.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.em.viewmodel.EmOfflineOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.em.viewmodel.EmOfflineOrderListViewModel VM) {
        this.mVM = VM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
