/*
 * Connects the order-type selection screen's views to a CrmOrderTypeSelectViewModel. Seven
 * observable Boolean fields on the view model control the visibility and enabled state of views,
 * and the view model's adapters and text watcher are wired into the two lists and the search box.
 * setVM and the per-field change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the affected view-model fields, and
 * pushes the results into the views. Both click listeners route through _internalCallbackOnClick
 * to the view model's single onBtnClick command.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class CrmActivityOrderTypeSelectBindingImpl extends CrmActivityOrderTypeSelectBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.empty_layout is located by id and stored at slot 12 of the 13-slot bindings array.
        // The constructor passes that slot to the superclass as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Frame shown or hidden from emptyLayoutVisible (bit 0x10), alongside the superclass views.
     * mboundView0 is the root, and mboundView5 follows normalLayoutVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Shown or hidden together with orderTypeList and orderTypeTab from normalLayoutVisible (bit
     * 0x8).
     */
    @NonNull
    private final android.view.View mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback32 carries source id 1 and is set on orderTypeSummit. mCallback33 carries id 2 and
     * is set on orderTypeNext. Both reach the same view-model command in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array, indices 0 to 12, one per
     * bound or id-bearing view, before the private constructor unpacks it.
     */
    public CrmActivityOrderTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CrmActivityOrderTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, 0 to 6, one per
        // Boolean field handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.orderTypeBtnLy.setTag(null);
        this.orderTypeList.setTag(null);
        this.orderTypeNext.setTag(null);
        this.orderTypeSearchList.setTag(null);
        this.orderTypeSummit.setTag(null);
        this.orderTypeTab.setTag(null);
        this.tvCancel.setTag(null);
        // Links the root view to this binding object so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback33 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings runs every section, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 lies inside every mask tested in executeBindings
                // (0x181, 0x1d1, 0x1c0, 0x180 and so on), so one full pass still covers
                // everything. This replaces the all-ones initial value set by the field
                // initializer.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.VM belongs to this layout. Any other id returns false so the caller knows it was
        // not applied. A value of the wrong type fails at the cast.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.crm.viewmodel.CrmOrderTypeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderTypeSelectViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x80 is in every view-model-dependent mask. A new view model therefore causes
            // all fields, adapters and the watcher to be re-read and re-registered on the next
            // pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.VM);
        // Calls the superclass directly to schedule the rebind after the flag is set under the
        // lock.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. The slot
        // tells which observable changed, for example slot 3 for normalLayoutVisible. Unknown
        // slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVMHasNext((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMNormalLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVMEmptyLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVMSelectBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVMSearchLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id an ObservableField reports when its value
     * is set. It ORs in its own bit, 0x1 through 0x40, and returns true so a rebind is scheduled.
     */
    private boolean onChangeVMShowClear(androidx.databinding.ObservableField<java.lang.Boolean> VMShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMHasNext(androidx.databinding.ObservableField<java.lang.Boolean> VMHasNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMNormalLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMNormalLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMEmptyLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMEmptyLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMSelectBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> VMSelectBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds two masks: 0x1c0 for the search list's visibility and 0x1d1 for tvCancel's
     * combined condition.
     */
    private boolean onChangeVMSearchLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMSearchLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // is handled in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vMShowClearGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowClearGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMSearchLayoutVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMHasNextGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMEmptyLayoutVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMSelectBtnEnableGet = false;
        java.lang.Boolean vMEmptyLayoutVisibleGet = null;
        com.taldabex.property.crm.adapter.CrmOrderTypeAdapter mSearchAdapter = null;
        boolean vMSearchLayoutVisibleOrEmptyLayoutVisible = false;
        boolean vMSearchLayoutVisibleOrEmptyLayoutVisibleOrShowClear = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet = false;
        com.taldabex.property.crm.adapter.CrmOrderTypeAdapter mAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMNormalLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowClear = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMBtnVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMNormalLayoutVisible = null;
        com.taldabex.property.crm.viewmodel.CrmOrderTypeSelectViewModel vM = mVM;
        java.lang.Boolean vMBtnVisibleGet = null;
        android.text.TextWatcher mSearchChanged = null;
        java.lang.Boolean vMSelectBtnEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMSelectBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMHasNext = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMBtnVisible = null;
        java.lang.Boolean vMNormalLayoutVisibleGet = null;
        java.lang.Boolean vMHasNextGet = null;
        java.lang.Boolean vMSearchLayoutVisibleGet = null;

        // 0x1ff covers the nine bits 0x1 to 0x100. The derived bits 0x200 and above are only ever
        // set locally in dirtyFlags below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is showClear, the view model, and full invalidate. Each block like this
            // re-reads the observable and re-registers it in its slot, replacing the listener on
            // whatever was registered there before. With a null view model, null is registered and
            // the value stays null, which safeUnbox turns into false. So ivClear gets
            // bindVisible(false).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vM != null) {
                        // read VM.showClear
                        vMShowClear = vM.getShowClear();
                    }
                    updateRegistration(0, vMShowClear);


                    if (vMShowClear != null) {
                        // read VM.showClear.get()
                        vMShowClearGet = vMShowClear.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxVMShowClearGet = androidx.databinding.ViewDataBinding.safeUnbox(vMShowClearGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vM != null) {
                        // read VM.hasNext
                        vMHasNext = vM.getHasNext();
                    }
                    updateRegistration(1, vMHasNext);


                    if (vMHasNext != null) {
                        // read VM.hasNext.get()
                        vMHasNextGet = vMHasNext.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxVMHasNextGet = androidx.databinding.ViewDataBinding.safeUnbox(vMHasNextGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vM != null) {
                        // read VM.btnVisible
                        vMBtnVisible = vM.getBtnVisible();
                    }
                    updateRegistration(2, vMBtnVisible);


                    if (vMBtnVisible != null) {
                        // read VM.btnVisible.get()
                        vMBtnVisibleGet = vMBtnVisible.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxVMBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vMBtnVisibleGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vM != null) {
                        // read VM.normalLayoutVisible
                        vMNormalLayoutVisible = vM.getNormalLayoutVisible();
                    }
                    updateRegistration(3, vMNormalLayoutVisible);


                    if (vMNormalLayoutVisible != null) {
                        // read VM.normalLayoutVisible.get()
                        vMNormalLayoutVisibleGet = vMNormalLayoutVisible.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxVMNormalLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vMNormalLayoutVisibleGet);
            }
            // The text watcher and both adapters are plain properties, not observables. They are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vM != null) {
                        // read VM.mSearchChanged
                        mSearchChanged = vM.getMSearchChanged();
                        // read VM.mSearchAdapter
                        mSearchAdapter = vM.getMSearchAdapter();
                        // read VM.mAdapter
                        mAdapter = vM.getMAdapter();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vM != null) {
                        // read VM.emptyLayoutVisible
                        vMEmptyLayoutVisible = vM.getEmptyLayoutVisible();
                    }
                    updateRegistration(4, vMEmptyLayoutVisible);


                    if (vMEmptyLayoutVisible != null) {
                        // read VM.emptyLayoutVisible.get()
                        vMEmptyLayoutVisibleGet = vMEmptyLayoutVisible.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vMEmptyLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vM != null) {
                        // read VM.selectBtnEnable
                        vMSelectBtnEnable = vM.getSelectBtnEnable();
                    }
                    updateRegistration(5, vMSelectBtnEnable);


                    if (vMSelectBtnEnable != null) {
                        // read VM.selectBtnEnable.get()
                        vMSelectBtnEnableGet = vMSelectBtnEnable.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxVMSelectBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vMSelectBtnEnableGet);
            }
            // 0x1d1 is showClear, emptyLayoutVisible, searchLayoutVisible, the view model and full
            // invalidate, which are all the inputs of tvCancel's condition. searchLayoutVisible is
            // the first operand of a short-circuit OR. 0x400 or 0x200 records whether the OR
            // already resolved to true or still needs the next operand.
            if ((dirtyFlags & 0x1d1L) != 0) {

                    if (vM != null) {
                        // read VM.searchLayoutVisible
                        vMSearchLayoutVisible = vM.getSearchLayoutVisible();
                    }
                    updateRegistration(6, vMSearchLayoutVisible);


                    if (vMSearchLayoutVisible != null) {
                        // read VM.searchLayoutVisible.get()
                        vMSearchLayoutVisibleGet = vMSearchLayoutVisible.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vMSearchLayoutVisibleGet);
                if((dirtyFlags & 0x1d1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Needed because the block at 314 runs only for 0x190. If only showClear changed (0x1),
        // emptyLayoutVisible was not read there. When searchLayoutVisible is false it must be read
        // here to evaluate the OR.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vM != null) {
                    // read VM.emptyLayoutVisible
                    vMEmptyLayoutVisible = vM.getEmptyLayoutVisible();
                }
                updateRegistration(4, vMEmptyLayoutVisible);


                if (vMEmptyLayoutVisible != null) {
                    // read VM.emptyLayoutVisible.get()
                    vMEmptyLayoutVisibleGet = vMEmptyLayoutVisible.get();
                }
            androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vMEmptyLayoutVisibleGet);
        }

        if((dirtyFlags & 0x1d1L) != 0) {
            // Second step of tvCancel's condition. 0x1000 means the OR is already true, and 0x800
            // means showClear must still be consulted.
            vMSearchLayoutVisibleOrEmptyLayoutVisible = androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet ? true : androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet;
            if((dirtyFlags & 0x1d1L) != 0) {
                if(vMSearchLayoutVisibleOrEmptyLayoutVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Same reasoning as the emptyLayoutVisible re-read. For example, if only
        // emptyLayoutVisible changed (0x10), the block at 239 skipped showClear, yet it is
        // required when both earlier operands are false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (vM != null) {
                    // read VM.showClear
                    vMShowClear = vM.getShowClear();
                }
                updateRegistration(0, vMShowClear);


                if (vMShowClear != null) {
                    // read VM.showClear.get()
                    vMShowClearGet = vMShowClear.get();
                }
            androidxDatabindingViewDataBindingSafeUnboxVMShowClearGet = androidx.databinding.ViewDataBinding.safeUnbox(vMShowClearGet);
        }
        if((dirtyFlags & 0x1d1L) != 0) {
            // Worked case: search false, empty false, showClear true. That sets 0x200 then 0x800,
            // and the result is true, so tvCancel gets bindVisible(true). With search true,
            // neither later field is needed and the result is true.
            vMSearchLayoutVisibleOrEmptyLayoutVisibleOrShowClear = vMSearchLayoutVisibleOrEmptyLayoutVisible ? true : androidxDatabindingViewDataBindingSafeUnboxVMShowClearGet;
        }
        // Runs only when the view model is set or everything is invalidated. It attaches the view
        // model's watcher to the search box and its adapters to the main and search lists.
        if ((dirtyFlags & 0x180L) != 0) {

            this.etSearch.addTextChangedListener(mSearchChanged);
            BindingAdapters.bindAdapter(this.orderTypeList, mAdapter);
            BindingAdapters.bindAdapter(this.orderTypeSearchList, mSearchAdapter);
        }
        // ivClear follows showClear. The value may have come from the first block or the 0x800
        // re-read, and both give the same field.
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdapters.bindVisible(this.ivClear, androidxDatabindingViewDataBindingSafeUnboxVMShowClearGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapters.bindVisible(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet);
        }
        // One flag drives three views: the divider-like mboundView5, the main list and the tab
        // layout.
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapters.bindVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVMNormalLayoutVisibleGet);
            BindingAdapters.bindVisible(this.orderTypeList, androidxDatabindingViewDataBindingSafeUnboxVMNormalLayoutVisibleGet);
            BindingAdapters.bindVisible(this.orderTypeTab, androidxDatabindingViewDataBindingSafeUnboxVMNormalLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdapters.bindVisible(this.orderTypeBtnLy, androidxDatabindingViewDataBindingSafeUnboxVMBtnVisibleGet);
        }
        // Only the full-invalidate bit triggers this, so setVM alone does not reassign the click
        // listeners. They need not be reassigned, because they read mVM at click time and so
        // follow a replaced view model automatically.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapters.bindLineLayout(this.orderTypeList, 0);
            this.orderTypeNext.setOnClickListener(mCallback33);
            BindingAdapters.bindLineLayout(this.orderTypeSearchList, 0);
            this.orderTypeSummit.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // orderTypeNext is enabled only when hasNext is true, and a missing view model or
            // field disables it.
            this.orderTypeNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVMHasNextGet);
        }
        // 0x1c0 is searchLayoutVisible plus the view model and invalidate bits, the same value
        // that also feeds tvCancel.
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapters.bindVisible(this.orderTypeSearchList, androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // orderTypeSummit's enabled state follows selectBtnEnable, and null values give false.
            this.orderTypeSummit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVMSelectBtnEnableGet);
        }
        if ((dirtyFlags & 0x1d1L) != 0) {

            // Uses the three-way OR computed above, so tvCancel is visible whenever search, empty
            // state or the clear button is active.
            BindingAdapters.bindVisible(this.tvCancel, vMSearchLayoutVisibleOrEmptyLayoutVisibleOrShowClear);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // VM
                com.taldabex.property.crm.viewmodel.CrmOrderTypeSelectViewModel vM = mVM;

                if (vM != null) {
                    // VM.onBtnClick
                    Command<android.view.View> vMOnBtnClick = vM.getOnBtnClick();

                    if (vMOnBtnClick != null) {
                        vMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // VM
                com.taldabex.property.crm.viewmodel.CrmOrderTypeSelectViewModel vM = mVM;

                if (vM != null) {
                    // VM.onBtnClick
                    Command<android.view.View> vMOnBtnClick = vM.getOnBtnClick();

                    if (vMOnBtnClick != null) {
                        vMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: VM.showClear
        0x2L: VM.hasNext
        0x4L: VM.btnVisible
        0x8L: VM.normalLayoutVisible
        0x10L: VM.emptyLayoutVisible
        0x20L: VM.selectBtnEnable
        0x40L: VM.searchLayoutVisible
        0x80L: VM
        0x100L: invalidate all
        0x200L: !VM.searchLayoutVisible.get()
        0x400L: VM.searchLayoutVisible.get()
        0x800L: !(VM.searchLayoutVisible.get() || VM.emptyLayoutVisible.get())
        0x1000L: VM.searchLayoutVisible.get() || VM.emptyLayoutVisible.get()
    flag mapping end*/
}
