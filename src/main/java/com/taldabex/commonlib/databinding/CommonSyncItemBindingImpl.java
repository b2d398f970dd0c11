/*
 * Keeps the views of the common_sync_item layout in step with one SyncUploadBean.
 * setSyncUploadBean and invalidateAll only mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the bean's four
 * strings once, and pushes text and a visibility flag to the views. Bit 0x1 means the bean was
 * replaced and 0x2 means a full refresh; executeBindings acts when either is set. No observable
 * fields are watched, so changes made inside the bean after it is set appear only after another
 * set or invalidateAll.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;

public class CommonSyncItemBindingImpl extends CommonSyncItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_left is located by its id, into slot 5 of the six-slot bindings array.
        // mapBindings fills slots 0 to 4 from the views' binding tags.
        sViewsWithIds.put(R.id.ll_left, 5);
    }
    /**
     * Slot 3 holds the view that shows syncCount. It is kept privately here because the base class
     * exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView syncCountView;

    public CommonSyncItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a six-element array, which the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonSyncItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout. Slot 4 is the upload button, 5 the left LinearLayout,
        // 0 the root RelativeLayout, 2 the time text and 1 the tip text. A slot holding another
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views, which leaves each
        // view's tag free.
        this.btnUpload.setTag(null);
        this.syncCountView = (android.widget.TextView) bindings[3];
        this.syncCountView.setTag(null);
        this.rlSyncItem.setTag(null);
        this.tvSyncTime.setTag(null);
        this.tvTipName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops a pending 0x1. No update is lost,
                // because executeBindings handles both bits the same way.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate until the executeBindings pass that clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.syncUploadBean is accepted. Any other id returns false and changes nothing. A
        // value of another type throws ClassCastException at the cast.
        if (BR.syncUploadBean == variableId) {
            setSyncUploadBean((com.taldabex.commonlib.bean.SyncUploadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncUploadBean(@Nullable com.taldabex.commonlib.bean.SyncUploadBean SyncBean) {
        this.mSyncUploadBean = SyncBean;
        synchronized(this) {
            // ORs the bit under the lock so that a concurrent executeBindings either takes it in
            // its pass or leaves it for the next one, and never loses it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bean changed, then asks for a rebind.
        notifyPropertyChanged(BR.syncUploadBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and every field change is
        // reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A set that arrives during this
            // pass marks fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String syncTipNameGetSyncTipName = null;
        // Reads the field once so the whole pass uses one bean, even if the bean is replaced
        // meanwhile.
        com.taldabex.commonlib.bean.SyncUploadBean syncUploadBean = mSyncUploadBean;
        boolean boolVisibleSyncStatusNameSyncStatusNameIsEmpty = false;
        java.lang.String syncUploadBeanSyncStatusName = null;
        java.lang.String syncUploadBeanSyncCount = null;
        boolean boolVisibleSyncCountSyncCountIsEmpty = false;
        java.lang.String syncUploadBeanSyncTime = null;
        boolean boolVisibleSyncTimeSyncTimeIsEmpty = false;
        boolean syncCountIsEmpty = false;
        boolean syncStatusNameIsEmpty = false;
        boolean syncTimeIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four strings stay null.
                if (syncUploadBean != null) {
                    // read syncUploadBean.syncTipName
                    syncTipNameGetSyncTipName = syncUploadBean.getSyncTipName();
                    // read syncUploadBean.syncStatusName
                    syncUploadBeanSyncStatusName = syncUploadBean.getSyncStatusName();
                    // read syncUploadBean.syncCount
                    syncUploadBeanSyncCount = syncUploadBean.getSyncCount();
                    // read syncUploadBean.syncTime
                    syncUploadBeanSyncTime = syncUploadBean.getSyncTime();
                }


                // A null string counts as not empty, because its isEmpty flag stays false and its
                // view is passed true for visibility. For example, an empty syncCount gives
                // syncCountIsEmpty true, so bindVisible receives false. A null or non-empty
                // syncCount makes bindVisible receive true.
                if (syncUploadBeanSyncStatusName != null) {
                    // read syncUploadBean.syncStatusName.isEmpty()
                    syncStatusNameIsEmpty = syncUploadBeanSyncStatusName.isEmpty();
                }
                if (syncUploadBeanSyncCount != null) {
                    // read syncUploadBean.syncCount.isEmpty()
                    syncCountIsEmpty = syncUploadBeanSyncCount.isEmpty();
                }
                if (syncUploadBeanSyncTime != null) {
                    // read syncUploadBean.syncTime.isEmpty()
                    syncTimeIsEmpty = syncUploadBeanSyncTime.isEmpty();
                }


                // read syncStatusName.isEmpty() ? false : true
                boolVisibleSyncStatusNameSyncStatusNameIsEmpty = ((syncStatusNameIsEmpty) ? (false) : (true));
                // read syncCount.isEmpty() ? false : true
                boolVisibleSyncCountSyncCountIsEmpty = ((syncCountIsEmpty) ? (false) : (true));
                // read syncTime.isEmpty() ? false : true
                boolVisibleSyncTimeSyncTimeIsEmpty = ((syncTimeIsEmpty) ? (false) : (true));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button, count and time views each get a visibility flag and their text.
            // tvTipName only gets text, so this pass never touches its visibility.
            BindingAdapters.bindVisible(this.btnUpload, boolVisibleSyncStatusNameSyncStatusNameIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpload, syncUploadBeanSyncStatusName);
            BindingAdapters.bindVisible(this.syncCountView, boolVisibleSyncCountSyncCountIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncCountView, syncUploadBeanSyncCount);
            BindingAdapters.bindVisible(this.tvSyncTime, boolVisibleSyncTimeSyncTimeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyncTime, syncUploadBeanSyncTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipName, syncTipNameGetSyncTipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
