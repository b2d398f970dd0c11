/*
 * Concrete binding for the offline order list. None of its views are bound to the view model, so
 * setVM only stores the model and executeBindings only clears the dirty flags.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;

public class CheckFragmentOfflineOrderListBindingImpl extends CheckFragmentOfflineOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_list has no tag and is found by id in slot 1; slot 0 is the root refresh layout.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    private long mDirtyFlags = -1L;
    public CheckFragmentOfflineOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckFragmentOfflineOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable slots, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and executeBindings never reads it.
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
        // Only BR.VM is accepted; any other id returns false.
        if (BR.VM == variableId) {
            setVM((com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel VM) {
        // No dirty bit is set and no rebind is requested, so storing a model changes no view.
        this.mVM = VM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Pending flags are cleared without any view being touched, so hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
}
