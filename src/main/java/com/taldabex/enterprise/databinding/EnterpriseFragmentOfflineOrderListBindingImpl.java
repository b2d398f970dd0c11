/*
 * Implements the offline order list binding: it finds the two views, clears their binding tags and
 * tracks pending work in one dirty-flag word. The public constructor maps the inflated tree into a
 * two-slot array and hands the slots to the abstract parent. It ends with invalidateAll, so a
 * rebind is scheduled at once. executeBindings only clears the flags, because nothing in this
 * class reads the view model into a view.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseOfflineOrderListViewModel;

import com.taldabex.enterprise.BR;

public class EnterpriseFragmentOfflineOrderListBindingImpl extends EnterpriseFragmentOfflineOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the list, found by its id; slot 0 is the root refresh layout, which
        // mapBindings fills from the root view itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    private long mDirtyFlags = -1L;

    public EnterpriseFragmentOfflineOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: one for the root and one for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EnterpriseFragmentOfflineOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the layout tag left on the root; setRootTag then records this binding on the root
        // view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; any nonzero value makes hasPendingBindings return true
                // until executeBindings resets the word to 0.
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
        // Only the BR.vm id is accepted; any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((EnterpriseOfflineOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterpriseOfflineOrderListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is ever registered and
        // nothing can dirty this binding through here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
