/*
 * Binds the car detail layout to a CarDetailViewModel. The constructor maps the inflated view tree
 * into an eight-slot array, passes the id-carrying views to the superclass and keeps three
 * containers itself. setVM stores the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads and clears the bits under the object's lock, then pushes the model's
 * adapter into the RecyclerView. Two click listeners call back into _internalCallbackOnClick with
 * source ids 1 and 2, and both hand the clicked view to the model's click command.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainCarDetailBindingImpl extends QdMainCarDetailBinding implements com.taldabex.property.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that mapBindings fills for that id in the bindings array, so
        // slots 4 to 7 line up with the casts passed to the superclass constructor.
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.iv_top_bg_before, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the two views that receive the click listeners in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: slots 0 to 3 come from views tagged in the layout,
        // and 4 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdMainCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the layout markers once each view has been captured into a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting flags with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind: executeBindings then sets the listeners and the
                // layout manager, and because 0x3 covers it, it also rebinds the adapter.
                // Assigning rather than OR-ing is enough because 0x2 already covers the work of
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setVM or invalidateAll, counts as pending work until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.VM returns false, telling the caller this layout has no such
        // variable.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.CarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.CarDetailViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x1 only makes the next pass re-read the adapter; listeners and layout manager
            // stay as the last full rebind left them.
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
            // Copying and zeroing the flags inside the lock means a setVM during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.CarDetailViewModel vM = mVM;
        com.taldabex.property.main.adapter.RoomDetailAdapter mAdapter = null;

        // Example: after setVM alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // is read and bound, while 0x1 & 0x2 is zero, so listeners are left alone. A null model
        // leaves mAdapter null, and that null is passed to bindAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vM != null) {
                    // read VM.mAdapter
                    mAdapter = vM.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            // The literal 0 is passed unchanged to bindLayoutManager.
            app.binding2.BindingAdapters.bindLayoutManager(this.recyclerView, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.BindingAdapters.bindAdapter(this.recyclerView, mAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VM != null
        boolean vMJavaLangObjectNull = false;
        // VM.commandOnClick != null
        boolean vMCommandOnClickJavaLangObjectNull = false;
        // VM.commandOnClick
        app.command.Command<android.view.View> vMCommandOnClick = null;
        // VM
        com.taldabex.property.main.viewmodel.CarDetailViewModel vM = mVM;



        // Both cases run the same steps. mVM is read at click time, so a model set by setVM is
        // used even before the next rebind, and a click does nothing when the model or its command
        // is null.
        switch(sourceId) {
            case 1: {
                // VM
                vM = mVM;
                // VM != null
                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {


                    // VM.commandOnClick
                    vMCommandOnClick = vM.getCommandOnClick();
                    // VM.commandOnClick != null
                    vMCommandOnClickJavaLangObjectNull = (vMCommandOnClick) != (null);
                    if (vMCommandOnClickJavaLangObjectNull) {


                        vMCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // VM
                vM = mVM;
                // VM != null
                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {


                    // VM.commandOnClick
                    vMCommandOnClick = vM.getCommandOnClick();
                    // VM.commandOnClick != null
                    vMCommandOnClickJavaLangObjectNull = (vMCommandOnClick) != (null);
                    if (vMCommandOnClickJavaLangObjectNull) {


                        vMCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
