/*
 * Binds the equipment selection screen to a CrmEquipmentSelectViewModel. The constructor maps the
 * inflated view tree into an 11-slot array, passes the named views to the base binding and queues
 * a full rebind. setVM and the four ObservableField change callbacks only set bits in a shared
 * dirty mask under a lock and request a rebind. executeBindings later takes a snapshot of that
 * mask and clears it, reads only the view model values whose bits are set, registers observers on
 * the fields it reads, and pushes visibility, adapters, a text watcher and layout managers into
 * the views through BindingAdapters. It also adds branch bits (0x40 to 0x800) to its local
 * snapshot, so a value needed on only one side of a conditional is read only when that side is
 * taken.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.binding2.BindingAdapters;

public class CrmActivityEquipmentSelectBindingImpl extends CrmActivityEquipmentSelectBinding {

    /**
     * A null value means the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by resource ID rather than by binding tag, with the array slot each
     * one takes (8, 9 and 10, after the tagged slots 0 to 7).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.equipment_tab, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public CrmActivityEquipmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: tagged slots 0 to 7 plus the three ID slots from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CrmActivityEquipmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, which matches local field
        // ids 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags that mapBindings used to locate each view.
        this.equipmentList.setTag(null);
        this.equipmentSearch.setTag(null);
        this.equipmentSearchList.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCancel.setTag(null);
        // invalidateAll sets 0x20, so the first executeBindings runs every block, including layout
        // manager setup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because every block mask in executeBindings contains 0x20, so
        // pending field bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-invalidate bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.VM is accepted; any other id returns false, which tells the caller the
            // variable does not belong to this layout.
            if (BR.VM == variableId) {
                setVM((com.taldabex.property.crm.viewmodel.CrmEquipmentSelectViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmEquipmentSelectViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // 0x10 is in every block mask except the 0x20-only one, so a new view model re-reads
            // every field and re-applies the adapters and text watcher, but does not set the
            // layout managers again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showClear, 1 emptyLayoutVisible,
        // 2 showDataEmpty, 3 searchLayoutVisible; any other slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVMEmptyLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMShowDataEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMSearchLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMShowClear(androidx.databinding.ObservableField<java.lang.Boolean> VMShowClear, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; returning true tells the base binding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMEmptyLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMEmptyLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowDataEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VMShowDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMSearchLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMSearchLayoutVisible, int fieldId) {
        // Bit 0x8 appears in the masks for the search list, the slot-5 view and tvCancel, because
        // all three depend on searchLayoutVisible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the mask under the same lock the setters use, so a change
        // that arrives during binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.crm.viewmodel.CrmEquipmentSelectViewModel vM = mVM;
        android.text.TextWatcher mSearchChanged = null;
        com.taldabex.property.crm.adapter.CrmEquipmentAdapter mSearchAdapter = null;
        com.taldabex.property.crm.adapter.CrmEquipmentAdapter mAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowClear = null;
        java.lang.Boolean vMShowClearGet = null;
        boolean vMShowClearGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMEmptyLayoutVisible = null;
        java.lang.Boolean vMEmptyLayoutVisibleGet = null;
        boolean vMEmptyLayoutVisibleGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowDataEmpty = null;
        boolean vMShowDataEmptyGet = false;
        boolean notShowDataEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMSearchLayoutVisible = null;
        boolean vMSearchLayoutVisibleGetBoolean = false;
        boolean notSearchLayoutVisible = false;
        boolean mboundView5Visible = false;
        boolean searchOrEmptyLayoutVisible = false;
        boolean tvCancelVisible = false;

        // Skips every read when none of the six source bits (four fields, VM, full invalidate) is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers showClear, VM and full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vM != null) {
                        // read VM.showClear
                        vMShowClear = vM.getShowClear();
                    }
                    // Registers slot 0 on whatever field was just read (null included), replacing
                    // the earlier registration, so an old view model's field no longer triggers
                    // rebinds.
                    updateRegistration(0, vMShowClear);

                    if (vMShowClear != null) {
                        // read VM.showClear.get()
                        vMShowClearGet = vMShowClear.get();
                    }

                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // field the clear icon is hidden.
                vMShowClearGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vMShowClearGet);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vM != null) {
                        // read VM.mSearchChanged
                        mSearchChanged = vM.getMSearchChanged();
                        // read VM.mSearchAdapter
                        mSearchAdapter = vM.getMSearchAdapter();
                        // read VM.mAdapter
                        mAdapter = vM.getMAdapter();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vM != null) {
                        // read VM.emptyLayoutVisible
                        vMEmptyLayoutVisible = vM.getEmptyLayoutVisible();
                    }
                    updateRegistration(1, vMEmptyLayoutVisible);

                    if (vMEmptyLayoutVisible != null) {
                        // read VM.emptyLayoutVisible.get()
                        vMEmptyLayoutVisibleGet = vMEmptyLayoutVisible.get();
                    }

                vMEmptyLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vMEmptyLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vM != null) {
                        // read VM.showDataEmpty
                        vMShowDataEmpty = vM.getShowDataEmpty();
                    }
                    updateRegistration(2, vMShowDataEmpty);

                vMShowDataEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(vMShowDataEmpty != null ? vMShowDataEmpty.get() : null);
                // read !VM.showDataEmpty.get()
                notShowDataEmpty = !vMShowDataEmptyGet;
            }
            // 0x3b combines showClear, emptyLayoutVisible, searchLayoutVisible, VM and full
            // invalidate, because tvCancel depends on all three fields.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (vM != null) {
                        // read VM.searchLayoutVisible
                        vMSearchLayoutVisible = vM.getSearchLayoutVisible();
                    }
                    updateRegistration(3, vMSearchLayoutVisible);

                vMSearchLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vMSearchLayoutVisible != null ? vMSearchLayoutVisible.get() : null);

                // Records which branch searchLayoutVisible took: 0x200 when true, 0x100 when
                // false; the false case later forces a read of emptyLayoutVisible.
                if((dirtyFlags & 0x3bL) != 0)
                    if(vMSearchLayoutVisibleGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                // 0x3a (emptyLayoutVisible, searchLayoutVisible, VM, full) is the mask for the
                // slot-5 view; 0x80 marks that its value must come from !emptyLayoutVisible.
                if ((dirtyFlags & 0x3aL) != 0) {
                    // read !VM.searchLayoutVisible.get()
                    notSearchLayoutVisible = !vMSearchLayoutVisibleGetBoolean;
                    if((dirtyFlags & 0x3aL) != 0)
                        if(notSearchLayoutVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
            }
        }
        // Example: if only searchLayoutVisible changed to false (dirty 0x8), the 0x32 block did
        // not run, so emptyLayoutVisible is read here because 0x100 and 0x80 have just been set.
        if ((dirtyFlags & 0x180L) != 0) {

                if (vM != null) {
                    // read VM.emptyLayoutVisible
                    vMEmptyLayoutVisible = vM.getEmptyLayoutVisible();
                }
                updateRegistration(1, vMEmptyLayoutVisible);

            // If the field is null, falls back to the value read in the 0x32 block; that value is
            // null unless the block ran, and safeUnbox then gives false.
            vMEmptyLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vMEmptyLayoutVisible != null ? vMEmptyLayoutVisible.get() : vMEmptyLayoutVisibleGet);
            if ((dirtyFlags & 0x80L) != 0) {
                    // read !VM.emptyLayoutVisible.get()
                    mboundView5Visible = !vMEmptyLayoutVisibleGetBoolean;
            }
        }
        // read !VM.searchLayoutVisible.get() ? !VM.emptyLayoutVisible.get() : false
        if ((dirtyFlags & 0x3aL) == 0 || !notSearchLayoutVisible) {
            mboundView5Visible = false;
        }
        if ((dirtyFlags & 0x3bL) != 0) {

                // read VM.searchLayoutVisible.get() ? true : VM.emptyLayoutVisible.get()
                if(vMSearchLayoutVisibleGetBoolean) {
                    searchOrEmptyLayoutVisible = true;
                }
                else {
                    searchOrEmptyLayoutVisible = vMEmptyLayoutVisibleGetBoolean;
                }
                if((dirtyFlags & 0x3bL) != 0)
                    if(searchOrEmptyLayoutVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
        }
        // Re-reads showClear when its value decides tvCancel but the 0x31 block may not have run,
        // for example when dirty is 0x2 alone and both layouts are hidden.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vM != null) {
                    // read VM.showClear
                    vMShowClear = vM.getShowClear();
                }
                updateRegistration(0, vMShowClear);

            vMShowClearGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vMShowClear != null ? vMShowClear.get() : vMShowClearGet);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

                // read (VM.searchLayoutVisible.get() ? true : VM.emptyLayoutVisible.get()) ? true : VM.showClear.get()
                tvCancelVisible = (searchOrEmptyLayoutVisible) ? (true) : (vMShowClearGet1);
        }
        // Each view update uses the mask of the inputs its value depends on, so a change to an
        // unrelated field leaves that view untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setVisible(this.emptyLayout, vMEmptyLayoutVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // emptyView and the slot-6 layout always get opposite visibility from showDataEmpty.
            BindingAdapters.setVisible(this.emptyView, vMShowDataEmptyGet);
            BindingAdapters.setVisible(this.mboundView6, notShowDataEmpty);
        }
        // The adapters and the text watcher are applied only for a new view model or a full
        // invalidation, never when an observable field changes.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setAdapter(this.equipmentList, mAdapter);
            this.equipmentSearch.addTextChangedListener(mSearchChanged);
            BindingAdapters.setAdapter(this.equipmentSearchList, mSearchAdapter);
        }
        // Only invalidateAll sets 0x20, so the layout managers are set at construction and on
        // later full invalidations, never by setVM.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setLayoutManager(this.equipmentList, 0);
            BindingAdapters.setLayoutManager(this.equipmentSearchList, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // 0x38 covers searchLayoutVisible, VM and full invalidate.
            BindingAdapters.setVisible(this.equipmentSearchList, vMSearchLayoutVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisible(this.ivClear, vMShowClearGet1);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            BindingAdapters.setVisible(this.mboundView5, mboundView5Visible);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            BindingAdapters.setVisible(this.tvCancel, tvCancelVisible);
        }
    }

    /* flag mapping
        flag 0 (0x1L): VM.showClear
        flag 1 (0x2L): VM.emptyLayoutVisible
        flag 2 (0x4L): VM.showDataEmpty
        flag 3 (0x8L): VM.searchLayoutVisible
        flag 4 (0x10L): VM
        flag 5 (0x20L): null
        flag 6 (0x40L): !VM.searchLayoutVisible.get() is false
        flag 7 (0x80L): !VM.searchLayoutVisible.get() is true
        flag 8 (0x100L): VM.searchLayoutVisible.get() is false
        flag 9 (0x200L): VM.searchLayoutVisible.get() is true
        flag 10 (0x400L): VM.searchLayoutVisible.get() ? true : VM.emptyLayoutVisible.get() is false
        flag 11 (0x800L): VM.searchLayoutVisible.get() ? true : VM.emptyLayoutVisible.get() is true
    flag mapping end*/
}
