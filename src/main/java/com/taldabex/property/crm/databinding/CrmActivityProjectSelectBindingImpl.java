/*
 * Binds a project-selection screen's views to a CrmProjectSelectViewModel through a bit set of
 * dirty flags. Setting the view model, or a change in one of its four observable fields, marks a
 * flag and requests a rebind. executeBindings then takes the flags and clears them under a lock,
 * reads only the view-model values whose flags are set, re-registers listeners on the observable
 * fields, and pushes the values into the views. Bits 0–3 stand for the four fields, bit 4 for the
 * view model itself and bit 5 for a full rebind, so a new view model refreshes every field-driven
 * view while a single field change touches only its own views.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldabex.property.crm.BR;

import app.binding2.BindingAdapters;

/**
 * Concrete binding that keeps three mapped views without public fields and tracks four local
 * observable-field slots.
 */
public class CrmActivityProjectSelectBindingImpl extends CrmActivityProjectSelectBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index map, and all
     * seven slots come from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundLinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public CrmActivityProjectSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views into an array by index. Indices 2, 3, 5 and 6 go to the
        // superclass fields and 0, 1 and 4 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrmActivityProjectSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots, matching the cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are mapped. setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first full pass.
        this.etInput.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.taldabex.qdui.roundwidget.QDRoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.projectList.setTag(null);
        this.tvEmptyTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, leaving only bit 5 set. Every read mask in executeBindings
        // includes 0x20, so all values are re-read and the layout manager is bound again.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value.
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
        // Only the VM variable id is accepted; any other id returns false and changes nothing.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.crm.viewmodel.CrmProjectSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmProjectSelectViewModel VM) {
        // Bit 4 makes the next pass re-read every field and re-bind the watcher and adapter. The
        // layout manager, gated by 0x20 alone, is not bound again.
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 searchStatus,
        // 1 showSearchClear, 2 emptyLayoutVisible, 3 etContent. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVMSearchStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVMShowSearchClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMEmptyLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMEtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its field's bit only when fieldId is BR._all, the id an ObservableField
     * reports on set. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeVMSearchStatus(androidx.databinding.ObservableField<java.lang.Boolean> VMSearchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowSearchClear(androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMEmptyLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMEmptyLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMEtContent(androidx.databinding.ObservableField<java.lang.String> VMEtContent, int fieldId) {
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
        // Copying and clearing in one locked step means a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when VM or a field is null: false for booleans, null for text,
        // watcher and adapter.
        boolean VMSearchStatusGet = false;
        android.text.TextWatcher VMEditChanged = null;
        com.taldabex.property.crm.adapter.CrmProjectAdapter VMAdapter = null;
        boolean VMShowSearchClearGet = false;
        boolean VMEmptyLayoutVisibleGet = false;
        java.lang.String VMEtContentGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VMSearchStatus = null;
        com.taldabex.property.crm.viewmodel.CrmProjectSelectViewModel VM = mVM;
        androidx.databinding.ObservableField<java.lang.String> VMEtContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchClear = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VMEmptyLayoutVisible = null;

        // 0x3f covers all six bits. For example, a lone etContent change (0x8) fails the 0x30,
        // 0x31, 0x32 and 0x34 masks and enters only the 0x38 block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (VM != null) {
                        // read VM.editChanged
                        VMEditChanged = VM.getMEditChanged();
                        // read VM.adapter
                        VMAdapter = VM.getMAdapter();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (VM != null) {
                        // read VM.searchStatus
                        VMSearchStatus = VM.getSearchStatus();
                    }
                    // Slot 0 is pointed at the current field, or cleared when it is null, so a
                    // replaced view model stops feeding changes from its old field.
                    updateRegistration(0, VMSearchStatus);

                    if (VMSearchStatus != null) {
                        // read VM.searchStatus.get()
                        VMSearchStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(VMSearchStatus.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (VM != null) {
                        // read VM.showSearchClear
                        VMShowSearchClear = VM.getShowSearchClear();
                    }
                    updateRegistration(1, VMShowSearchClear);

                    if (VMShowSearchClear != null) {
                        // read VM.showSearchClear.get()
                        VMShowSearchClearGet = androidx.databinding.ViewDataBinding.safeUnbox(VMShowSearchClear.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (VM != null) {
                        // read VM.emptyLayoutVisible
                        VMEmptyLayoutVisible = VM.getEmptyLayoutVisible();
                    }
                    updateRegistration(2, VMEmptyLayoutVisible);

                    if (VMEmptyLayoutVisible != null) {
                        // read VM.emptyLayoutVisible.get()
                        VMEmptyLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(VMEmptyLayoutVisible.get());
                    }


                    // read !VM.emptyLayoutVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(VMEmptyLayoutVisibleGet);
                    // read !VM.emptyLayoutVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet = !androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (VM != null) {
                        // read VM.etContent
                        VMEtContent = VM.getEtContent();
                    }
                    updateRegistration(3, VMEtContent);

                    if (VMEtContent != null) {
                        // read VM.etContent.get()
                        VMEtContentGet = VMEtContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This runs for a new view model or a full rebind too, passing null text when VM or
            // etContent is null.
            TextViewBindingAdapter.setText(this.etInput, VMEtContentGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // This runs only when bit 4 or 5 is set, that is on a new view model or a full rebind,
            // never on a field change.
            this.etInput.addTextChangedListener(VMEditChanged);
            BindingAdapters.bindAdapter(this.projectList, VMAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.bindVisible(this.ivClear, VMShowSearchClearGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.bindVisible(this.mboundView1, VMSearchStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.bindVisible(this.mboundView4, VMEmptyLayoutVisibleGet);
            BindingAdapters.bindVisible(this.projectList, androidxDatabindingViewDataBindingSafeUnboxVMEmptyLayoutVisibleGet);
            BindingAdapters.bindVisible(this.tvEmptyTip, VMEmptyLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only under bit 5, which is set by invalidateAll and by the all-ones start
            // value, always with the fixed argument 0.
            BindingAdapters.bindLayoutManager(this.projectList, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.searchStatus
        flag 1 (0x2L): VM.showSearchClear
        flag 2 (0x4L): VM.emptyLayoutVisible
        flag 3 (0x8L): VM.etContent
        flag 4 (0x10L): VM
        flag 5 (0x20L): null
    flag mapping end*/
}
