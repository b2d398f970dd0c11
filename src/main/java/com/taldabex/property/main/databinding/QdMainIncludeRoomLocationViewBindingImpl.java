/*
 * Implements the room location binding. It finds the layout's views, tracks changed inputs in a
 * bit mask, and on each binding pass hands the view model's click command to both the OK and reset
 * buttons. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 * setLocationViewModel and invalidateAll set these bits and call requestRebind, and
 * executeBindings reads and clears them under the object lock before touching any view.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class QdMainIncludeRoomLocationViewBindingImpl extends QdMainIncludeRoomLocationViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; the root and the two buttons, slots 0 to
        // 2, are absent because mapBindings locates them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_line, 3);
        sViewsWithIds.put(R.id.ll_list, 4);
        sViewsWithIds.put(R.id.rl_position_left, 5);
        sViewsWithIds.put(R.id.rl_position_right, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QdMainIncludeRoomLocationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 and 2 for the buttons, and 3 to 6 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QdMainIncludeRoomLocationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the buttons get a command, null at first, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it also overwrites the all-ones starting value of
                // the field.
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
        // Returns false for any variable id this layout does not declare; a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.taldabex.property.main.viewmodel.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationViewModel(@Nullable com.taldabex.property.main.viewmodel.RoomViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationViewModel);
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
            // Taking and clearing the flags in one locked step means a view model set during this
            // pass marks the mask again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.RoomViewModel locationViewModel = mLocationViewModel;
        Command<View> commandOnClickLocationViewModel = null;

        // Example: after only setLocationViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the command is read; with a null view model it stays null, and null goes to both
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {



                if (locationViewModel != null) {
                    // read locationViewModel.commandOnClick
                    commandOnClickLocationViewModel = locationViewModel.getCommandOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setCommand(this.tvOk, commandOnClickLocationViewModel, false);
            ViewBindingAdapters.setCommand(this.tvReset, commandOnClickLocationViewModel, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
