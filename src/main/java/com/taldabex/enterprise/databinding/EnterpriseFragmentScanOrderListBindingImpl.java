/*
 * Concrete binding for the scan order list layout. mapBindings fills two slots, the root refresh
 * container and the list view, which become the base fields. A dirty-flag long, guarded by the
 * instance lock, tracks whether a rebind is pending. executeBindings only clears that flag and
 * updates no view, and setViewModel just keeps the reference.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.enterprise.R;

import com.taldabex.enterprise.BR;

public class EnterpriseFragmentScanOrderListBindingImpl extends EnterpriseFragmentScanOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list view's ID goes to slot 1; the root takes slot 0 and is matched by its binding
        // tag, not by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public EnterpriseFragmentScanOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EnterpriseFragmentScanOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the binding tag from the root after mapping has used it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any nonzero value counts as pending until executeBindings writes
                // 0.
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
        // Accepts only BR.viewModel and returns false for every other ID; passing a value that is
        // not the scan view model type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.enterprise.viewmodel.EnterpriseScanOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.enterprise.viewmodel.EnterpriseScanOrderListViewModel Vm) {
        // Keeps the reference only; no flag is set and no rebind is requested.
        this.viewModel = Vm;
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
