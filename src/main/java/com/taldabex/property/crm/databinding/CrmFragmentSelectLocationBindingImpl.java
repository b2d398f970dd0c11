/*
 * Binds the select-location screen's views to a CrmSelectLocationViewModel. Calling setVM, or a
 * change in one of the model's three observable Boolean fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes a snapshot of the bits and clears them. It reads only
 * the view-model values those bits cover, works out combined visibility flags, and passes them to
 * the views through BindingAdapters. mDirtyFlags is the shared state, and every access to it
 * synchronizes on this. Each observable read during a pass is registered again, so its later
 * changes arrive through onFieldChange.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.binding2.BindingAdapters;

public class CrmFragmentSelectLocationBindingImpl extends CrmFragmentSelectLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to slots 9 to 12 of the bindings array;
        // the bound views take slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 9);
        sViewsWithIds.put(R.id.cvp_pager, 10);
        sViewsWithIds.put(R.id.tv_floor_dialog, 11);
        sViewsWithIds.put(R.id.sideBar_right, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public CrmFragmentSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one entry for each slot index that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CrmFragmentSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange;
        // each slot is cast to the view type the superclass constructor expects in that position.
        super(bindingComponent, root, 3
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.taldabex.property.crm.widget.FloorSideBar) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared here, and the inherited views below get the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.personSearch.setTag(null);
        this.personSearchClear.setTag(null);
        this.roomSearchList.setTag(null);
        this.tabIndicator.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings pass runs every block, including the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces a full pass: every guard on the input bits in executeBindings
                // includes it, so all values are read again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits are checked; this binding has no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.VM returns false, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.crm.viewmodel.CrmSelectLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmSelectLocationViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x8 makes executeBindings read every VM getter again, because each first-level
            // guard (0x18, 0x19, 0x1a, 0x1f) includes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is
        // showSearchClear, 1 is showSearchEmpty, 2 is searchLayoutVisible. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowSearchClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVMShowSearchEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMSearchLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMShowSearchClear(androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchClear, int fieldId) {
        // Only a whole-field change, reported as BR._all, sets the bit; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowSearchEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMSearchLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMSearchLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchClear = null;
        java.lang.Boolean vMShowSearchClearGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchEmpty = null;
        java.lang.Boolean vMShowSearchEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VMSearchLayoutVisible = null;
        java.lang.Boolean vMSearchLayoutVisibleGet = null;
        boolean vMShowSearchClearUnboxed = false;
        boolean vMShowSearchEmptyUnboxed = false;
        boolean vMSearchLayoutVisibleUnboxed = false;
        boolean notVMSearchLayoutVisible = false;
        boolean notVMShowSearchEmpty = false;
        boolean searchHeaderVisible = false;
        boolean searchLayoutVisibleOrShowSearchEmpty = false;
        boolean cancelVisible = false;
        com.taldabex.property.crm.viewmodel.CrmSelectLocationViewModel VM = mVM;
        com.taldabex.property.crm.adapter.CrmSelectLocationAdapter VMSearchRoomAdapter = null;
        android.text.TextWatcher VMEditChanged = null;

        // The outer block runs when any of the five input bits is set. searchLayoutVisible is read
        // in every case because each derived flag depends on it.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The text watcher and the adapter are read again only when VM was replaced or
            // everything was invalidated, not on field changes.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (VM != null) {
                        // read VM.mEditChanged
                        VMEditChanged = VM.getMEditChanged();
                        // read VM.mSearchRoomAdapter
                        VMSearchRoomAdapter = VM.getMSearchRoomAdapter();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (VM != null) {
                        // read VM.showSearchClear
                        VMShowSearchClear = VM.getShowSearchClear();
                    }
                    // Registering under local id 0 routes later changes of this field to
                    // onFieldChange case 0; the call is also made with null when VM is null.
                    updateRegistration(0, VMShowSearchClear);


                    if (VMShowSearchClear != null) {
                        // read VM.showSearchClear.get()
                        vMShowSearchClearGet = VMShowSearchClear.get();
                    }


                    // read safeUnbox(VM.showSearchClear.get())
                    vMShowSearchClearUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vMShowSearchClearGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (VM != null) {
                        // read VM.showSearchEmpty
                        VMShowSearchEmpty = VM.getShowSearchEmpty();
                    }
                    updateRegistration(1, VMShowSearchEmpty);


                    if (VMShowSearchEmpty != null) {
                        // read VM.showSearchEmpty.get()
                        vMShowSearchEmptyGet = VMShowSearchEmpty.get();
                    }


                    // read safeUnbox(VM.showSearchEmpty.get())
                    vMShowSearchEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vMShowSearchEmptyGet);
            }

            if (VM != null) {
                // read VM.searchLayoutVisible
                VMSearchLayoutVisible = VM.getSearchLayoutVisible();
            }
            updateRegistration(2, VMSearchLayoutVisible);


            if (VMSearchLayoutVisible != null) {
                // read VM.searchLayoutVisible.get()
                vMSearchLayoutVisibleGet = VMSearchLayoutVisible.get();
            }


            // read safeUnbox(VM.searchLayoutVisible.get())
            vMSearchLayoutVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vMSearchLayoutVisibleGet);
            // Bits 0x400 and 0x200 record which branch searchLayoutVisible took. 0x200 (false)
            // later forces showSearchEmpty to be read, because visible ? true : showSearchEmpty
            // needs that value only when visible is false.
            if (vMSearchLayoutVisibleUnboxed) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read !safeUnbox(VM.searchLayoutVisible.get())
                    notVMSearchLayoutVisible = !vMSearchLayoutVisibleUnboxed;
                    // Bit 0x100 marks that the search layout is hidden, the only case in which
                    // searchHeaderVisible depends on showSearchEmpty.
                    if (notVMSearchLayoutVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
        }
        // This block runs only when searchLayoutVisible is false. It reads showSearchEmpty even if
        // 0x1a was clear, for example when only showSearchClear changed, because both combined
        // flags then depend on that value.
        if ((dirtyFlags & 0x300L) != 0) {

                if (VM != null) {
                    // read VM.showSearchEmpty
                    VMShowSearchEmpty = VM.getShowSearchEmpty();
                }
                updateRegistration(1, VMShowSearchEmpty);


                if (VMShowSearchEmpty != null) {
                    // read VM.showSearchEmpty.get()
                    vMShowSearchEmptyGet = VMShowSearchEmpty.get();
                }


                // read safeUnbox(VM.showSearchEmpty.get())
                vMShowSearchEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vMShowSearchEmptyGet);
            if ((dirtyFlags & 0x100L) != 0) {

                    // read !safeUnbox(VM.showSearchEmpty.get())
                    notVMShowSearchEmpty = !vMShowSearchEmptyUnboxed;
            }
        }

        // searchHeaderVisible is true only when the layout is hidden and showSearchEmpty is false.
        // For example, visible false with empty false gives true; visible false with empty true
        // gives false; visible true always gives false.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !safeUnbox(VM.searchLayoutVisible.get()) ? !safeUnbox(VM.showSearchEmpty.get()) : false
                searchHeaderVisible = notVMSearchLayoutVisible ? notVMShowSearchEmpty : false;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // read safeUnbox(VM.searchLayoutVisible.get()) ? true : safeUnbox(VM.showSearchEmpty.get())
                searchLayoutVisibleOrShowSearchEmpty = vMSearchLayoutVisibleUnboxed ? true : vMShowSearchEmptyUnboxed;
            // Bit 0x20 marks that visible and empty are both false, the only case in which
            // cancelVisible depends on showSearchClear.
            if (searchLayoutVisibleOrShowSearchEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // showSearchClear is read here even if 0x19 was clear, for example when only
        // searchLayoutVisible changed from true to false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (VM != null) {
                    // read VM.showSearchClear
                    VMShowSearchClear = VM.getShowSearchClear();
                }
                updateRegistration(0, VMShowSearchClear);


                if (VMShowSearchClear != null) {
                    // read VM.showSearchClear.get()
                    vMShowSearchClearGet = VMShowSearchClear.get();
                }


                // read safeUnbox(VM.showSearchClear.get())
                vMShowSearchClearUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vMShowSearchClearGet);
        }
        // cancelVisible is the OR of the three fields. For example, false, false, true gives true;
        // all three false gives false.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (safeUnbox(VM.searchLayoutVisible.get()) ? true : safeUnbox(VM.showSearchEmpty.get())) ? true : safeUnbox(VM.showSearchClear.get())
                cancelVisible = searchLayoutVisibleOrShowSearchEmpty ? true : vMShowSearchClearUnboxed;
        }
        // emptyLayout follows showSearchEmpty directly.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindVisible(this.emptyLayout, vMShowSearchEmptyUnboxed);
        }
        // The four header views share the single searchHeaderVisible value.
        if ((dirtyFlags & 0x1eL) != 0) {

            BindingAdapters.bindVisible(this.mboundView6, searchHeaderVisible);
            BindingAdapters.bindVisible(this.mboundView7, searchHeaderVisible);
            BindingAdapters.bindVisible(this.mboundView8, searchHeaderVisible);
            BindingAdapters.bindVisible(this.tabIndicator, searchHeaderVisible);
        }
        // This runs only when VM was replaced or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.personSearch.addTextChangedListener(VMEditChanged);
            BindingAdapters.bindAdapter(this.roomSearchList, VMSearchRoomAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.bindVisible(this.personSearchClear, vMShowSearchClearUnboxed);
        }
        // Only bit 0x10 covers this block, so the layout manager is set on invalidateAll passes
        // and not on VM or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.bindLayoutManager(this.roomSearchList, 0);
        }
        // The 0x1c guard skips this block when only showSearchClear or showSearchEmpty changed,
        // since the value comes from searchLayoutVisible alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.bindVisible(this.roomSearchList, vMSearchLayoutVisibleUnboxed);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            BindingAdapters.bindVisible(this.tvCancel, cancelVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.showSearchClear
        flag 1 (0x2L): VM.showSearchEmpty
        flag 2 (0x4L): VM.searchLayoutVisible
        flag 3 (0x8L): VM
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(VM.searchLayoutVisible.get()) ? true : safeUnbox(VM.showSearchEmpty.get()) is false
        flag 6 (0x40L): safeUnbox(VM.searchLayoutVisible.get()) ? true : safeUnbox(VM.showSearchEmpty.get()) is true
        flag 7 (0x80L): !safeUnbox(VM.searchLayoutVisible.get()) is false
        flag 8 (0x100L): !safeUnbox(VM.searchLayoutVisible.get()) is true
        flag 9 (0x200L): safeUnbox(VM.searchLayoutVisible.get()) is false
        flag 10 (0x400L): safeUnbox(VM.searchLayoutVisible.get()) is true
    flag mapping end*/
}
