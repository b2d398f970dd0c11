/*
 * Binds the scrap log layout by pulling its two views out of the root and keeping a dirty bit
 * mask. On each executeBindings it pushes the view model's adapter into the RecyclerView, plus a
 * layout manager after a full invalidation. setVm sets bit 0x1 and requests a rebind, and
 * invalidateAll resets the mask to 0x2. executeBindings snapshots and zeroes the mask under the
 * lock, then acts only on the bits that are set.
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
import com.taldabex.property.fm.viewmodel.FmScrapLogVm;
import com.taldabex.qdui.refresh.QDRefreshLayout;

import app.binding2.BindingAdapters;

public class FmScrapLogBindingImpl extends FmScrapLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FmScrapLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no included layouts and no extra id-mapped views, mapBindings collects exactly the
        // two views the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmScrapLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QDRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.rlvContent.setTag(null);
        // Tags the root with this binding so it can later be found from the view; invalidateAll
        // then schedules the first full bind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (BR.vm == variableId) {
            setVm((FmScrapLogVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FmScrapLogVm Vm) {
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
        // Taking and clearing the mask under the same lock as setVm means a setVm arriving
        // mid-bind sets a fresh bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null ? vm.getMAdapter() : null
        FmScrapLogVm.ScrapLogAdapter vmGetMAdapter = null;
        // vm
        FmScrapLogVm vm = mVm;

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
