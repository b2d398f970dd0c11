/*
 * Wires the qd_main_upcoming_fragment views to their base-class fields and keeps an
 * UpComingFragmentViewModel as its VM variable. The constructor gets four slots from mapBindings:
 * the root LinearLayout at 0 and the tab layout, empty holder and pager at 1 to 3. It then tags
 * the root and calls invalidateAll. setVM sets bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings clears whichever is set without writing a view.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

/**
 * No expression reads the model; the tabs are built by the fragment.
 */
public class QdMainUpcomingFragmentBindingImpl extends QdMainUpcomingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3, passed to the base constructor in this same order.
        sViewsWithIds.put(R.id.create_tab_layout, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainUpcomingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, index 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QdMainUpcomingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is reset now that mboundView0 holds the view.
        this.mboundView0.setTag(null);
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
        // Any id other than BR.VM returns false and leaves mVM unchanged.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.UpComingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.taldabex.property.main.viewmodel.UpComingFragmentViewModel VM) {
        // Stored first, then bit 0x1 is set; listeners hear about BR.VM and a pass is scheduled.
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The pass reads no model field, so the reset is its only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
