/*
 * Concrete binding for the select-node layout, whose root view is rvList itself. It has no
 * observable fields and no binding expressions. invalidateAll sets flag 0x2 and requests a rebind,
 * executeBindings only clears the flags, and setNodeVM just stores the view model for getNodeVM.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;

public class CrmActivitySelectNodeBindingImpl extends CrmActivitySelectNodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so the single binding slot holds only the root.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public CrmActivitySelectNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CrmActivitySelectNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvList.setTag(null);
        setRootTag(root);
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
        // Only nodeVM is accepted; any other id returns false.
        if (BR.nodeVM == variableId) {
            setNodeVM((com.taldabex.property.crm.viewmodel.CrmSelectNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNodeVM(@Nullable com.taldabex.property.crm.viewmodel.CrmSelectNodeViewModel NodeVM) {
        // No dirty bit is set, no property change is notified and no rebind is requested here.
        this.mNodeVM = NodeVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flags, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
