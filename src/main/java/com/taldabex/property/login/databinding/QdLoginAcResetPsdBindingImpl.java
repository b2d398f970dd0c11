/*
 * Connects a ResetPsdViewModel to the reset-password screen. It puts three text watchers from the
 * view model on the old, new and confirm password fields, copies the observable phone number into
 * a text view, and sets whether the goNext button is enabled and what it does on click. Changes
 * set bits in mDirtyFlags: 0x1 for nextEnabled, 0x2 for phoneNumber, 0x4 for a replaced view model
 * and 0x8 for full invalidation. After requestRebind, executeBindings takes and clears those bits
 * and refreshes only the views whose mask matches. Observable changes arrive through
 * onFieldChange, and goNext clicks come back through _internalCallbackOnClick, which forwards them
 * to the view model's command.
 */
package com.taldabex.property.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.login.BR;
import com.taldabex.property.login.R;
import com.taldabex.property.login.generated.callback.OnClickListener;

import app.command.Command;

public class QdLoginAcResetPsdBindingImpl extends QdLoginAcResetPsdBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-located view to its slot in the 13-entry bindings array, slots 6 to 12;
        // slots 0 to 5 have no id entry here and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumberText, 6);
        sViewsWithIds.put(R.id.oldPsdText, 7);
        sViewsWithIds.put(R.id.login_psd_line0, 8);
        sViewsWithIds.put(R.id.newPsdText, 9);
        sViewsWithIds.put(R.id.login_psd_line1, 10);
        sViewsWithIds.put(R.id.confirmText, 11);
        sViewsWithIds.put(R.id.login_psd_line2, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public QdLoginAcResetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, matching indices 0 to 12 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QdLoginAcResetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching local ids
        // 0 and 1 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[11]
                , (com.taldabex.qdui.widget.QDClearEditText) bindings[2]
                , (com.taldabex.qdui.widget.QDClearEditText) bindings[3]
                , (com.taldabex.qdui.widget.QDClearEditText) bindings[4]
                , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[6]
        );
        // Tags on the slot 0 to 5 views are reset to null once mapping is done; the id-mapped
        // views keep theirs.
        this.findNewOld.setTag(null);
        this.findNewPsd.setTag(null);
        this.findNewPsdAgain.setTag(null);
        this.goNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone still reaches every block in executeBindings,
            // because each mask there includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the resetPsdViewModel id is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.resetPsdViewModel == variableId) {
            setResetPsdViewModel((com.taldabex.property.login.viewmodel.ResetPsdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResetPsdViewModel(@Nullable com.taldabex.property.login.viewmodel.ResetPsdViewModel ResetPsdViewModel) {
        this.mResetPsdViewModel = ResetPsdViewModel;
        synchronized (this) {
            // 0x4 is in every mask except the lone 0x8 check, so a new view model refreshes the
            // watchers, enabled state and phone text but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resetPsdViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for nextEnabled and 1 for
        // phoneNumber; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeResetPsdViewModelNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeResetPsdViewModelPhoneNumber((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResetPsdViewModelNextEnabled(androidx.databinding.ObservableBoolean ResetPsdViewModelNextEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true asks the base class to
        // schedule a rebind, any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResetPsdViewModelPhoneNumber(androidx.databinding.ObservableField<String> ResetPsdViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives while views are updating
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean resetPsdViewModelNextEnabled = null;
        com.taldabex.property.login.viewmodel.ResetPsdViewModel resetPsdViewModel = mResetPsdViewModel;
        android.text.TextWatcher resetPsdViewModelMEdtNewPsdAgain = null;
        java.lang.String resetPsdViewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPsdViewModelPhoneNumber = null;
        android.text.TextWatcher resetPsdViewModelMEdtNewPsd = null;
        android.text.TextWatcher resetPsdViewModelMEdtOldPsd = null;
        boolean resetPsdViewModelNextEnabledGet = false;

        // 0xf is the union of all four bits; with none set, no view model values are read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is view model (0x4) or full invalidation (0x8); the watcher getters are only
            // re-read when the view model itself is replaced.
            if ((dirtyFlags & 0xcL) != 0) {

                if (resetPsdViewModel != null) {
                    // read resetPsdViewModel.mEdtNewPsdAgain
                    resetPsdViewModelMEdtNewPsdAgain = resetPsdViewModel.getMEdtNewPsdAgain();
                    // read resetPsdViewModel.mEdtNewPsd
                    resetPsdViewModelMEdtNewPsd = resetPsdViewModel.getMEdtNewPsd();
                    // read resetPsdViewModel.mEdtOldPsd
                    resetPsdViewModelMEdtOldPsd = resetPsdViewModel.getMEdtOldPsd();
                }
            }

        // 0xd adds the nextEnabled bit, so a nextEnabled change alone gives dirtyFlags 0x1, which
        // matches 0xd but not 0xc or 0xe, and only the button's enabled state is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (resetPsdViewModel != null) {
                    // read resetPsdViewModel.nextEnabled
                    resetPsdViewModelNextEnabled = resetPsdViewModel.getNextEnabled();
                }
                // Re-registers slot 0 on the current ObservableBoolean, or on null when the view
                // model is null; in that case the enabled value stays false.
                updateRegistration(0, resetPsdViewModelNextEnabled);

                if (resetPsdViewModelNextEnabled != null) {
                    // read resetPsdViewModel.nextEnabled.get()
                    resetPsdViewModelNextEnabledGet = resetPsdViewModelNextEnabled.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (resetPsdViewModel != null) {
                    // read resetPsdViewModel.phoneNumber
                    resetPsdViewModelPhoneNumber = resetPsdViewModel.getPhoneNumber();
                }
                // Re-registers slot 1 the same way; a null view model or phone field leaves
                // resetPsdViewModelPhoneNumberGet null, and that null is what setText receives.
                updateRegistration(1, resetPsdViewModelPhoneNumber);

                if (resetPsdViewModelPhoneNumber != null) {
                    // read resetPsdViewModel.phoneNumber.get()
                    resetPsdViewModelPhoneNumberGet = resetPsdViewModelPhoneNumber.get();
                }
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.findNewOld.addTextChangedListener(resetPsdViewModelMEdtOldPsd);
            this.findNewPsd.addTextChangedListener(resetPsdViewModelMEdtNewPsd);
            this.findNewPsdAgain.addTextChangedListener(resetPsdViewModelMEdtNewPsdAgain);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.goNext.setEnabled(resetPsdViewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.goNext.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, resetPsdViewModelPhoneNumberGet);
        }
    }

    /**
     * The view model is copied to a local first so the null check and getCommandOnClick see the
     * same object even if setResetPsdViewModel runs on another thread; sourceId is not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.property.login.viewmodel.ResetPsdViewModel resetPsdViewModel = mResetPsdViewModel;
        // resetPsdViewModel != null
        boolean resetPsdViewModelJavaLangObjectNull = false;

        resetPsdViewModelJavaLangObjectNull = (resetPsdViewModel) != (null);
        if (resetPsdViewModelJavaLangObjectNull) {
            Command<View> resetPsdViewModelCommandOnClick = resetPsdViewModel.getCommandOnClick();
            // A missing view model or command makes the click do nothing.
            if (resetPsdViewModelCommandOnClick != null) {
                resetPsdViewModelCommandOnClick.execute(callbackArg_0);
            }
        }
    }

}
