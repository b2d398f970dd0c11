/*
 * Concrete binding for qd_main_bill_fragment that puts the view model's adapter into the layout's
 * RecyclerView. The constructor maps three views, clears their tags and calls invalidateAll. setVM
 * sets the VM dirty bit, notifies observers and requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then applies the layout manager only on a
 * full rebind and the adapter on either a full rebind or a VM change.
 */
package com.taldabex.property.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainBillFragmentBindingImpl extends QdMainBillFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only line1 has an id entry, in slot 2; slot 0 holds the root LinearLayout and slot 1
        // holds the RecyclerView, neither of which is listed here.
        sViewsWithIds.put(R.id.line1, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public QdMainBillFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QdMainBillFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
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
                // Sets only the full-rebind bit, which is the bit that makes executeBindings call
                // bindLayoutManager.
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
            setVM((com.taldabex.property.main.viewmodel.BillFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.BillFragmentViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // ORs the VM bit in under the lock, so a pending full rebind is kept: 0x2 | 0x1 gives
            // 0x3.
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
        // Copying and zeroing under the lock means that a setVM arriving while bindings run sets a
        // fresh bit, which the next pass picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.BillFragmentViewModel vm = mVM;
        com.taldabex.property.main.adapter.ClientBillAdapter vmMAdapterGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, and that null is still passed to
                // bindAdapter.
                if (vm != null) {
                    // read VM.MAdapter
                    vmMAdapterGetValue = vm.getMAdapter();
                }
        }
        // Example: after the first pass, setVM leaves the flags at 0x1; 0x1 & 0x2 is 0, so the
        // layout manager is not applied again, while 0x1 & 0x3 is nonzero, so the adapter is
        // rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            app.binding2.BindingAdapters.bindLayoutManager(this.mboundView1, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.BindingAdapters.bindAdapter(this.mboundView1, vmMAdapterGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
