/*
 * Connects the question detail layout to an RvQuestionDetailViewModel. The constructor collects
 * the root and the recycler into two slots and schedules a first bind. setVM sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads the form adapter from the model when either
 * bit is set and gives it to rvQuesList. It sets the layout manager only on a full invalidate, so
 * replacing the model does not rebuild the layout manager.
 */
package com.taldabex.property.revisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.revisit.BR;

import app.binding2.BindingAdapters;

public class RvActivityQuestionDetailBindingImpl extends RvActivityQuestionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means both views are found only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvActivityQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root linear layout and 1 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvActivityQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvQuesList.setTag(null);
        setRootTag(root);
        // Puts 0x2 into the flags so the first pass sets both the adapter and the layout manager.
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
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.revisit.viewmodel.RvQuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.revisit.viewmodel.RvQuestionDetailViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // For example, pending 0x2 OR 0x1 gives 0x3, which runs both the adapter step and the
            // layout manager step.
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
            // Takes and clears the flags atomically, so a concurrent setVM sets new bits and
            // triggers another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.revisit.adapter.RvFormAdapter vMAdapter = null;
        com.taldabex.property.revisit.viewmodel.RvQuestionDetailViewModel vM = mVM;
        // With a null model the adapter stays null.
        if (((dirtyFlags & 0x3L) != 0) && (vM != null)) {
            // read VM.adapter
            vMAdapter = vM.getAdapter();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null adapter is passed through when there is no model.
            BindingAdapters.bindAdapter(this.rvQuesList, vMAdapter);
        }
        // Runs after the adapter step on the same pass. A setVM alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindLayoutManager(this.rvQuesList, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
