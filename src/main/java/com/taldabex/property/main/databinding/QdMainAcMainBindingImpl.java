/*
 * Keeps the mask view's visibility in step with the observable int that the main model exposes.
 * Setting the model, or a change in that observable, raises bits in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags under the lock, reads the current value
 * and applies it to vMask. Binding slot 0 is the root frame, 1 the mask, 2 the content frame and 3
 * the bottom tabs.
 */
package com.taldabex.property.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainAcMainBindingImpl extends QdMainAcMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id. The root and the mask are not listed, and the
        // constructor clears their tags after the views are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 2);
        sViewsWithIds.put(R.id.tl_bottom, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public QdMainAcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots, matching indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QdMainAcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field: the model's mask-visibility observable, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call replaces that with 0x4. 0x4
                // lies outside the two mapped flags and marks everything dirty, so it passes the
                // 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.mainModel == variableId) {
            setMainModel((com.taldabex.property.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable com.taldabex.property.main.viewmodel.MainViewModel MainModel) {
        this.mMainModel = MainModel;
        synchronized(this) {
            // Flag 0x2 marks the model itself as changed, so the next executeBindings reads it
            // again and registers its current observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, matching the updateRegistration(0, …) call in
                // executeBindings.
                return onChangeMainModelMMaskVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainModelMMaskVisible(androidx.databinding.ObservableInt MainModelMMaskVisible, int fieldId) {
        // Only a change reported for BR._all sets flag 0x1; a change reported under any other
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating raises new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt mainModelMMaskVisible = null;
        com.taldabex.property.main.viewmodel.MainViewModel mainModel = mMainModel;
        // Stays 0, which is View.VISIBLE, when the model or its observable is null.
        int vMaskAndroidVisibilityMainModelMMaskVisibleGetVMaskAndroidVisibilityInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (mainModel != null) {
                        // read mainModel.mMaskVisible
                        mainModelMMaskVisible = mainModel.getMMaskVisible();
                    }
                    // Registering on every pass keeps field 0 pointing at whichever observable the
                    // model currently holds.
                    updateRegistration(0, mainModelMMaskVisible);

                    if (mainModelMMaskVisible != null) {
                        // read mainModel.mMaskVisible.get()
                        vMaskAndroidVisibilityMainModelMMaskVisibleGetVMaskAndroidVisibilityInt0 = mainModelMMaskVisible.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the observable should hold one of the
            // View visibility constants.
            this.vMask.setVisibility(vMaskAndroidVisibilityMainModelMMaskVisibleGetVMaskAndroidVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel.mMaskVisible
        flag 1 (0x2L): mainModel
    flag mapping end*/
}
