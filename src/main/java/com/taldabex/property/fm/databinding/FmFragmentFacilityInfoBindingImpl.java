/*
 * Binds a FmFacilityInfoViewModel to the fm_fragment_facility_info layout, made of a root
 * LinearLayout and one RecyclerView. The view model's getMAdapter result is what reaches the list.
 * setVM marks bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, each requesting a rebind.
 * executeBindings swaps the bits out under the object lock, then passes that adapter, and on a
 * full invalidate a layout manager, to BindingAdapters for the RecyclerView.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;

import app.binding2.BindingAdapters;

public class FmFragmentFacilityInfoBindingImpl extends FmFragmentFacilityInfoBinding {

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
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmFragmentFacilityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped from the view tree: 0 for the root LinearLayout and 1 for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmFragmentFacilityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 test in executeBindings still covers
                // a dropped 0x1, so the adapter is reread.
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
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.fm.viewmodel.FmFacilityInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.fm.viewmodel.FmFacilityInfoViewModel VM) {
        mVM = VM;
        synchronized(this) {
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
            // Reading and zeroing in one locked step keeps a setVM made during binding from being
            // lost; it sets a bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.fm.viewmodel.FmFacilityInfoViewModel vM = mVM;
        com.taldabex.property.fm.adapter.FmFacilityInfoAdapter vMMAdapter = null;

        // Example: flags of 0x2 after construction run both this block and the layout manager one.
        // Flags of 0x1 from setVM alone run only this block, since 0x1 & 0x2 is zero. With no view
        // model, null reaches bindAdapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vM != null) {
                    // read VM.mAdapter
                    vMMAdapter = vM.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindAdapter(this.mboundView1, vMMAdapter);
        }
        // Only invalidateAll sets 0x2, so the layout manager is bound at construction and not on
        // each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindLayoutManager(this.mboundView1, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
