/*
 * Binds the room detail layout to a RoomDetailViewModel. mapBindings collects the views into an
 * array, and the constructor hands them to the base class. executeBindings pushes the model's
 * adapter into the RecyclerView and attaches a click listener to the top image. setVM and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits under the object's lock, so each change is applied on the next pass. A click
 * on the image goes through mCallback10 into _internalCallbackOnClick, which hands the clicked
 * view to the model's click command.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

import app.command.Command;

public class QdMainRoomDetailBindingImpl extends QdMainRoomDetailBinding implements com.taldabex.property.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take array slots 3 to 6. Slots 0 to 2 hold the root, the image view
        // and the RecyclerView, which gives the array size of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_top_bg, 3);
        sViewsWithIds.put(R.id.iv_top_bg_before, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public QdMainRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QdMainRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker the layout used so mapBindings could locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 1);
        // Sets the flags so that the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing still covers the model, since both checks in
                // executeBindings use masks that include 0x2.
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
        // Only the VM variable is accepted; any other id returns false, so the caller knows this
        // binding did not take it.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.RoomDetailViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed. For dirtyFlags 0x1 the 0x3 check passes and
            // the 0x2 check fails, so the adapter is rebound but the click listener and layout
            // manager are not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and none
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock, so a setVM arriving during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // mVM is read once into a local, so the null check and the getter use the same object even
        // if setVM runs meanwhile.
        com.taldabex.property.main.viewmodel.RoomDetailViewModel vM = mVM;
        com.taldabex.property.main.adapter.RoomDetailAdapter adapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the adapter stays null, and bindAdapter receives null.
                if (vM != null) {
                    adapter = vM.getMAdapter();
                }
        }
        // The listener and layout manager do not depend on the model, so they are applied only
        // when bit 0x2 is set, as after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
            app.binding2.BindingAdapters.bindLayoutManager(this.recyclerView, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.property.main.viewmodel.RoomDetailViewModel vM = mVM;
        boolean vMNotNull = false;
        // vM != null
        vMNotNull = (vM) != (null);
        // The model and its command may each be null, and then the click does nothing.
        if (vMNotNull) {
            Command<android.view.View> vMCommandOnClick = vM.getCommandOnClick();
            if (vMCommandOnClick != null) {
                vMCommandOnClick.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
