/*
 * Binds a CrmSelectPublicLocationViewModel to a layout that holds a search box, a clear icon, a
 * cancel label, a tab bar, two lists and empty-state views. Setting the model, or a change in one
 * of its four observed Boolean fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values the set
 * bits need, and pushes visibility, adapters, a text watcher and layout managers to the views
 * through BindingAdapters. The cancel label and the search container show according to several
 * fields at once, so a change in any one of those fields recomputes both.
 */
package com.taldabex.property.crm.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.binding2.BindingAdapters;
import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.adapter.CrmSelectPublicAdapter;
import com.taldabex.property.crm.viewmodel.CrmSelectPublicLocationViewModel;

public class CrmFragmentSelectPublicLocationBindingImpl extends CrmFragmentSelectPublicLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 8 to 10 in the
        // bindings array; mapBindings fills the lower slots from the layout's bound views, and the
        // constructor reads them back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.public_tab, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout searchContainer;
    @NonNull
    private final LinearLayout dataLayout;

    public CrmFragmentSelectPublicLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per mapped view, which matches the
        // highest index 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CrmFragmentSelectPublicLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching
        // localFieldId 0 to 3 in onFieldChange. The casts must follow the order of the base
        // constructor's view parameters.
        super(bindingComponent, root, 4
            , (View) bindings[8]
            , (View) bindings[9]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[10]
            , (TextView) bindings[3]
            );
        // Clearing the tags used to find the views during mapping frees the views' tags;
        // setRootTag then marks the root so the binding can be found from it.
        this.ivClear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchContainer = (FrameLayout) bindings[5];
        this.searchContainer.setTag(null);
        this.dataLayout = (LinearLayout) bindings[6];
        this.dataLayout.setTag(null);
        this.publicList.setTag(null);
        this.publicSearch.setTag(null);
        this.publicSearchList.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Asks for the first full pass; no model value reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, and this replaces the all-ones starting value. Every mask
                // that reads a model value or updates a view includes 0x20, so this single bit
                // causes a full pass, and the layout managers are set only when it is present.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit is a change that has not yet been pushed to the views; executeBindings
        // resets the field to 0.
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
        // Only BR.VM is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.VM == variableId) {
            setVM((CrmSelectPublicLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable CrmSelectPublicLocationViewModel VM) {
        // The model is stored outside the lock. Bit 0x10 is part of every read mask, so on the
        // next pass all values and adapters are read from the new model.
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // showSearchClear, 1 showSearchEmpty, 2 showDataEmpty, 3 searchLayoutVisible. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowSearchClear((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVMShowSearchEmpty((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVMShowDataEmpty((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVMSearchLayoutVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its changes with BR._all, so only that id marks bit 0x1; any
     * other id returns false and no rebind follows. The three handlers below follow the same rule
     * for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVMShowSearchClear(ObservableField<Boolean> VMShowSearchClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowSearchEmpty(ObservableField<Boolean> VMShowSearchEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowDataEmpty(ObservableField<Boolean> VMShowDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the one that reaches the most outputs: the search results list, the search
     * container and the cancel label.
     */
    private boolean onChangeVMSearchLayoutVisible(ObservableField<Boolean> VMSearchLayoutVisible, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for any value that is not read. A missing model or field gives
        // null, and safeUnbox turns a null Boolean into false, so with no model every flag is
        // false.
        boolean vMoroidDatabindingViewDataBindingSafeUnboxVMShowSearchEmpty = false;
        TextWatcher vMMSearchChanged = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowDataEmpty = false;
        ObservableField<Boolean> vMShowSearchClear = null;
        CrmSelectPublicAdapter vMMSearchAdapter = null;
        Boolean vMShowSearchEmptyGet = null;
        CrmSelectPublicAdapter vMMAdapter = null;
        ObservableField<Boolean> vMShowSearchEmpty = null;
        Boolean vMShowSearchClearGetBoxedValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClearGetBoxed = false;
        CrmSelectPublicLocationViewModel vM = mVM;
        ObservableField<Boolean> vMSearchLayoutVisible = null;
        Boolean vMSearchLayoutVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet = false;
        boolean notSearchLayoutVisible = false;
        boolean notShowSearchEmpty = false;
        boolean searchContainerVisible = false;
        boolean searchLayoutVisibleOrShowSearchEmpty = false;
        boolean tvCancelVisible = false;
        ObservableField<Boolean> vMShowDataEmpty = null;
        Boolean vMShowDataEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowDataEmptyFalse = false;

        // 0x3f covers the six bits that mDirtyFlags can hold; the branch bits 0x40 to 0x800 are
        // only ever added to the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for bit 0x1 (the field changed), 0x10 (a new model) or 0x20 (a full pass).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vM != null) {
                        // read VM.showSearchClear
                        vMShowSearchClear = vM.getShowSearchClear();
                    }
                    // Registering slot 0 with the current field, or with null, drops the listener
                    // on any earlier field, so onFieldChange hears only the current model's field.
                    updateRegistration(0, vMShowSearchClear);


                    if (vMShowSearchClear != null) {
                        // read VM.showSearchClear.get()
                        vMShowSearchClearGetBoxedValue = vMShowSearchClear.get();
                    }
                    // androidxDatabinding_ViewDataBinding_safeUnbox(VM.showSearchClear.get())
                    androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClearGetBoxed = ViewDataBinding.safeUnbox(vMShowSearchClearGetBoxedValue);
            }
            // The adapters and the text watcher are read only when the model itself changes or on
            // a full pass; a change in an observed field does not read them again.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (vM != null) {
                        // read VM.mSearchChanged
                        vMMSearchChanged = vM.getMSearchChanged();
                        // read VM.mSearchAdapter
                        vMMSearchAdapter = vM.getMSearchAdapter();
                        // read VM.mAdapter
                        vMMAdapter = vM.getMAdapter();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {




                    if (vM != null) {
                        // read VM.showSearchEmpty
                        vMShowSearchEmpty = vM.getShowSearchEmpty();
                    }
                    updateRegistration(1, vMShowSearchEmpty);


                    if (vMShowSearchEmpty != null) {
                        // read VM.showSearchEmpty.get()
                        vMShowSearchEmptyGet = vMShowSearchEmpty.get();
                    }
                    // androidxDatabinding_ViewDataBinding_safeUnbox(VM.showSearchEmpty.get())
                    vMoroidDatabindingViewDataBindingSafeUnboxVMShowSearchEmpty = ViewDataBinding.safeUnbox(vMShowSearchEmptyGet);
            }
            // dataLayout takes the negation of showDataEmpty, so it is shown exactly when
            // emptyView is hidden.
            if ((dirtyFlags & 0x34L) != 0) {




                    if (vM != null) {
                        // read VM.showDataEmpty
                        vMShowDataEmpty = vM.getShowDataEmpty();
                    }
                    updateRegistration(2, vMShowDataEmpty);


                    if (vMShowDataEmpty != null) {
                        // read VM.showDataEmpty.get()
                        vMShowDataEmptyGet = vMShowDataEmpty.get();
                    }
                    // androidxDatabinding_ViewDataBinding_safeUnbox(VM.showDataEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxVMShowDataEmpty = ViewDataBinding.safeUnbox(vMShowDataEmptyGet);
                    // androidxDatabinding_ViewDataBinding_safeUnbox(VM.showDataEmpty.get()) ? false : true
                    androidxDatabindingViewDataBindingSafeUnboxVMShowDataEmptyFalse = (androidxDatabindingViewDataBindingSafeUnboxVMShowDataEmpty) ? (false) : (true);
            }
            // The mask includes 0x1 and 0x2 as well as 0x8 because the cancel label also depends
            // on showSearchClear and showSearchEmpty. The branch bits chosen here decide which of
            // those fields must still be read.
            if ((dirtyFlags & 0x3bL) != 0) {



                    if (vM != null) {
                        // read VM.searchLayoutVisible
                        vMSearchLayoutVisible = vM.getSearchLayoutVisible();
                    }
                    updateRegistration(3, vMSearchLayoutVisible);


                    if (vMSearchLayoutVisible != null) {
                        // read VM.searchLayoutVisible.get()
                        vMSearchLayoutVisibleGet = vMSearchLayoutVisible.get();
                    }
                    // androidxDatabinding_ViewDataBinding_safeUnbox(VM.searchLayoutVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet = ViewDataBinding.safeUnbox(vMSearchLayoutVisibleGet);
                // 0x800 marks the true branch and 0x400 the false branch; only the false branch
                // needs showSearchEmpty later.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x3a leaves out 0x1 because the search container does not depend on
                // showSearchClear.
                if((dirtyFlags & 0x3aL) != 0) {

                        // androidxDatabinding_ViewDataBinding_safeUnbox(VM.searchLayoutVisible.get()) ? false : true
                        notSearchLayoutVisible = (androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet) ? (false) : (true);
                    if((dirtyFlags & 0x3aL) != 0) {
                        // 0x200 means searchLayoutVisible is false, which is the case where
                        // showSearchEmpty decides the container. 0x100 means it is true, and the
                        // container is hidden without reading that field.
                        if(notSearchLayoutVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            }
        }
        // 0x600 is set only when searchLayoutVisible is false. For example, if only 0x8 is dirty
        // and the field is now false, 0x400 is set and showSearchEmpty is read here even though
        // the 0x32 block was skipped.
        if ((dirtyFlags & 0x600L) != 0) {

                if (vM != null) {
                    // read VM.showSearchEmpty
                    vMShowSearchEmpty = vM.getShowSearchEmpty();
                }
                updateRegistration(1, vMShowSearchEmpty);


                if (vMShowSearchEmpty != null) {
                    // read VM.showSearchEmpty.get()
                    vMShowSearchEmptyGet = vMShowSearchEmpty.get();
                }
                // androidxDatabinding_ViewDataBinding_safeUnbox(VM.showSearchEmpty.get())
                vMoroidDatabindingViewDataBindingSafeUnboxVMShowSearchEmpty = ViewDataBinding.safeUnbox(vMShowSearchEmptyGet);
            if ((dirtyFlags & 0x200L) != 0) {
                // androidxDatabinding_ViewDataBinding_safeUnbox(VM.showSearchEmpty.get()) ? false : true
                notShowSearchEmpty = (vMoroidDatabindingViewDataBindingSafeUnboxVMShowSearchEmpty) ? (false) : (true);
            }
        }
        // Worked example: with searchLayoutVisible false and showSearchEmpty false the result is
        // true and the container shows; if either is true it is hidden. With 0x100 set,
        // notShowSearchEmpty keeps false, but the ternary ignores it then.
        if ((dirtyFlags & 0x3aL) != 0) {

                // !searchLayoutVisible ? !showSearchEmpty : false
                searchContainerVisible = (notSearchLayoutVisible ? (notShowSearchEmpty) : (false));
        }
        // 0x80 marks a true result. 0x40 marks false, which is the only case where showSearchClear
        // decides the cancel label.
        if ((dirtyFlags & 0x3bL) != 0) {

                // searchLayoutVisible ? true : showSearchEmpty
                searchLayoutVisibleOrShowSearchEmpty = (androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet ? (true) : (vMoroidDatabindingViewDataBindingSafeUnboxVMShowSearchEmpty));
            if((dirtyFlags & 0x3bL) != 0) {
                if(searchLayoutVisibleOrShowSearchEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reads showSearchClear again when both earlier fields are false. This covers a pass where
        // 0x2 or 0x8 changed but 0x1 did not, so the 0x31 block was skipped.
        if ((dirtyFlags & 0x40L) != 0) {
                if (vM != null) {
                    // read VM.showSearchClear
                    vMShowSearchClear = vM.getShowSearchClear();
                }
                updateRegistration(0, vMShowSearchClear);


                if (vMShowSearchClear != null) {
                    // read VM.showSearchClear.get()
                    vMShowSearchClearGetBoxedValue = vMShowSearchClear.get();
                }
                // androidxDatabinding_ViewDataBinding_safeUnbox(VM.showSearchClear.get())
                androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClearGetBoxed = ViewDataBinding.safeUnbox(vMShowSearchClearGetBoxedValue);
        }
        // Example: searchLayoutVisible false, showSearchEmpty false and showSearchClear true give
        // true; all three false hide the label.
        if ((dirtyFlags & 0x3bL) != 0) {

                // (searchLayoutVisible ? true : showSearchEmpty) ? true : showSearchClear
                tvCancelVisible = (searchLayoutVisibleOrShowSearchEmpty ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClearGetBoxed));
        }
        // Each view is updated only when one of the bits it depends on is set, so a change in
        // showDataEmpty alone leaves the other views untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindVisible(this.emptyLayout, vMoroidDatabindingViewDataBindingSafeUnboxVMShowSearchEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindVisible(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxVMShowDataEmpty);
            BindingAdapters.bindVisible(this.dataLayout, androidxDatabindingViewDataBindingSafeUnboxVMShowDataEmptyFalse);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindVisible(this.ivClear, androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClearGetBoxed);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            BindingAdapters.bindVisible(this.searchContainer, searchContainerVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindAdapter(this.publicList, vMMAdapter);
            this.publicSearch.addTextChangedListener(vMMSearchChanged);
            BindingAdapters.bindAdapter(this.publicSearchList, vMMSearchAdapter);
        }
        // Layout managers are set only on a full pass (bit 0x20), not when the model is replaced;
        // the 0 is handed to BindingAdapters.bindLayoutManager unchanged.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.bindLayoutManager(this.publicList, 0);
            BindingAdapters.bindLayoutManager(this.publicSearchList, 0);
        }
        // 0x38 leaves out 0x1 and 0x2 because the search results list follows searchLayoutVisible
        // alone.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindVisible(this.publicSearchList, androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            BindingAdapters.bindVisible(this.tvCancel, tvCancelVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.showSearchClear
        flag 1 (0x2L): VM.showSearchEmpty
        flag 2 (0x4L): VM.showDataEmpty
        flag 3 (0x8L): VM.searchLayoutVisible
        flag 4 (0x10L): VM
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): branches of the derived visibility expressions
    flag mapping end*/
}
