/*
 * Concrete binding for the scan-order-list fragment layout. mapBindings fills two slots, the root
 * QDRefreshLayout at 0 and the RecyclerView at 1, which the private constructor hands to the base
 * class. There is no expression that uses the view model, so setViewModel keeps only the reference
 * and executeBindings just resets mDirtyFlags. The dirty flags are the one piece of shared state,
 * read and written inside synchronized blocks by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.taldabex.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.fire.R;
import com.taldabex.fire.viewmodel.FireScanOrderListViewModel;

import com.taldabex.fire.BR;

public class FireFragmentScanOrderListBindingImpl extends FireFragmentScanOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refresh_list is the only view resolved by id, mapped to slot 1; the root occupies slot
        // 0.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public FireFragmentScanOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FireFragmentScanOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange can only return
        // false.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is not in sViewsWithIds, and its tag is set to null after mapping.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings writes 0.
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
        // Ids other than BR.vm are refused with false; a mismatched type fails in the cast with
        // ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((FireScanOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FireScanOrderListViewModel Vm) {
        // Only assigns the field; since nothing in the layout reads it, no flag is set and no
        // rebind is scheduled.
        this.mViewModel = Vm;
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
