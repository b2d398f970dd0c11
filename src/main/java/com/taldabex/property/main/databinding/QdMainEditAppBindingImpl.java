/*
 * Implements the edit-app binding with a bitmask of dirty inputs that executeBindings turns into
 * view updates. setVM, invalidateAll and changes to the observed btV ObservableInt set bits and
 * then request a rebind. executeBindings reads and clears the mask under the lock, then refreshes
 * only the groups whose bits are set. The save view's visibility follows btV, and both the cancel
 * and save views get the view model's click command.
 */
package com.taldabex.property.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.EditAppViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class QdMainEditAppBindingImpl extends QdMainEditAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings are placed by id: the title at slot 4 and the list
        // at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_app, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public QdMainEditAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slots 0 to 3 hold the two layouts and the cancel and
        // save views, which are the ones with bound expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QdMainEditAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which executeBindings registers for VM.btV.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate views during mapping. Clearing them leaves the
        // views' tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the views reflect the view model as soon as bindings
        // execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. Both masks tested in executeBindings (0x7 and 0x6)
                // include that bit, so every group refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The lock pairs with the writes in setVM and
            // onChangeVMBtV.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VM variable is accepted. Any other id returns false, telling the caller this
        // layout does not declare it.
        if (BR.VM == variableId) {
            setVM((EditAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable EditAppViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. That bit falls inside both the btV mask
            // and the click-command mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the btV observable registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVMBtV((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMBtV(androidx.databinding.ObservableInt VMBtV, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false, meaning
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt BtV = null;
        int BtVGet = 0;
        com.taldabex.property.main.viewmodel.EditAppViewModel VM = mVM;
        Command<android.view.View> commandOnClick = null;

        // 0x7 covers btV, VM and invalidateAll. For example, a btV change sets 0x1: 0x1 & 0x7 is
        // nonzero, so visibility is rebound, while 0x1 & 0x6 is zero, so the click commands are
        // left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (VM != null) {
                    // read VM.btV
                    BtV = VM.getBtV();
                }
                // Runs even when BtV is null, so an observable from an earlier view model is
                // unregistered.
                updateRegistration(0, BtV);


                if (BtV != null) {
                    // read VM.btV.get()
                    BtVGet = BtV.get();
                }
        }
        // The click command is reread only when the view model is replaced (0x2) or everything is
        // invalidated (0x4), not when btV changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (VM != null) {
                    // read VM.commandOnClick
                    commandOnClick = VM.getCommandOnClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both text views receive the same command instance. When VM is null, null is passed.
            ViewBindingAdapters.bindClickCommandView(this.tvCancel, commandOnClick, false);
            ViewBindingAdapters.bindClickCommandView(this.tvSave, commandOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int from btV goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE. With no VM or no btV it stays 0, which is VISIBLE.
            this.tvSave.setVisibility(BtVGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.btV
        flag 1 (0x2L): VM
        flag 2 (0x4L): null
    flag mapping end*/
}
