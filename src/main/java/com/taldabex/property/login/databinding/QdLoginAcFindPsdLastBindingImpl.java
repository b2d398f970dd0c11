/*
 * Binds a password-reset screen, with two clear-able edit fields, a round "next" button, a title
 * and a tips text, to a FindPsdLastViewModel. Setting the view model, or a change in its two
 * observables, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes only the values whose bits are set. A button click
 * goes through mCallback16 into _internalCallbackOnClick, which hands the clicked view to the view
 * model's click command.
 */
package com.taldabex.property.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.login.BR;
import com.taldabex.property.login.R;

import app.command.Command;

public class QdLoginAcFindPsdLastBindingImpl extends QdLoginAcFindPsdLastBinding implements com.taldabex.property.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_psd_line1, 6);
        sViewsWithIds.put(R.id.login_psd_line2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public QdLoginAcFindPsdLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdLoginAcFindPsdLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches nextEnabled and slot 1 watches
        // mTvTips, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.taldabex.qdui.widget.QDClearEditText) bindings[2]
            , (com.taldabex.qdui.widget.QDClearEditText) bindings[3]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
            );
        // Clears the tag on each bound view once mapBindings has located it through the bindings
        // array.
        this.findNewPsd.setTag(null);
        this.findNewPsdAgain.setTag(null);
        this.goNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.taldabex.property.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 0x8 alone. 0x8 is included in
                // every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe and 0x8), so a full
                // invalidation re-reads every value and is the only case that attaches the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other variable id so the caller knows the variable was not taken.
        if (BR.findPsdLastViewModel == variableId) {
            setFindPsdLastViewModel((com.taldabex.property.login.viewmodel.FindPsdLastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindPsdLastViewModel(@Nullable com.taldabex.property.login.viewmodel.FindPsdLastViewModel FindPsdLastViewModel) {
        this.mFindPsdLastViewModel = FindPsdLastViewModel;
        synchronized(this) {
            // Flag 0x4 is in masks 0xd, 0xc and 0xe, so a new view model re-reads every value. It
            // is not in 0x8, so the click listener stays attached; that listener reads the view
            // model only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.findPsdLastViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFindPsdLastViewModelNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFindPsdLastViewModelMTvTips((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableBoolean and ObservableInt send from set(),
     * marks the value dirty. Any other field id returns false and sets no flag.
     */
    private boolean onChangeFindPsdLastViewModelNextEnabled(androidx.databinding.ObservableBoolean FindPsdLastViewModelNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindPsdLastViewModelMTvTips(androidx.databinding.ObservableInt FindPsdLastViewModelMTvTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives while binding
        // runs then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean findPsdLastViewModelNextEnabledGet = false;
        android.text.TextWatcher findPsdLastViewModelMEdtNewPsdAgain = null;
        com.taldabex.property.login.viewmodel.FindPsdLastViewModel findPsdLastViewModel = mFindPsdLastViewModel;
        java.lang.String findPsdLastViewModelTitle = null;
        androidx.databinding.ObservableBoolean findPsdLastViewModelNextEnabled = null;
        int findPsdLastViewModelMTvTipsGet = 0;
        androidx.databinding.ObservableInt findPsdLastViewModelMTvTips = null;
        android.text.TextWatcher findPsdLastViewModelMEdtNewPsd = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after nextEnabled changes, the flags are 0x1. 0x1 & 0xd is nonzero, so the
            // button state is re-read; 0x1 & 0xc and 0x1 & 0xe are zero, so the watchers, title
            // and tips are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (findPsdLastViewModel != null) {
                    // read findPsdLastViewModel.nextEnabled
                    findPsdLastViewModelNextEnabled = findPsdLastViewModel.getNextEnabled();
                }
                // Moves slot 0's listener to the current observable. Passing null, when there is
                // no view model or no observable, removes the old registration.
                updateRegistration(0, findPsdLastViewModelNextEnabled);


                if (findPsdLastViewModelNextEnabled != null) {
                    // read findPsdLastViewModel.nextEnabled.get()
                    findPsdLastViewModelNextEnabledGet = findPsdLastViewModelNextEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (findPsdLastViewModel != null) {
                    // read findPsdLastViewModel.mEdtNewPsdAgain
                    findPsdLastViewModelMEdtNewPsdAgain = findPsdLastViewModel.getMEdtNewPsdAgain();
                    // read findPsdLastViewModel.title
                    findPsdLastViewModelTitle = findPsdLastViewModel.getTitle();
                    // read findPsdLastViewModel.mEdtNewPsd
                    findPsdLastViewModelMEdtNewPsd = findPsdLastViewModel.getMEdtNewPsd();
                }
        }
        // Mask 0xe covers an mTvTips change (0x2), a new view model (0x4) and a full invalidation
        // (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (findPsdLastViewModel != null) {
                    // read findPsdLastViewModel.mTvTips
                    findPsdLastViewModelMTvTips = findPsdLastViewModel.getMTvTips();
                }
                updateRegistration(1, findPsdLastViewModelMTvTips);


                // The default 0 equals View.VISIBLE, so with no observable the tips text is shown.
                if (findPsdLastViewModelMTvTips != null) {
                    // read findPsdLastViewModel.mTvTips.get()
                    findPsdLastViewModelMTvTipsGet = findPsdLastViewModelMTvTips.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model supplies the watchers as objects, and they are attached here on each
            // 0x4 or 0x8 pass.
            this.findNewPsd.addTextChangedListener(findPsdLastViewModelMEdtNewPsd);
            this.findNewPsdAgain.addTextChangedListener(findPsdLastViewModelMEdtNewPsdAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, findPsdLastViewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.goNext.setEnabled(findPsdLastViewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.goNext.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is used directly as the visibility constant, so mTvTips must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView5.setVisibility(findPsdLastViewModelMTvTipsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current view model when the click happens. If either the view model or its
        // command is null, the click does nothing.
        com.taldabex.property.login.viewmodel.FindPsdLastViewModel findPsdLastViewModel = mFindPsdLastViewModel;
        if (findPsdLastViewModel != null) {
            Command<android.view.View> findPsdLastViewModelCommandOnClick = findPsdLastViewModel.getCommandOnClick();
            if (findPsdLastViewModelCommandOnClick != null) {
                findPsdLastViewModelCommandOnClick.execute(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findPsdLastViewModel.nextEnabled
        flag 1 (0x2L): findPsdLastViewModel.mTvTips
        flag 2 (0x4L): findPsdLastViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
