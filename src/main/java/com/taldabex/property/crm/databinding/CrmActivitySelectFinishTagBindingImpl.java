/*
 * Binds a CrmSelectFinishTagViewModel to the finish-tag selection layout: a search box with a
 * clear icon, a cancel text, a tab row, a tag list, a result list and an empty view. Four
 * observable Boolean fields of the view model are watched as local fields 0 to 3, and each sets
 * its own bit in mDirtyFlags. Replacing the view model sets 0x10, and invalidateAll sets 0x20.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose bits
 * are set, and pushes them to the views through BindingAdapters. A click on tvCancel comes back
 * through _internalCallbackOnClick and runs the view model's cancel command.
 */
package com.taldabex.property.crm.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.command.Command;
import app.binding2.BindingAdapters;
import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.adapter.CrmOrderTypeAdapter;
import com.taldabex.property.crm.viewmodel.CrmSelectFinishTagViewModel;

public class CrmActivitySelectFinishTagBindingImpl extends CrmActivitySelectFinishTagBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only empty_layout is mapped by id, into slot 7 of the eight-slot bindings array; the
        // constructor reads slots 0 to 6 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 7);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Holds the last TextWatcher attached to etSearch, so the next rebind can remove it before
     * adding the new one; without it, each view model swap would leave another watcher on the
     * field.
     */
    @Nullable
    private TextWatcher mOldFinishTagVMMSearchChanged;

    public CrmActivitySelectFinishTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 hold the bound views and index 7 holds empty_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CrmActivitySelectFinishTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTypeTab.setTag(null);
        this.rvResultList.setTag(null);
        this.rvTagList.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        // Ends with a full invalidation, so the first executeBindings pass also attaches the
        // cancel click listener and the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed for a full pass, because the mask of every view-updating
                // block in executeBindings (0x31, 0x32, 0x30, 0x35, 0x38, 0x34, 0x20) includes it.
                mDirtyFlags = 0x20L;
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
        // Only the finishTagVM variable belongs to this layout; any other id returns false.
        if (BR.finishTagVM == variableId) {
            setFinishTagVM((com.taldabex.property.crm.viewmodel.CrmSelectFinishTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishTagVM(@Nullable com.taldabex.property.crm.viewmodel.CrmSelectFinishTagViewModel FinishTagVM) {
        this.mFinishTagVM = FinishTagVM;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every value from the new model, including the
            // adapters and the search watcher, which are plain getters rather than observable
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.finishTagVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is the empty
        // layout, 1 the normal layout, 2 the search layout and 3 show-clear. A true result tells
        // the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishTagVMEmptyLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFinishTagVMNormalLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFinishTagVMSearchLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFinishTagVMShowClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFinishTagVMEmptyLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> FinishTagVMEmptyLayoutVisible, int fieldId) {
        // An ObservableField reports a value change as BR._all; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishTagVMNormalLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> FinishTagVMNormalLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishTagVMSearchLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> FinishTagVMSearchLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishTagVMShowClear(androidx.databinding.ObservableField<java.lang.Boolean> FinishTagVMShowClear, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a field change arriving mid-pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against the same model
        // even if setFinishTagVM runs meanwhile.
        CrmSelectFinishTagViewModel finishTagVM = mFinishTagVM;
        Boolean finishTagVMEmptyLayoutVisibleGet;
        boolean finishTagVMNormalLayoutVisibleUnboxed;
        boolean finishTagVMSearchLayoutVisibleUnboxed;
        boolean finishTagVMShowClearUnboxed;
        CrmOrderTypeAdapter finishTagVMMSearchAdapter;
        TextWatcher finishTagVMMSearchChanged;
        ObservableField<Boolean> finishTagVMEmptyLayoutVisible;
        CrmOrderTypeAdapter finishTagVMMAdapter;
        boolean finishTagVMEmptyLayoutVisibleUnboxed;

        // 0x3f covers bits 0x1 through 0x20; when none is set, every value falls back to null or
        // false below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means a full rebind, a new model or an empty-layout change. The field is
            // re-registered as local field 0 so its later changes are observed, and a null model
            // or null value unboxes to false.
            if ((dirtyFlags & 0x31L) != 0) {
                if (finishTagVM != null) {
                    finishTagVMEmptyLayoutVisible = finishTagVM.getEmptyLayoutVisible();
                } else {
                    finishTagVMEmptyLayoutVisible = null;
                }
                updateRegistration(0, finishTagVMEmptyLayoutVisible);
                if (finishTagVMEmptyLayoutVisible != null) {
                    finishTagVMEmptyLayoutVisibleGet = finishTagVMEmptyLayoutVisible.get();
                } else {
                    finishTagVMEmptyLayoutVisibleGet = null;
                }
                finishTagVMEmptyLayoutVisibleUnboxed = ViewDataBinding.safeUnbox(finishTagVMEmptyLayoutVisibleGet);
            } else {
                finishTagVMEmptyLayoutVisible = null;
                finishTagVMEmptyLayoutVisibleGet = null;
                finishTagVMEmptyLayoutVisibleUnboxed = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> finishTagVMNormalLayoutVisible;
                if (finishTagVM != null) {
                    finishTagVMNormalLayoutVisible = finishTagVM.getNormalLayoutVisible();
                } else {
                    finishTagVMNormalLayoutVisible = null;
                }
                updateRegistration(1, finishTagVMNormalLayoutVisible);
                finishTagVMNormalLayoutVisibleUnboxed = ViewDataBinding.safeUnbox(finishTagVMNormalLayoutVisible != null ? finishTagVMNormalLayoutVisible.get() : null);
            } else {
                finishTagVMNormalLayoutVisibleUnboxed = false;
            }
            // Adapters and the text watcher are read only on a full rebind or a model swap,
            // because they are not observable; with a null model all three stay null.
            if ((dirtyFlags & 0x30L) != 0 && finishTagVM != null) {
                finishTagVMMSearchAdapter = finishTagVM.getMSearchAdapter();
                finishTagVMMSearchChanged = finishTagVM.getMSearchChanged();
                finishTagVMMAdapter = finishTagVM.getMAdapter();
            } else {
                finishTagVMMSearchAdapter = null;
                finishTagVMMSearchChanged = null;
                finishTagVMMAdapter = null;
            }
            // 0x35 includes the empty-layout bit as well as the search bit, because tvCancel's
            // visibility depends on both values.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<Boolean> finishTagVMSearchLayoutVisible;
                if (finishTagVM != null) {
                    finishTagVMSearchLayoutVisible = finishTagVM.getSearchLayoutVisible();
                } else {
                    finishTagVMSearchLayoutVisible = null;
                }
                updateRegistration(2, finishTagVMSearchLayoutVisible);
                finishTagVMSearchLayoutVisibleUnboxed = ViewDataBinding.safeUnbox(finishTagVMSearchLayoutVisible != null ? finishTagVMSearchLayoutVisible.get() : null);
                // The search value picks the branch for tvCancel: when it is true the empty-layout
                // value is not needed, and 0x80 records that branch.
                if ((dirtyFlags & 0x35L) != 0) {
                    // 0x40 marks that the empty-layout value is still needed for the tvCancel visibility
                    if (finishTagVMSearchLayoutVisibleUnboxed) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                finishTagVMSearchLayoutVisibleUnboxed = false;
            }
            // 0x38 tracks the show-clear field, which drives only ivClear.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Boolean> finishTagVMShowClear;
                if (finishTagVM != null) {
                    finishTagVMShowClear = finishTagVM.getShowClear();
                } else {
                    finishTagVMShowClear = null;
                }
                updateRegistration(3, finishTagVMShowClear);
                finishTagVMShowClearUnboxed = ViewDataBinding.safeUnbox(finishTagVMShowClear != null ? finishTagVMShowClear.get() : null);
            } else {
                finishTagVMShowClearUnboxed = false;
            }
        } else {
            finishTagVMMAdapter = null;
            finishTagVMEmptyLayoutVisibleGet = null;
            finishTagVMEmptyLayoutVisible = null;
            finishTagVMMSearchAdapter = null;
            finishTagVMSearchLayoutVisibleUnboxed = false;
            finishTagVMShowClearUnboxed = false;
            finishTagVMMSearchChanged = null;
            finishTagVMNormalLayoutVisibleUnboxed = false;
            finishTagVMEmptyLayoutVisibleUnboxed = false;
        }
        // Re-reads the empty-layout field even when its own bit 0x1 was not dirty. For example, if
        // only 0x4 fired and search turned false, it registers field 0 again; a null field falls
        // back to the Boolean read earlier in this pass, which is null unless 0x31 was set.
        if ((dirtyFlags & 0x40L) != 0) {
            if (finishTagVM != null) {
                finishTagVMEmptyLayoutVisible = finishTagVM.getEmptyLayoutVisible();
            }
            updateRegistration(0, finishTagVMEmptyLayoutVisible);
            finishTagVMEmptyLayoutVisibleUnboxed = ViewDataBinding.safeUnbox(finishTagVMEmptyLayoutVisible != null ? finishTagVMEmptyLayoutVisible.get() : finishTagVMEmptyLayoutVisibleGet);
        }
        // Trace: search false and empty true gives visible; search true gives visible without
        // consulting empty; both false hides tvCancel. When 0x35 is not dirty, the value is
        // unused.
        boolean tvCancelVisible = ((dirtyFlags & 0x35L) != 0) ? ((finishTagVMSearchLayoutVisibleUnboxed) ? true : finishTagVMEmptyLayoutVisibleUnboxed) : false;

        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindVisible(this.emptyLayout, finishTagVMEmptyLayoutVisibleUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The old watcher is removed before the new one is added, so swapping view models
            // leaves only the current model's watcher on etSearch.
            this.etSearch.removeTextChangedListener(mOldFinishTagVMMSearchChanged);
            this.etSearch.addTextChangedListener(finishTagVMMSearchChanged);
            mOldFinishTagVMMSearchChanged = finishTagVMMSearchChanged;
            // The result list gets the search adapter and the tag list gets the main adapter.
            BindingAdapters.bindAdapter(this.rvResultList, finishTagVMMSearchAdapter);
            BindingAdapters.bindAdapter(this.rvTagList, finishTagVMMAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindVisible(this.ivClear, finishTagVMShowClearUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The tab row and the tag list share the normal-layout flag, so they show and hide
            // together.
            BindingAdapters.bindVisible(this.orderTypeTab, finishTagVMNormalLayoutVisibleUnboxed);
            BindingAdapters.bindVisible(this.rvTagList, finishTagVMNormalLayoutVisibleUnboxed);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Layout managers and the cancel click listener do not depend on the view model, so
            // they are set only on a full rebind.
            BindingAdapters.bindLayoutManager(this.rvResultList, 0);
            BindingAdapters.bindLayoutManager(this.rvTagList, 0);
            this.tvCancel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The result list follows only the search flag; mask 0x34 leaves out the empty-layout
            // bit because this view ignores it.
            BindingAdapters.bindVisible(this.rvResultList, finishTagVMSearchLayoutVisibleUnboxed);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            BindingAdapters.bindVisible(this.tvCancel, tvCancelVisible);
        }
    }

    /**
     * sourceId is not checked, since mCallback1 with id 1 is the only callback created. The view
     * model and its onCancelClick command are each null-checked, so a click with neither does
     * nothing; otherwise the clicked view becomes the command parameter.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // finishTagVM
        com.taldabex.property.crm.viewmodel.CrmSelectFinishTagViewModel finishTagVM = mFinishTagVM;
        // finishTagVM != null
        boolean finishTagVMJavaLangObjectNull = false;



        finishTagVMJavaLangObjectNull = (finishTagVM) != (null);
        if (finishTagVMJavaLangObjectNull) {



            // finishTagVM.getOnCancelClick()
            Command<android.view.View> finishTagVMOnCancelClick = finishTagVM.getOnCancelClick();
            // finishTagVM.getOnCancelClick() != null
            boolean finishTagVMOnCancelClickJavaLangObjectNull = false;



            finishTagVMOnCancelClickJavaLangObjectNull = (finishTagVMOnCancelClick) != (null);
            if (finishTagVMOnCancelClickJavaLangObjectNull) {




                finishTagVMOnCancelClick.executeWithParam(callbackArg_0);
            }
        }
    }
}
