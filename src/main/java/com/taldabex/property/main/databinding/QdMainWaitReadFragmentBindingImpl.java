/*
 * Concrete binding for the wait-read fragment layout: it maps the refresh layout and its
 * RecyclerView out of the inflated tree, then pushes the view model's adapter and a layout manager
 * into the RecyclerView. Pending work lives in mDirtyFlags, with bit 0x1 for a new VM and bit 0x2
 * for a full invalidation. Setters mark bits and request a rebind, and executeBindings later reads
 * and clears them under the object lock.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;

import app.binding2.BindingAdapters;

public class QdMainWaitReadFragmentBindingImpl extends QdMainWaitReadFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public QdMainWaitReadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the refresh layout
        // root and slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QdMainWaitReadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x2 and requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet it passes the 0x3 test in executeBindings, so the first
                // pass binds both the adapter (null if no VM is set yet) and the layout manager.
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
        // BR here is the main module's id table; any other id leaves the binding untouched and
        // returns false.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.WaitReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.taldabex.property.main.viewmodel.WaitReadViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Worked case: with flags at 0, setting a VM gives 0x1, which passes the 0x3 test but
            // fails the 0x2 test, so only the adapter is rebound and the layout manager stays as
            // first set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVM arriving during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.WaitReadViewModel vM = mVM;
        com.taldabex.property.main.adapter.InformationAdapter vMMAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vM != null) {
                    // read VM.mAdapter
                    vMMAdapter = vM.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // vMMAdapter stays null when no VM is set, so bindAdapter receives null in that case.
            BindingAdapters.bindAdapter(this.mboundView1, vMMAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindLayoutManager(this.mboundView1, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
