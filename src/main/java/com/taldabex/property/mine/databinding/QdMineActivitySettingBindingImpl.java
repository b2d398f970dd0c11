/*
 * Drives the setting views from a MineSettingViewModel. It records what changed in a dirty-flag
 * word and reapplies only the affected views in executeBindings. Bit 0x1 marks a needUpdate
 * change, 0x2 a cacheInfo change, 0x4 a new model and 0x8 a full invalidation. setSettingViewModel
 * and the two onChange methods raise these bits, and requestRebind schedules the pass. Five row
 * clicks reach _internalCallbackOnClick, which hands each one to the model's onCellClick command
 * at click time.
 */
package com.taldabex.property.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.BR;
import com.taldabex.property.mine.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import app.binding2.BindingAdapters;

public class QdMineActivitySettingBindingImpl extends QdMineActivitySettingBinding implements com.taldabex.property.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the version arrow needs an explicit id. The other bound views are found through
        // their binding tags and fill slots 0 to 8, so ten slots are requested.
        sViewsWithIds.put(R.id.mine_setting_version_arrow, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView from slot 6. Its visibility follows needUpdate, opposite to tvCheckDesc.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback reports a fixed source id to _internalCallbackOnClick: mCallback7 is 1,
     * mCallback8 2, mCallback9 3, mCallback10 4 and mCallback11 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public QdMineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QdMineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots differ from parameter order; for example, About comes from slot 7 and Account from
        // slot 1. Two observed fields match local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[7]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[1]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[3]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only while mapping, so each bound view's tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mineSettingAbout.setTag(null);
        this.mineSettingAccount.setTag(null);
        this.mineSettingCache.setTag(null);
        this.mineSettingPush.setTag(null);
        this.mineSettingUpdateRl.setTag(null);
        this.qdSettingLogout.setTag(null);
        this.tvCheckDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 1);
        // Called last, so the callbacks already exist when the pass carrying bit 0x8 attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. Every mask tested in executeBindings
                // contains 0x8, so this alone recomputes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 after a cacheInfo change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.settingViewModel is accepted. A value of the wrong type for that id fails the
        // cast.
        if (BR.settingViewModel == variableId) {
            setSettingViewModel((com.taldabex.property.mine.viewmodel.MineSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.taldabex.property.mine.viewmodel.MineSettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new model refreshes the visibility pair,
            // the About command and the cache text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is needUpdate and 1 is cacheInfo, as registered in executeBindings. Other ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelNeedUpdate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelCacheInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelNeedUpdate(androidx.databinding.ObservableField<java.lang.Boolean> SettingViewModelNeedUpdate, int fieldId) {
        // Only a whole-value notification, which is what ObservableField.set sends, marks bit 0x1.
        // Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelCacheInfo(androidx.databinding.ObservableField<java.lang.String> SettingViewModelCacheInfo, int fieldId) {
        // Same rule, but bit 0x2 falls only in masks 0xe and 0xf, so just the cache cell is
        // rebound.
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives mid-pass raises a
        // new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGetViewGONEViewVISIBLE = 0;
        Command<android.view.View> settingViewModelOnCellClick = null;
        // The model is read once, so the whole pass works on one instance.
        com.taldabex.property.mine.viewmodel.MineSettingViewModel settingViewModel = mSettingViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelNeedUpdate = null;
        java.lang.Boolean settingViewModelNeedUpdateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGet = false;
        java.lang.String settingViewModelCacheInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelCacheInfo = null;

        // The masks are 0xd for needUpdate (0x1, 0x4, 0x8), 0xc for the command (0x4, 0x8) and 0xe
        // for cacheInfo (0x2, 0x4, 0x8). 0xf, their union, guards all three.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.needUpdate
                        settingViewModelNeedUpdate = settingViewModel.getNeedUpdate();
                    }
                    // Registering, even with null, moves the observer for id 0 onto the current
                    // needUpdate field, so an old model's field no longer marks this binding
                    // dirty.
                    updateRegistration(0, settingViewModelNeedUpdate);


                    if (settingViewModelNeedUpdate != null) {
                        // read settingViewModel.needUpdate.get()
                        settingViewModelNeedUpdateGet = settingViewModelNeedUpdate.get();
                    }


                    // read safe_unbox(settingViewModel.needUpdate.get())
                    androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGet = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelNeedUpdateGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // the arrow shows while an update is available, the description otherwise
                    androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGet)? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: with no model or a null needUpdate, safeUnbox gives false, so the
                    // slot-6 image becomes GONE and tvCheckDesc VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGet)? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0xcL) != 0) {

                // onCellClick is never registered for observation, so it is re-read only when bit
                // 0x4 or 0x8 is set.
                if (settingViewModel != null) {
                    // read settingViewModel.onCellClick
                    settingViewModelOnCellClick = settingViewModel.getOnCellClick();
                }
        }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (settingViewModel != null) {
                        // read settingViewModel.cacheInfo
                        settingViewModelCacheInfo = settingViewModel.getCacheInfo();
                    }
                    // Same registration rule as needUpdate, under local id 1.
                    updateRegistration(1, settingViewModelCacheInfo);


                    // A null field or model leaves the text null, and bindCacheInfo receives that
                    // null.
                    if (settingViewModelCacheInfo != null) {
                        // read settingViewModel.cacheInfo.get()
                        settingViewModelCacheInfoGet = settingViewModelCacheInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two values are always opposite, so exactly one of these views shows.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGetViewVISIBLEViewGONE);
            this.tvCheckDesc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSettingViewModelNeedUpdateGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The About cell gets the command read in this pass through ViewBindingAdapters rather
            // than a source-id callback.
            ViewBindingAdapters.bindClickCommandView(this.mineSettingAbout, settingViewModelOnCellClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation. They look up the model at click
            // time, so swapping the model needs no reattachment.
            this.mineSettingAccount.setOnClickListener(mCallback7);
            this.mineSettingCache.setOnClickListener(mCallback9);
            this.mineSettingPush.setOnClickListener(mCallback8);
            this.mineSettingUpdateRl.setOnClickListener(mCallback10);
            this.qdSettingLogout.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.bindCacheInfo(this.mineSettingCache, settingViewModelCacheInfoGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull = false;
        // settingViewModel.onCellClick
        Command<android.view.View> settingViewModelOnCellClick = null;
        // settingViewModel.onCellClick != null
        boolean settingViewModelOnCellClickJavaLangObjectNull = false;
        // settingViewModel
        com.taldabex.property.mine.viewmodel.MineSettingViewModel settingViewModel = mSettingViewModel;



        // All five ids follow one path: if the model and its onCellClick are both present, the
        // command runs with the clicked view; otherwise the click is dropped. Ids 1 to 5 are
        // Account, Push, Cache, the update row and Logout, so the view passed in is the only thing
        // that identifies the row.
        switch(sourceId) {
            case 1: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                // mSettingViewModel is read at each click, so clearing the model silences the rows
                // without any rebind.
                if (settingViewModelJavaLangObjectNull) {


                    // settingViewModel.onCellClick
                    settingViewModelOnCellClick = settingViewModel.getOnCellClick();
                    // settingViewModel.onCellClick != null
                    settingViewModelOnCellClickJavaLangObjectNull = (settingViewModelOnCellClick) != (null);
                    if (settingViewModelOnCellClickJavaLangObjectNull) {




                        settingViewModelOnCellClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    // settingViewModel.onCellClick
                    settingViewModelOnCellClick = settingViewModel.getOnCellClick();
                    // settingViewModel.onCellClick != null
                    settingViewModelOnCellClickJavaLangObjectNull = (settingViewModelOnCellClick) != (null);
                    if (settingViewModelOnCellClickJavaLangObjectNull) {




                        settingViewModelOnCellClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    // settingViewModel.onCellClick
                    settingViewModelOnCellClick = settingViewModel.getOnCellClick();
                    // settingViewModel.onCellClick != null
                    settingViewModelOnCellClickJavaLangObjectNull = (settingViewModelOnCellClick) != (null);
                    if (settingViewModelOnCellClickJavaLangObjectNull) {




                        settingViewModelOnCellClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    // settingViewModel.onCellClick
                    settingViewModelOnCellClick = settingViewModel.getOnCellClick();
                    // settingViewModel.onCellClick != null
                    settingViewModelOnCellClickJavaLangObjectNull = (settingViewModelOnCellClick) != (null);
                    if (settingViewModelOnCellClickJavaLangObjectNull) {




                        settingViewModelOnCellClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    // settingViewModel.onCellClick
                    settingViewModelOnCellClick = settingViewModel.getOnCellClick();
                    // settingViewModel.onCellClick != null
                    settingViewModelOnCellClickJavaLangObjectNull = (settingViewModelOnCellClick) != (null);
                    if (settingViewModelOnCellClickJavaLangObjectNull) {




                        settingViewModelOnCellClick.execute(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
