/*
 * Concrete binding for the submit screen. It locates the layout's views, wires the cancel and save
 * buttons to commands on the view model, and keeps the RecyclerView's adapter in step with the
 * view model. Changes are recorded as bits in mDirtyFlags under a lock: setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits
 * and applies only the updates they call for. Clicks go through two ClickHandler instances that
 * route back into _internalCallbackOnClick with a source id, and that id picks the command to run.
 */
package com.taldabex.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.enterprise.R;

import com.taldabex.enterprise.BR;
import lib.core.common.generated.callback.ClickHandler;
import app.command.Command;
import app.binding2.BindingAdapters;

public class EnterpriseAcSubmitBindingImpl extends EnterpriseAcSubmitBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is looked up by its id into slot 4 of the bindings array; slots 0 to 3
        // come from the layout's tagged views.
        sViewsWithIds.put(R.id.gl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EnterpriseAcSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 list, 2 cancel, 3 save, 4 guideline, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnterpriseAcSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // views are captured.
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        // Marks a full bind, so the first executeBindings attaches the listeners and the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x2 bit alone makes executeBindings run
                // every branch, because both of its tests use masks that include that bit.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setViewModel((com.taldabex.enterprise.viewmodel.EnterpriseSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.enterprise.viewmodel.EnterpriseSubmitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only the view-model bit is set, so the next pass refreshes the adapter but leaves
            // the listeners and layout manager alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.enterprise.viewmodel.EnterpriseSubmitViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A null view model or a null command makes the click do nothing; otherwise
                    // the clicked view is passed to the command as its parameter.
                    Command onCancelClick = viewModel.getOnCancelClick();
                    if (onCancelClick != null) {
                        onCancelClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.enterprise.viewmodel.EnterpriseSubmitViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Command onSaveClick = viewModel.getOnSaveClick();
                    if (onSaveClick != null) {
                        onSaveClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means flags set after this point trigger a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.adapter
        com.taldabex.enterprise.adapter.EpSubmitAdapter viewModelAdapter = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.taldabex.enterprise.viewmodel.EnterpriseSubmitViewModel viewModel = this.viewModel;

        // Example: after setViewModel only, the flags are 0x1, so this block and the adapter bind
        // run while the 0x2 block is skipped. With a null view model, the adapter passed on is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAdapter = viewModel.getAdapter();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback3);
            BindingAdapters.bindLayoutManager(this.contentList, (int)(0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter(this.contentList, (com.taldabex.enterprise.adapter.EpSubmitAdapter) viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
