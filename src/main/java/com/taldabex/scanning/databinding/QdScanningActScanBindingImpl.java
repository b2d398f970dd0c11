/*
 * Binds the scan layout to a ScanningViewModel and keeps a dirty-flag bitmask, so each
 * executeBindings pass touches only the views whose source changed. Five observables from the view
 * model are registered in slots 0 to 4, and a change in slot n sets bit 1<<n. setViewModel sets
 * bit 0x20, and invalidateAll resets the mask to 0x40. The constructor maps the views, builds
 * three ClickWrapper listeners and calls invalidateAll, which requests the first rebind. A click
 * on any of the three wrapped views comes back through _internalCallbackOnClick and runs the view
 * model's click command with the clicked view.
 */
package com.taldabex.scanning.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;
import com.taldabex.scanning.adapter.ScanBusinessTypeAdapter;
import com.taldabex.scanning.viewmodel.ScanningViewModel;

import app.command.Command;
import app.binding2.BindingAdapters;
import app.scan.KeyCodes;
import app.scan.listener.ClickWrapper;

/**
 * Implements ClickWrapper.ClickCallback so each wrapper can send its click back here with its own
 * numeric id.
 */
public class QdScanningActScanBindingImpl extends QdScanningActScanBinding implements ClickWrapper.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found only by resource id go to the fixed indices 11 to 15 of the bindings
     * array; mapBindings finds the others by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, iv_flashlight goes to index 14, which the private constructor casts to
        // ImageView and passes as ivFlashlight.
        sViewsWithIds.put(R.id.iv_icon_wifi, 11);
        sViewsWithIds.put(R.id.iv_image_frame, 12);
        sViewsWithIds.put(R.id.iv_image_line, 13);
        sViewsWithIds.put(R.id.iv_flashlight, 14);
        sViewsWithIds.put(R.id.ll_search, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * flHwContainer (index 9) and constraintRoot (index 0) are kept here because the abstract
     * class has no field for them.
     */
    @NonNull
    private final android.widget.FrameLayout flHwContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is a ClickWrapper carrying an id: 1 for ivLeftBack, 2 for btSearch and 3 for
     * tvSite, as assigned at attach time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Holds the last watcher attached to loginEtPhone, so a rebind removes it before adding the
     * new one; without this, each model change would stack another watcher.
     */
    @Nullable
    private TextWatcher mOldVmSearchWatcher;

    public QdScanningActScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-entry array. Indices 0 to 10 come from view
        // tags and 11 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QdScanningActScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.taldabex.qdui.widget.QDClearEditText) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btSearch.setTag(null);
        this.flContent.setTag(null);
        this.ivLeftBack.setTag(null);
        this.llNoNet.setTag(null);
        this.loginEtPhone.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.flHwContainer = (android.widget.FrameLayout) bindings[9];
        this.flHwContainer.setTag(null);
        this.previewView.setTag(null);
        this.scanBusinessTypeList.setTag(null);
        this.tvSite.setTag(null);
        this.tvTips.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickWrapper(this, 2);
        mCallback3 = new ClickWrapper(this, 3);
        mCallback1 = new ClickWrapper(this, 1);
        // Sets dirty bit 0x40 and requests the first rebind, so every view is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the mask rather than OR-ing into it loses nothing: every mask tested
                // in executeBindings includes 0x40, so each block runs again and the click
                // listeners are re-attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the change handlers and setters use when
        // they write them.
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
        // Only the variable id KeyCodes.CODE_86 belongs to this binding. Any other id returns
        // false, which tells the caller the variable was not applied.
        if (KeyCodes.CODE_86 == variableId) {
            setViewModel((ScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanningViewModel ViewModel) {
        // Bit 0x20 is part of every view-model mask in executeBindings, so the next pass re-reads
        // the adapter, the watcher and all five observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(KeyCodes.CODE_86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks a dirty bit
        // and makes the base class rebind; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowBusinessType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVMNetWork((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVMSiteVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVMTextVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVMShowHwView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. Only a change with fieldId KeyCodes.CODE_0 counts; any other fieldId
     * returns false, so no rebind happens.
     */
    private boolean onChangeVMShowBusinessType(androidx.databinding.ObservableBoolean ScanVMShowBusinessType, int fieldId) {
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, under the same fieldId rule.
     */
    private boolean onChangeVMNetWork(androidx.databinding.ObservableInt ScanVMNetWork, int fieldId) {
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4.
     */
    private boolean onChangeVMSiteVisible(androidx.databinding.ObservableInt ScanVMSiteVisible, int fieldId) {
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8.
     */
    private boolean onChangeVMTextVisible(androidx.databinding.ObservableInt ScanVMTextVisible, int fieldId) {
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10.
     */
    private boolean onChangeVMShowHwView(androidx.databinding.ObservableBoolean ScanVMShowHwView, int fieldId) {
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside one lock means a change that arrives during this
        // pass sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean vmShowBusinessType = null;
        boolean vmShowBusinessTypeGet = false;
        ObservableInt vmNetWork = null;
        int vmNetWorkGet = 0;
        ObservableInt vmSiteVisible = null;
        int vmSiteVisibleGet = 0;
        ObservableInt vmTextVisible = null;
        int vmTextVisibleGet = 0;
        ObservableBoolean vmShowHwView = null;
        boolean vmShowHwViewGet = false;
        boolean vmShowHwViewNot = false;
        ScanBusinessTypeAdapter vmAdapter = null;
        TextWatcher vmSearchWatcher = null;
        // A local copy keeps this whole pass on one model even if setViewModel runs meanwhile.
        com.taldabex.scanning.viewmodel.ScanningViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags; the model is read only if at least one is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The adapter and the watcher are not observable, so they are re-read only when
                // the model changes (0x20) or on a full invalidate (0x40).
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            vmAdapter = viewModel.getAdapter();
                            // read viewModel.searchWatcher
                            vmSearchWatcher = viewModel.getSearchWatcher();
                        }
                }
                // 0x61 is bit 0 plus the model bits. For example, a change to the
                // ObservableBoolean from getBusinessTypeVisible sets only 0x1, so just this read
                // and the flHwContainer update run.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showBusinessType
                            vmShowBusinessType = viewModel.getBusinessTypeVisible();
                        }
                        // When there is no model, registering null releases whatever slot 0
                        // observed before; otherwise the listener moves to the new observable.
                        updateRegistration(0, vmShowBusinessType);

                        if (vmShowBusinessType != null) {
                            // read viewModel.showBusinessType.get()
                            vmShowBusinessTypeGet = vmShowBusinessType.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.netWork
                            vmNetWork = viewModel.getSiteVisibility();
                        }
                        updateRegistration(1, vmNetWork);

                        if (vmNetWork != null) {
                            // read viewModel.netWork.get()
                            vmNetWorkGet = vmNetWork.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.siteVisible
                            vmSiteVisible = viewModel.getLoadingVisibility();
                        }
                        updateRegistration(2, vmSiteVisible);

                        if (vmSiteVisible != null) {
                            // read viewModel.siteVisible.get()
                            vmSiteVisibleGet = vmSiteVisible.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textVisible
                            vmTextVisible = viewModel.getListVisibility();
                        }
                        updateRegistration(3, vmTextVisible);

                        if (vmTextVisible != null) {
                            // read viewModel.textVisible.get()
                            vmTextVisibleGet = vmTextVisible.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showHwView
                            vmShowHwView = viewModel.getRefreshEnabled();
                        }
                        updateRegistration(4, vmShowHwView);

                        if (vmShowHwView != null) {
                            // read viewModel.showHwView.get()
                            vmShowHwViewGet = vmShowHwView.get();
                        }
                        // the preview is shown only while the other view is hidden
                        vmShowHwViewNot = !vmShowHwViewGet;
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both views are updated in the same block, so each pass sets flContent to the value
            // and previewView to its negation.
            BindingAdapters.bindVisible(this.flContent, vmShowHwViewGet);
            BindingAdapters.bindVisible(this.previewView, vmShowHwViewNot);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only under 0x40, because each callback reads mViewModel at click time; a
            // new model needs no re-attach.
            this.btSearch.setOnClickListener(mCallback2);
            this.ivLeftBack.setOnClickListener(mCallback1);
            this.tvSite.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold one of View's
            // visibility constants.
            this.llNoNet.setVisibility(vmNetWorkGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Removing the old watcher before adding the new one keeps at most one model watcher
            // on the field.
            if (mOldVmSearchWatcher != null) {
                this.loginEtPhone.removeTextChangedListener(mOldVmSearchWatcher);
            }
            mOldVmSearchWatcher = vmSearchWatcher;
            this.loginEtPhone.addTextChangedListener(vmSearchWatcher);
            // The adapter is set through BindingAdapters.bindAdapter on each model change or full
            // invalidate.
            BindingAdapters.bindAdapter(this.scanBusinessTypeList, vmAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // flHwContainer follows the boolean from getBusinessTypeVisible.
            BindingAdapters.bindVisible(this.flHwContainer, vmShowBusinessTypeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvSite.setVisibility(vmSiteVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvTips.setVisibility(vmTextVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.scanning.viewmodel.ScanningViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.commandOnClick
                Command<View> viewModelCommandOnClick = null;
                // viewModel.commandOnClick != null
                boolean viewModelCommandOnClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCommandOnClick = viewModel.getCommandOnClick();

                    viewModelCommandOnClickJavaLangObjectNull = (viewModelCommandOnClick) != (null);
                    if (viewModelCommandOnClickJavaLangObjectNull) {




                        // The clicked view, here ivLeftBack, is passed so the command can tell
                        // which view fired.
                        viewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // btSearch takes the same path as case 1, with its own view passed to the command.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.scanning.viewmodel.ScanningViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.commandOnClick
                Command<View> viewModelCommandOnClick = null;
                // viewModel.commandOnClick != null
                boolean viewModelCommandOnClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCommandOnClick = viewModel.getCommandOnClick();

                    viewModelCommandOnClickJavaLangObjectNull = (viewModelCommandOnClick) != (null);
                    if (viewModelCommandOnClickJavaLangObjectNull) {




                        viewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // tvSite takes the same path, with its own view passed to the command.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.scanning.viewmodel.ScanningViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.commandOnClick
                Command<View> viewModelCommandOnClick = null;
                // viewModel.commandOnClick != null
                boolean viewModelCommandOnClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCommandOnClick = viewModel.getCommandOnClick();

                    viewModelCommandOnClickJavaLangObjectNull = (viewModelCommandOnClick) != (null);
                    if (viewModelCommandOnClickJavaLangObjectNull) {




                        viewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBusinessType
        flag 1 (0x2L): viewModel.netWork
        flag 2 (0x4L): viewModel.siteVisible
        flag 3 (0x8L): viewModel.textVisible
        flag 4 (0x10L): viewModel.showHwView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
