/*
 * Binds the room bar layout to a RoomViewModel: locationText is shown in tvPosition and roomText
 * in tvRoom. Clicks on any of the four containers run the model's commandOnClick with the clicked
 * view. The two texts are observed under local field ids 0 and 1, which set bits 0x1 and 0x2;
 * replacing the model sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears
 * these bits under the lock and refreshes only the texts whose masks overlap them. The click
 * listeners are attached only on a full invalidate.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainIncludeRoomBarBindingImpl extends QdMainIncludeRoomBarBinding implements com.taldabex.property.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_room_state and tv_room_filter are found by id into slots 7 and 8, and unlike the
        // tagged views they get no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_state, 7);
        sViewsWithIds.put(R.id.tv_room_filter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public QdMainIncludeRoomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array; slot 0 is the root LinearLayout kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QdMainIncludeRoomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked: locationText (id 0) and roomText (id 1).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.llFilter.setTag(null);
        this.llPosition.setTag(null);
        this.llRoom.setTag(null);
        this.llRoomState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPosition.setTag(null);
        this.tvRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick receives;
        // executeBindings wires 1 to llRoom, 2 to llPosition, 3 to llRoomState and 4 to llFilter.
        mCallback4 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first pass attaches the click listeners and reads both texts.
        invalidateAll();
    }

    /**
     * 0x8 is the full-invalidate bit and is in every mask below, so it alone triggers a complete
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only BR.roomBarViewModel is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.roomBarViewModel == variableId) {
            setRoomBarViewModel((com.taldabex.property.main.viewmodel.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both text masks (0xd and 0xe), so a new model re-reads both texts and moves
     * their registrations. The click listeners are not re-attached because they look the model up
     * when clicked.
     */
    @Override
    public void setRoomBarViewModel(@Nullable com.taldabex.property.main.viewmodel.RoomViewModel RoomBarViewModel) {
        this.mRoomBarViewModel = RoomBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roomBarViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: id 0 (locationText) sets 0x1 and id 1 (roomText) sets 0x2,
        // each only for BR._all notifications.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomBarViewModelLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRoomBarViewModelRoomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomBarViewModelLocationText(androidx.databinding.ObservableField<java.lang.String> RoomBarViewModelLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomBarViewModelRoomText(androidx.databinding.ObservableField<java.lang.String> RoomBarViewModelRoomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a snapshot of the bits taken and cleared under the lock. For example, if
        // roomText changes the snapshot is 0x2: 0xd & 0x2 is 0 and 0xe & 0x2 is 2, so only
        // roomText is re-read and only tvRoom is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationTextGet = null;
        com.taldabex.property.main.viewmodel.RoomViewModel roomBarViewModel = mRoomBarViewModel;
        java.lang.String roomTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> roomBarViewModelLocationText = null;
        androidx.databinding.ObservableField<java.lang.String> roomBarViewModelRoomText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (roomBarViewModel != null) {
                        // read roomBarViewModel.locationText
                        roomBarViewModelLocationText = roomBarViewModel.getLocationText();
                    }
                    // Registers locationText under id 0 so its changes reach
                    // onChangeRoomBarViewModelLocationText; with a null model or field, null is
                    // registered instead.
                    updateRegistration(0, roomBarViewModelLocationText);


                    if (roomBarViewModelLocationText != null) {
                        // read roomBarViewModel.locationText.get()
                        locationTextGet = roomBarViewModelLocationText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (roomBarViewModel != null) {
                        // read roomBarViewModel.roomText
                        roomBarViewModelRoomText = roomBarViewModel.getRoomText();
                    }
                    updateRegistration(1, roomBarViewModelRoomText);


                    if (roomBarViewModelRoomText != null) {
                        // read roomBarViewModel.roomText.get()
                        roomTextGet = roomBarViewModelRoomText.get();
                    }
            }
        }
        // The listeners depend on no observable, so only a full invalidate (0x8) attaches them,
        // and a model change alone leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llFilter.setOnClickListener(mCallback4);
            this.llPosition.setOnClickListener(mCallback2);
            this.llRoom.setOnClickListener(mCallback1);
            this.llRoomState.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or field, locationTextGet stays null and that null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, locationTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoom, roomTextGet);
        }
    }
    /**
     * All four sources run the same commandOnClick with the clicked view; the source id does not
     * pick a command. The model and command are read when the click happens, so with no model or
     * no command the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the four click sources 1-4 run the command
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // roomBarViewModel != null
        boolean roomBarViewModelJavaLangObjectNull = false;
        // roomBarViewModel.commandOnClick != null
        boolean roomBarViewModelCommandOnClickJavaLangObjectNull = false;
        // roomBarViewModel.commandOnClick
        app.command.Command<android.view.View> roomBarViewModelCommandOnClick = null;
        // roomBarViewModel
        com.taldabex.property.main.viewmodel.RoomViewModel roomBarViewModel = mRoomBarViewModel;



        roomBarViewModelJavaLangObjectNull = (roomBarViewModel) != (null);
        if (roomBarViewModelJavaLangObjectNull) {


            roomBarViewModelCommandOnClick = roomBarViewModel.getCommandOnClick();

            roomBarViewModelCommandOnClickJavaLangObjectNull = (roomBarViewModelCommandOnClick) != (null);
            if (roomBarViewModelCommandOnClickJavaLangObjectNull) {


                roomBarViewModelCommandOnClick.execute(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBarViewModel.locationText
        flag 1 (0x2L): roomBarViewModel.roomText
        flag 2 (0x4L): roomBarViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
