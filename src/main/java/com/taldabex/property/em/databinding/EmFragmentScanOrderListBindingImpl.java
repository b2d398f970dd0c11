/*
 * Concrete binding for the scan-order-list fragment layout: it places the root refresh layout and
 * the RecyclerView into fields and tracks one dirty-flag word. No model value reaches any view, so
 * executeBindings does nothing but reset the flags.
 */
package com.taldabex.property.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.em.BR;
import com.taldabex.property.em.R;

public class EmFragmentScanOrderListBindingImpl extends EmFragmentScanOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by this id and stored in slot 1, while slot 0 is the root
        // refresh layout, giving the 2 slots requested from mapBindings.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public EmFragmentScanOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmFragmentScanOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the layout's tag from the root view before setRootTag stores this binding there.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 overwrites the all-ones initial value; hasPendingBindings stays true
                // until executeBindings sets the word back to 0.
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
            setScanOrderList((com.taldabex.property.em.viewmodel.EmScanOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanOrderList(@Nullable com.taldabex.property.em.viewmodel.EmScanOrderListViewModel ScanOrderList) {
        // Just keeps the reference: no dirty bit, no rebind request, and executeBindings never
        // reads it.
        this.mScanOrderList = ScanOrderList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field is registered, so no field change is
        // ever handled.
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
