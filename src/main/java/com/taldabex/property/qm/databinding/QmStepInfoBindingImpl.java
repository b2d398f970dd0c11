/*
 * Implements QmStepInfoBinding for a layout whose only mapped view is its RecyclerView root, with
 * no includes and no views kept by id. Construction maps the root, clears its tag, attaches the
 * binding and marks it dirty. hasPendingBindings stays true until executeBindings sets mDirtyFlags
 * back to zero. setVm only stores the reference, since executeBindings pushes nothing to the
 * views.
 */
package com.taldabex.property.qm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.qm.BR;

public class QmStepInfoBindingImpl extends QmStepInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QmStepInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asking mapBindings for one slot yields an array whose slot 0 is the root, cast to
        // RecyclerView in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QmStepInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The layout tag has done its job once the binding is matched, so it is cleared here.
        this.rlvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the same instance lock as hasPendingBindings and executeBindings, so
                // the flag value is consistent across threads.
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
        // Returns false for any id other than BR.vm, leaving the passed object unused.
        if (BR.vm == variableId) {
            setVm((com.taldabex.property.qm.viewmodel.QmStepInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.taldabex.property.qm.viewmodel.QmStepInfoVm Vm) {
        this.mVm = Vm;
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
}
