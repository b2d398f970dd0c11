/*
 * Binds the client info fragment layout to a ClientInfoFragmentViewModel and shows the model's
 * adapter in the rlList RecyclerView. setVM sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock, binds the adapter when either bit is set, and
 * sets the layout manager only on a full rebind. No click listeners or observable fields are
 * involved.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainClientInfoFragmentBindingImpl extends QdMainClientInfoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the divider, which the constructor passes as line1.
        sViewsWithIds.put(R.id.line1, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainClientInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the list, and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QdMainClientInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests both the adapter and the layout manager on the next pass.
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
            setVM((com.taldabex.property.main.viewmodel.ClientInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.ClientInfoFragmentViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x1 only makes the next pass re-read and rebind the adapter.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a setVM made during the pass from being lost: it sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.ClientInfoFragmentViewModel vM = mVM;
        com.taldabex.property.main.viewmodel.ClientInfoFragmentViewModel.ClientInformationAdapter mAdapter = null;

        // Example: when setVM(null) leaves dirtyFlags at 0x1, mAdapter stays null, and that null
        // is handed to bindAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vM != null) {
                    // read VM.mAdapter
                    mAdapter = vM.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.BindingAdapters.bindAdapter(this.rlList, mAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // On a full rebind this runs after the adapter has been bound, and the literal 0 is
            // passed unchanged.
            app.binding2.BindingAdapters.bindLayoutManager(this.rlList, 0);
        }
    }
}
