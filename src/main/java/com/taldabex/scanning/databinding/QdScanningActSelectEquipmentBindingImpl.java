/*
 * Connects the select-equipment views to a SelectEquipmentViewModel. Two observable Boolean
 * fields, showSearchClear and searchLayoutVisible, are registered as local fields 0 and 1. The
 * list adapters and the search text watcher are re-read only when the view model changes or
 * everything is invalidated, and the layout managers are set only on a full invalidate.
 * executeBindings takes and clears the shared mDirtyFlags bits. It shows the clear icon from
 * showSearchClear, the refresh layout from searchLayoutVisible, and the cancel text when either
 * one is true.
 */
package com.taldabex.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.SelectEquipmentViewModel;

import app.binding2.BindingAdapters;
import com.taldabex.scanning.BR;

public class QdScanningActSelectEquipmentBindingImpl extends QdScanningActSelectEquipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The public_tab id maps to index 7, so the TabLayout, which has no bound expression, is
        // still found and passed to the constructor as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_tab, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QdScanningActSelectEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views are mapped, at indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdScanningActSelectEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is showSearchClear and slot 1 is searchLayoutVisible.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // tabLayout is not in this list; it was found through its id.
        this.clearImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.equipmentList.setTag(null);
        this.searchList.setTag(null);
        this.refreshLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 (flag 3) is in every mask used by executeBindings (0xd, 0xc, 0x8, 0xe,
                // 0xf), so a full pass also resets both layout managers.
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
        boolean variableSet = true;
            // Only BR.VM is accepted. Other ids return false and leave the view model unchanged.
            if (BR.VM == variableId) {
                setViewModel((SelectEquipmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectEquipmentViewModel VM) {
        this.mViewModel = VM;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc, 0xe and 0xf but not in 0x8. A new view model rebinds
            // adapters, the watcher and visibilities but not the layout managers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowSearchClear((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVMSearchLayoutVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMShowSearchClear(androidx.databinding.ObservableField<Boolean> VMShowSearchClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches masks 0xd and 0xf, so the clear icon and the cancel text are
                    // updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMSearchLayoutVisible(androidx.databinding.ObservableField<Boolean> VMSearchLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches masks 0xe and 0xf, so the refresh layout and the cancel text
                    // are updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Boolean> viewModelShowSearchClear = null;
        // viewModel.searchLayoutVisible ? true : viewModel.showSearchClear
        boolean viewModelSearchLayoutVisibleOrShowSearchClear = false;
        // viewModel.showSearchClear.get()
        java.lang.Boolean viewModelShowSearchClearGet = null;
        boolean viewModelShowSearchClearBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchLayoutVisible = null;
        android.text.TextWatcher viewModelMSearchChanged = null;
        com.taldabex.scanning.adapter.SelectProjectAdapter viewModelSearchAdapter = null;
        com.taldabex.scanning.adapter.SelectProjectAdapter viewModelEquipmentAdapter = null;
        boolean viewModelSearchLayoutVisibleBoolean = false;
        com.taldabex.scanning.viewmodel.SelectEquipmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers showSearchClear's own bit, a new view model and a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearchClear
                        viewModelShowSearchClear = viewModel.getShowSearchClear();
                    }
                    updateRegistration(0, viewModelShowSearchClear);


                    if (viewModelShowSearchClear != null) {
                        // read viewModel.showSearchClear.get()
                        viewModelShowSearchClearGet = viewModelShowSearchClear.get();
                    }
                    // safeUnbox turns a null Boolean into false, so the clear icon is hidden when
                    // the field or its value is null.
                    viewModelShowSearchClearBoolean = safeUnbox(viewModelShowSearchClearGet);
            }
            // The two adapters and the text watcher are plain getters with no observable, so they
            // are re-read only when bit 0x4 or 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchAdapter
                        viewModelSearchAdapter = viewModel.getSearchAdapter();
                        // read viewModel.equipmentAdapter
                        viewModelEquipmentAdapter = viewModel.getProjectAdapter();
                        // read viewModel.mSearchChanged
                        viewModelMSearchChanged = viewModel.getMSearchChanged();
                    }
            }

                    // This read runs whenever any of the low four bits is set. searchLayoutVisible
                    // is therefore re-read and re-registered in slot 1 even when only
                    // showSearchClear changed.
                    if (viewModel != null) {
                        // read viewModel.searchLayoutVisible
                        viewModelSearchLayoutVisible = viewModel.getSearchLayoutVisible();
                    }
                    updateRegistration(1, viewModelSearchLayoutVisible);


                    if (viewModelSearchLayoutVisible != null) {
                        // read viewModel.searchLayoutVisible.get()
                        viewModelSearchLayoutVisibleBoolean = safeUnbox(viewModelSearchLayoutVisible.get());
                    }
                // Visible sets 0x20 and hidden sets 0x10. The 0x10 bit drives the extra
                // showSearchClear read below.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelSearchLayoutVisibleBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // showSearchClear is only needed when searchLayoutVisible is false
        if ((dirtyFlags & 0x10L) != 0) {

                // This covers a pass where only searchLayoutVisible changed (bit 0x2). The 0xd
                // block was skipped, so showSearchClear is fetched here to give the cancel text a
                // real value.
                if (viewModel != null) {
                    // read viewModel.showSearchClear
                    viewModelShowSearchClear = viewModel.getShowSearchClear();
                }
                updateRegistration(0, viewModelShowSearchClear);

            if (viewModelShowSearchClear != null) {
                // read viewModel.showSearchClear.get()
                viewModelShowSearchClearGet = viewModelShowSearchClear.get();
            }
            viewModelShowSearchClearBoolean = safeUnbox(viewModelShowSearchClearGet);
        }
        // Example: searchLayoutVisible true shows the cancel text whatever showSearchClear holds.
        // With false, it follows showSearchClear.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.searchLayoutVisible ? true : viewModel.showSearchClear
                viewModelSearchLayoutVisibleOrShowSearchClear = ((viewModelSearchLayoutVisibleBoolean) ? (true) : (viewModelShowSearchClearBoolean));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindVisible(this.clearImage, viewModelShowSearchClearBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The previous watcher is removed before the new one is added, so swapping view models
            // never leaves two watchers on searchInput. A null new watcher leaves none attached.
            this.searchInput.removeTextChangedListener(mOldViewModelMSearchChanged);
            if (viewModelMSearchChanged != null) {
                this.searchInput.addTextChangedListener(viewModelMSearchChanged);
            }
            // Stores the attached watcher so the next swap can remove it.
            mOldViewModelMSearchChanged = viewModelMSearchChanged;
            BindingAdapters.bindAdapter(this.equipmentList, viewModelEquipmentAdapter);
            BindingAdapters.bindAdapter(this.searchList, viewModelSearchAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate (bit 0x8) and passes 0 for both lists.
            BindingAdapters.bindLayoutManager(this.equipmentList, 0);
            BindingAdapters.bindLayoutManager(this.searchList, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe covers searchLayoutVisible's bit, a new view model and a full invalidate.
            BindingAdapters.bindVisible(this.refreshLayout, viewModelSearchLayoutVisibleBoolean);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdapters.bindVisible(this.cancelText, viewModelSearchLayoutVisibleOrShowSearchClear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // the text watcher currently attached to searchInput
    @Nullable
    private android.text.TextWatcher mOldViewModelMSearchChanged;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSearchClear
        flag 1 (0x2L): viewModel.searchLayoutVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.searchLayoutVisible ? true : viewModel.showSearchClear
        flag 5 (0x20L): viewModel.searchLayoutVisible ? true : viewModel.showSearchClear
    flag mapping end*/
}
