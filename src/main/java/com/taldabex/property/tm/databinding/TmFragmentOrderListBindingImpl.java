/*
 * Connects the view model's adapter and a layout manager to the order RecyclerView. setVM stores
 * the model, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under a lock. It rebinds the
 * adapter when either bit is set, but applies the layout manager only for bit 0x2. So the manager
 * is set after construction or a full invalidation, not on every model change.
 */
package com.taldabex.property.tm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.tm.BR;

import app.binding2.BindingAdapters;

public class TmFragmentOrderListBindingImpl extends TmFragmentOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds both views through layout tags, giving two
        // slots.
        sViewsWithIds = null;
    }

    public TmFragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TmFragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root of this layout, the refresh layout, and slot 1 is the list, so the
        // arguments are passed in reverse slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            );
        this.tmOrderList.setTag(null);
        this.tmOrderRefresh.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.tm.viewmodel.TmOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.tm.viewmodel.TmOrderListViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that VM changed before the rebind runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.tm.adapter.TmOrderListAdapter vMAdapter = null;
        // Read once into a local so the whole pass works on the same model even if setVM runs
        // meanwhile.
        com.taldabex.property.tm.viewmodel.TmOrderListViewModel vM = mVM;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves vMAdapter null, and that null is still handed to bindAdapter
                // below.
                if (vM != null) {
                    // read VM.adapter
                    vMAdapter = vM.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindAdapter(this.tmOrderList, vMAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setVM alone the snapshot is 0x1, so this step is skipped; after
            // invalidateAll it is 0x2, and bindLayoutManager runs with argument 0.
            BindingAdapters.bindLayoutManager(this.tmOrderList, (int) 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM
    flag mapping end*/
}
