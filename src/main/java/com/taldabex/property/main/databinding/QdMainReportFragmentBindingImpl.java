/*
 * Connects the report fragment's RecyclerView to the adapter held by a ReportFragmentViewModel and
 * sets its layout manager. Two bits drive executeBindings: 0x1 when setVM is called and 0x2 on
 * invalidateAll. The adapter is rebound when either bit is set, while the layout manager is
 * applied only when the 0x2 bit is set. No observable fields are registered, so only setVM, not
 * changes inside the model, brings a new adapter into the view.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

import app.binding2.BindingAdapters;

public class QdMainReportFragmentBindingImpl extends QdMainReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // line1 is found by id into slot 2, the root layout is slot 0 and the RecyclerView is slot
        // 1.
        sViewsWithIds.put(R.id.line1, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public QdMainReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QdMainReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding never registers listeners, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, yet both the adapter and the layout manager run,
                // because the adapter mask 0x3 includes it.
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
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.ReportFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. That rebinds the adapter but leaves the layout manager alone, since that write
     * needs bit 0x2.
     */
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.ReportFragmentViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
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
            // The mask is copied and cleared under the lock, so a setVM that arrives during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.ReportFragmentViewModel vM = mVM;
        com.taldabex.property.main.viewmodel.ReportFragmentViewModel.ClientReportAdapter vMMAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VM the adapter stays null, and null is what bindAdapter receives.
                if (vM != null) {
                    // read VM.mAdapter
                    vMMAdapter = vM.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, vMMAdapter);
        }
        // Runs only after invalidateAll, including the one in the constructor, so a VM swap does
        // not re-apply the layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindLayoutManager(this.recyclerView, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
