/*
 * Binds the acticity_t layout, a ConstraintLayout root holding one Button whose click runs the
 * loading command of the attached TestViewModel. A dirty-flag word tracks pending work:
 * setTestViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a snapshot
 * of the word and clears it under the object lock; when 0x2 is set, it installs the shared click
 * callback on the button. The click handler reads mTestViewModel when the click happens, so
 * replacing the view model takes effect without any view update.
 */
package com.taldabex.property.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.BR;

import app.command.Command;

public class ActicityTBindingImpl extends ActicityTBinding implements com.taldabex.property.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;

    public ActicityTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root, and the private constructor reads them at index
        // 0 (the layout) and index 1 (the button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActicityTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.taldabex.property.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1. Nothing is lost, because
                // executeBindings acts only on 0x2.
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
        // 99 is testViewModel in em.BR. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (99 == variableId) {
            setTestViewModel((com.taldabex.property.viewmodel.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestViewModel(@Nullable com.taldabex.property.viewmodel.TestViewModel TestViewModel) {
        this.mTestViewModel = TestViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new view model changes no view; clicks simply
            // read the new field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a flag set during this pass stays for
            // the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener object is reused on every pass and calls back into
            // _internalCallbackOnClick with source id 1.
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.loading
        Command viewModelLoading = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.taldabex.property.viewmodel.TestViewModel viewModel = mTestViewModel;



        // If the view model is null, or its loading command is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelLoading = viewModel.loading;

            boolean viewModelLoadingJavaLangObjectNull = false;

            viewModelLoadingJavaLangObjectNull = (viewModelLoading) != (null);
            if (viewModelLoadingJavaLangObjectNull) {



                viewModelLoading.executeAction();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): testViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
