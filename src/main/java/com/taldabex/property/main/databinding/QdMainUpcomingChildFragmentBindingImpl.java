/*
 * Connects an UpComingChildFragmentViewModel to a RecyclerView inside a QDRefreshLayout. setVM
 * stores the model under bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings hands the model's adapter to BindingAdapters.bindAdapter when either bit is set.
 * It calls bindLayoutManager with 0 only when bit 0x2 is set, so that call runs on a full rebind
 * and not on each model change.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;

import app.binding2.BindingAdapters;

/**
 * Binds VM.mAdapter to the list (index 1) and a vertical layout manager on the first pass.
 */
public class QdMainUpcomingChildFragmentBindingImpl extends QdMainUpcomingChildFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No map is needed: both views come from mapBindings without id lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainUpcomingChildFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the QDRefreshLayout root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QdMainUpcomingChildFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        // The RecyclerView has no base-class field; executeBindings reaches it through this
        // private field.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone: the next pass binds both the adapter and the layout manager, and
                // a later setVM adds 0x1.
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
        // Only BR.VM is accepted; other ids return false.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.UpComingChildFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.taldabex.property.main.viewmodel.UpComingChildFragmentViewModel VM) {
        // A null model is allowed; the next pass then gives bindAdapter a null adapter.
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setVM during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.UpComingChildFragmentViewModel vM = mVM;
        com.taldabex.property.main.viewmodel.UpComingChildFragmentViewModel.UpComingAdapter vMMAdapter = null;

        // 0x3 matches a model change or a full rebind. Example: after setVM alone, 0x1 & 0x3 =
        // 0x1, so the adapter is read again; with a null model vMMAdapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vM != null) {
                    // read VM.mAdapter
                    vMMAdapter = vM.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindAdapter(this.mboundView1, vMMAdapter);
        }
        // Tests 0x2 only: after setVM alone, 0x1 & 0x2 = 0, so the layout manager is not set
        // again. The constructor's invalidateAll makes the first pass include it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindLayoutManager(this.mboundView1, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
