/*
 * Concrete binding for the offline order list layout that places the layout's views into the base
 * fields and tracks pending work in one dirty-flag word. The constructor builds a two-slot view
 * array with mapBindings, passes both slots to the base class, then calls invalidateAll, which
 * sets a flag and requests a rebind. executeBindings answers by clearing the flags without writing
 * to any view. The view model is kept only as a reference in the base field.
 */
package com.taldabex.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.fire.R;
import com.taldabex.fire.viewmodel.FireOfflineOrderListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

import com.taldabex.fire.BR;

public class FireFragmentOfflineOrderListBindingImpl extends FireFragmentOfflineOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and put in slot 1; slot 0 is the root view, which
        // the constructor casts to QDRefreshLayout.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public FireFragmentOfflineOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FireFragmentOfflineOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (QDRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 keeps hasPendingBindings true until executeBindings clears the word.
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((FireOfflineOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FireOfflineOrderListViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; executeBindings reads nothing from
        // it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
