/*
 * Binds a refresh layout, and the RecyclerView inside it, to an AlreadyReadViewModel. setVM sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags and hands
 * the view model's adapter to the RecyclerView when either bit is set. It sets the layout type
 * only on a full invalidate. No observable fields are watched, so the adapter is re-read only when
 * a new view model is set or everything is invalidated.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;

import app.binding2.BindingAdapters;

public class QdMainAlreadyReadFragmentBindingImpl extends QdMainAlreadyReadFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public QdMainAlreadyReadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the refresh layout at the root and 1 is the RecyclerView; both are found
        // by their binding tags because there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QdMainAlreadyReadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 passes both the 0x3 mask and the 0x2
                // mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.VM returns false and leaves mVM unchanged.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.AlreadyReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.taldabex.property.main.viewmodel.AlreadyReadViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding for BR.VM. The view
        // update itself comes from the dirty bit and the rebind request.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.adapter.InformationAdapter MAdapter = null;
        com.taldabex.property.main.viewmodel.AlreadyReadViewModel VM = mVM;

        // For example, setVM alone gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // is re-read. With a null view model, MAdapter stays null and null is passed to
        // setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (VM != null) {
                    // read VM.getMAdapter()
                    MAdapter = VM.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setAdapter(this.mboundView1, MAdapter);
        }
        // Only bit 0x2 reaches this step. Layout type 0 is therefore applied on the first bind and
        // after invalidateAll, but not after setVM alone.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setLayoutType(this.mboundView1, 0);
        }
    }
}
