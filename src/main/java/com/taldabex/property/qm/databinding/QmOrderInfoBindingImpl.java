/*
 * Implements QmOrderInfoBinding for a layout whose root view is the RecyclerView itself, with no
 * included layouts and no extra views kept by id. The constructor maps the root, clears its tag,
 * registers the binding on it and marks it dirty. mDirtyFlags then drives hasPendingBindings until
 * executeBindings resets it to zero. The view model is only stored, because executeBindings writes
 * nothing to any view.
 */
package com.taldabex.property.qm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.qm.BR;

public class QmOrderInfoBindingImpl extends QmOrderInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QmOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 asks mapBindings for a one-slot array; slot 0 holds the root, which the private
        // constructor casts to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QmOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clearing the tag drops the layout tag string once the view has been matched to this
        // binding.
        this.rlvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the instance lock, the same lock hasPendingBindings and
                // executeBindings take, so a flag set here from another thread is seen there.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout; the value passed is then ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.qm.viewmodel.QmOrderInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.qm.viewmodel.QmOrderInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
