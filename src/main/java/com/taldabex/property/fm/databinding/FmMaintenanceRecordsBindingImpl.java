/*
 * Binds the maintenance records layout by collecting its two views from the root and recording
 * pending work as bits in mDirtyFlags. In executeBindings it hands the view model's adapter to the
 * RecyclerView through BindingAdapters, and on a full invalidation it also sets a layout manager.
 * setVm adds bit 0x1 and schedules a rebind, while invalidateAll sets the mask to 0x2.
 * executeBindings takes and clears the mask under the lock, then applies only the flagged parts.
 * The refresh layout is held, but nothing is bound to it.
 */
package com.taldabex.property.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.viewmodel.FmMaintenanceVm;
import com.taldabex.qdui.refresh.QDRefreshLayout;

import app.binding2.BindingAdapters;

public class FmMaintenanceRecordsBindingImpl extends FmMaintenanceRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FmMaintenanceRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views; the private constructor casts index 0 to the refresh
        // layout and index 1 to the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmMaintenanceRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QDRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.rlvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; with 0x2 both the
                // 0x2 and 0x3 checks pass, so the next bind sets the layout manager and re-reads
                // the adapter.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model never trigger a
        // rebind; only setVm does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((FmMaintenanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FmMaintenanceVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        FmMaintenanceVm vm = mVm;
        // vm != null ? vm.getMAdapter() : null
        FmMaintenanceVm.MaintenanceAdapter vmGetMAdapter = null;

        // Example: after setVm alone the mask is 0x1, so 0x1 & 0x3 is nonzero and the adapter is
        // re-read, while 0x1 & 0x2 is zero and the layout manager is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.getMAdapter()
                    vmGetMAdapter = vm.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindLayoutManager(this.rlvContent, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter(this.rlvContent, vmGetMAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
