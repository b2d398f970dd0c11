/*
 * Connects the order detail layout to an RvBackVisitOderVM. The constructor maps five views into
 * slots, clears their tags and schedules a first bind. setVM sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings reads the execute command, the create command and the adapter from the
 * model whenever either bit is set, and wires them to the two buttons and the recycler view. It
 * sets the recycler's layout manager only when bit 0x2 is set.
 */
package com.taldabex.property.revisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.revisit.BR;
import com.taldabex.property.revisit.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import app.binding2.BindingAdapters;

public class RvActivityOrderDetailBindingImpl extends RvActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the linear layout, slot 4, is found by id. The root, the recycler and both buttons
        // are found through binding tags.
        sViewsWithIds.put(R.id.ll_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RvActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the cast order: bindings[2] becomes btnCreate, bindings[3] becomes
        // btnExecute, bindings[4] becomes llLayout and bindings[1] becomes recyclerView.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.btnCreate.setTag(null);
        this.btnExecute.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 only, so the layout manager step in executeBindings
                // runs on the next pass.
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
            setVM((com.taldabex.property.revisit.viewmodel.RvBackVisitOderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.revisit.viewmodel.RvBackVisitOderVM VM) {
        this.mVM = VM;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidate is not downgraded to a model-only
            // update.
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
            // Copies and clears the flags under the lock, so bits set while the views are being
            // bound start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.revisit.viewmodel.RvBackVisitOderVM.RvBackVisitAdapter vMMAdapter = null;
        com.taldabex.property.revisit.viewmodel.RvBackVisitOderVM vM = mVM;
        Command<View> vMExecute = null;
        Command<View> vMCreateOder = null;
        // All three reads happen together. With a null model, both commands and the adapter stay
        // null and are still passed on below.
        if (((dirtyFlags & 0x3L) != 0) && (vM != null)) {
            // read VM.execute
            vMExecute = vM.getExecute();
            // read VM.mAdapter
            vMMAdapter = vM.getMAdapter();
            // read VM.createOder
            vMCreateOder = vM.getCreateOder();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindClickCommandView(this.btnCreate, vMCreateOder, false);
            ViewBindingAdapters.bindClickCommandView(this.btnExecute, vMExecute, false);
            // The adapter is set again on every model change, not only when it differs from the
            // previous one.
            BindingAdapters.bindAdapter(this.recyclerView, vMMAdapter);
        }
        // A setVM alone leaves 0x1, and 0x1 & 0x2 is 0, so the layout manager is left as it was.
        // The constructor's 0x2 makes the first pass set it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindLayoutManager(this.recyclerView, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
