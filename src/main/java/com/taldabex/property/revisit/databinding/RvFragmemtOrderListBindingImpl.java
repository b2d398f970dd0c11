/*
 * Connects the order list fragment layout to an RvOrderListViewModel. The constructor collects two
 * views by binding tag: the refresh layout root, which the parent exposes, and a recycler kept in
 * a private field. setVM sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads the
 * model's adapter whenever either bit is set, and sets the recycler's layout manager only on a
 * full invalidate. No observable fields are watched.
 */
package com.taldabex.property.revisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.revisit.BR;

import app.binding2.BindingAdapters;

public class RvFragmemtOrderListBindingImpl extends RvFragmemtOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means both slots are filled from binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public RvFragmemtOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root refresh layout and 1 for the inner recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvFragmemtOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so rvOrderRefresh and root are the same view.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            );
        // The recycler has no public field, so outside code reaches it only through the view tree,
        // not through this binding.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvOrderRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which makes the next pass apply both the adapter and the layout
                // manager.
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
            setVM((com.taldabex.property.revisit.viewmodel.RvOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.revisit.viewmodel.RvOrderListViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // OR keeps a pending 0x2, so setting the model before the first pass does not skip the
            // layout manager step.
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
            // Copying and clearing under one lock lets bits set during binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.revisit.viewmodel.RvOrderListViewModel vM = mVM;
        com.taldabex.property.revisit.adapter.RvOrderListAdapter vMMAdapter = null;
        // With a null model the adapter stays null.
        if (((dirtyFlags & 0x3L) != 0) && (vM != null)) {
            // read VM.mAdapter
            vMMAdapter = vM.getMAdapter();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every model change, so a null model gives the recycler a null adapter.
            BindingAdapters.bindAdapter(this.mboundView1, vMMAdapter);
        }
        // For example, a later setVM leaves 0x1, and 0x1 & 0x2 is 0, so the layout manager set on
        // the first pass is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindLayoutManager(this.mboundView1, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
