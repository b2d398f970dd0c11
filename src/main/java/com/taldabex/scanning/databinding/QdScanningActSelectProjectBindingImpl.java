/*
 * Connects a SelectProjectViewModel to a RecyclerView that sits inside a root LinearLayout.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each one requests a rebind.
 * executeBindings then hands the view model's adapter to the list when either bit is set, and sets
 * the layout manager only when bit 0x2 is set.
 */
package com.taldabex.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.scanning.adapter.SelectProjectAdapter;
import com.taldabex.scanning.viewmodel.SelectProjectViewModel;

import app.binding2.BindingAdapters;
import com.taldabex.scanning.BR;

public class QdScanningActSelectProjectBindingImpl extends QdScanningActSelectProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QdScanningActSelectProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested. The private constructor reads slot 0 as the root LinearLayout
        // and slot 1 as the RecyclerView, so the count and the indexes must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QdScanningActSelectProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone passes both the 0x3 test and
                // the 0x2 test in executeBindings, so it covers every branch.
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
        // Only BR.viewModel is handled. Any other id returns false, and a value that is not a
        // SelectProjectViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SelectProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits, which get their own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SelectProjectViewModel viewModel = mViewModel;
        SelectProjectAdapter viewModelAdapter = null;

        // Example: after setViewModel alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the
        // adapter is rebound, but 0x1 & 0x2 is zero, so the layout manager is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter null, and that null is still passed to
                // bindAdapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindAdapter(this.projectList, viewModelAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindLayoutManager(this.projectList, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
