/*
 * Implements the ledger binding. It maps the inflated layout's views, keeps a small bit set of
 * pending changes, and on each rebind pushes the view model's adapter into the list, wiring the
 * two buttons only on a full rebind. The setter and invalidateAll set bits under the object's lock
 * and request a rebind; executeBindings takes and clears those bits and applies only the parts
 * they cover. Button clicks return through a numbered callback that fetches the current view
 * model's command at click time, so replacing the view model needs no listener change.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.adapter.EpLedgerAdapter;
import com.taldabex.enterprise.viewmodel.EpLedgerViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

import app.command.Command;
import com.taldabex.enterprise.BR;
import lib.core.common.generated.callback.ClickHandler;
import app.binding2.BindingAdapters;

public class EpAcLedgerBindingImpl extends EpAcLedgerBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views found by id rather than by binding tag: only the guideline is here, filling
        // slot 4 of the five-slot array the constructor maps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener mCallbackCancel;

    @Nullable
    private final View.OnClickListener mCallbackSave;

    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind is due. The starting value
     * is overwritten by invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;


    public EpAcLedgerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Maps five slots: 0 the root layout, 1 the list, 2 and 3 the two buttons, 4 the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EpAcLedgerBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Passes zero local fields, so there is nothing observable to watch and onFieldChange has
        // no work to do.
        super(bindingComponent, root, 0
                , (QDRoundButton) bindings[2]
                , (QDRoundButton) bindings[3]
                , (Guideline) bindings[4]
                , (RecyclerView) bindings[1]
        );
        // Clears the tags that marked these views for mapping, once they have been mapped.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlvContent.setTag(null);
        // Records this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallbackCancel = new ClickHandler(this, 2);
        // Source ids 1 and 2 are the values that _internalCallbackOnClick switches on.
        mCallbackSave = new ClickHandler(this, 1);
        // Sets the full-rebind bit so that the first pass attaches the listeners and the layout
        // manager.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing, which leaves only bit 2. Nothing is lost,
            // because the adapter step tests both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change here ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id. Any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EpLedgerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EpLedgerViewModel viewModel) {
        // The model is assigned before the dirty bit is set, so the pass that clears the bit reads
        // this model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.enterprise.adapter.EpLedgerAdapter vmAdapter = null;
        com.taldabex.enterprise.viewmodel.EpLedgerViewModel vm = viewModel;

        // Example: after setViewModel alone the flags are 1, so 1 & 3 is non-zero and the adapter
        // is read and rebound, while 1 & 2 is zero and the listeners are left as they are.
        if ((dirtyFlags & 3) != 0) {
            // With no view model the adapter stays null, and null is what gets handed to the list.
            if (vm != null) {
                // read vm.getAdapter()
                vmAdapter = vm.getAdapter();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            // The cancel button gets the handler made with source id 1, and the save button the
            // one made with id 2. The callback switch sends 1 to the cancel command and 2 to the
            // save command.
            this.btnCancel.setOnClickListener(mCallbackSave);
            this.btnSave.setOnClickListener(mCallbackCancel);
            BindingAdapters.bindLayoutManager(this.rlvContent, 0);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindAdapter(this.rlvContent, vmAdapter);
        }
    }

    // source 1 dispatches the cancel command, source 2 the save command
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.enterprise.viewmodel.EpLedgerViewModel viewModel = this.viewModel;

        // A null view model or a null command makes the click do nothing, and a source id other
        // than 1 or 2 matches no case.
        switch (sourceId) {
            case 1
                :
            {
                if (viewModel != null) {
                    // viewModel.onCancelClick
                    Command viewModelOnCancelClick = viewModel.getOnCancelClick();
                    if (viewModelOnCancelClick != null) {
                        viewModelOnCancelClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2
                :
            {
                if (viewModel != null) {
                    // viewModel.onSaveClick
                    Command viewModelOnSaveClick = viewModel.getOnSaveClick();
                    if (viewModelOnSaveClick != null) {
                        viewModelOnSaveClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

}
