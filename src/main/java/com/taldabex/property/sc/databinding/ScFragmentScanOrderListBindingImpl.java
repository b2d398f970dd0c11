/*
 * Concrete scan-order-list binding that takes the refresh container as the root and finds the
 * RecyclerView by id. It keeps the scan-order-list view model in a plain field, observes nothing
 * and applies no values to the views. A single dirty bit only reports whether a binding pass is
 * still due.
 */
package com.taldabex.property.sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScScanOrderListViewModel;

public class ScFragmentScanOrderListBindingImpl extends ScFragmentScanOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to the view carrying refresh_list, and slot 0 is the root.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public ScFragmentScanOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two binding slots are filled by one walk over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScFragmentScanOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are bound, so zero listener slots are reserved and onFieldChange
        // never marks anything dirty.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there is a single pending state and no per-source
                // reads.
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
        if (BR.scanOrderList == variableId) {
            setScanOrderList((ScScanOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanOrderList(@Nullable ScScanOrderListViewModel ScanOrderList) {
        // Stores only the reference: there is no dirty bit, notification or rebind, so the views
        // do not change.
        this.mScanOrderList = ScanOrderList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass just resets the mask, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
