/*
 * Concrete binding whose root view is itself a RecyclerView, filled with the view model's
 * ClientCarApter adapter. The constructor maps that single view and invalidates; setVM marks the
 * VM bit, notifies observers and requests a rebind. executeBindings takes a snapshot of the flags
 * and clears them, then applies the layout manager only on a full rebind and the adapter when
 * either bit is set.
 */
package com.taldabex.property.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;

public class QdMainCarCardFragmentBindingImpl extends QdMainCarCardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id entry, so mapBindings only fills slot 0, with the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this value with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public QdMainCarCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QdMainCarCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then associates the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone, which is the only bit that applies the layout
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
            setVM((com.taldabex.property.main.viewmodel.CarCardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.CarCardFragmentViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // ORs under the lock, so a pending full rebind survives: 0x2 | 0x1 gives 0x3.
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
            // The snapshot and reset happen together under the lock, so a concurrent setVM sets a
            // new bit for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.CarCardFragmentViewModel vm = mVM;
        com.taldabex.property.main.viewmodel.CarCardFragmentViewModel.ClientCarApter vmMAdapterGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter null, and bindAdapter still receives it.
                if (vm != null) {
                    // read VM.MAdapter
                    vmMAdapterGetValue = vm.getMAdapter();
                }
        }
        // Example: a later setVM leaves the flags at 0x1; 0x1 & 0x2 is 0, so the layout manager is
        // skipped, and 0x1 & 0x3 is nonzero, so the adapter is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            app.binding2.BindingAdapters.bindLayoutManager(this.mboundView0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.BindingAdapters.bindAdapter(this.mboundView0, vmMAdapterGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
