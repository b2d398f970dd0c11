/*
 * Binds a FindPsdViewModel to the views of a phone-and-password form and routes the form's clicks
 * and focus changes back to that model. Setting the model through setVariable or
 * setFindPsdViewModel marks it dirty and asks for a rebind. executeBindings then reads each model
 * value, registers for changes on the observable ones, and writes the values into the views. A
 * later change to a registered observable arrives in onFieldChange under its local id 0–17 and
 * sets one bit in mDirtyFlags, so the next pass updates only the views that depend on it.
 * mDirtyFlags is the state shared between these paths, and every access to it is guarded by
 * synchronized(this). Clicks and focus changes pass through numbered callback objects into
 * _internalCallbackOnClick and _internalCallbackOnFocusChange, which look up the current model
 * only when the event fires.
 */
package com.taldabex.property.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.login.BR;
import com.taldabex.property.login.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;

/**
* DataBinder impl.
*/
@SuppressWarnings("unchecked")
public class QdLoginAcFindPsdBindingImpl extends QdLoginAcFindPsdBinding implements com.taldabex.property.login.generated.callback.OnClickListener.Listener, com.taldabex.property.login.generated.callback.OnFocusChangeListener.Listener {

    /**
     * The layout includes no other binding layouts, so null is passed to mapBindings as the
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array, for views that are looked up by
     * id rather than found through a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // login_psd_line goes into slot 13, the last of the 14 slots that mapBindings fills, and
        // reaches the base class as bindings[13]. No tag is cleared for it and nothing is ever
        // written to it in executeBindings.
        sViewsWithIds.put(R.id.login_psd_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The EditText in slot 4 is kept here rather than in the base class. It receives the phone
     * text, the model's phone TextWatcher, and focus callback id 2.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field wraps this binding with a fixed id, and the id tells the
     * _internalCallback methods which view fired. Ids map as 1 loginPhoneArea click, 2 mboundView4
     * focus, 3 getCode click, 4 ivPhoneClear click, 5 findEtPsd focus, 6 getCodeAgain click, 7
     * ivPasswordClear click. They are created once in the constructor and attached only when the
     * 0x80000 bit is set.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Entry point for inflating code: mapBindings walks the view tree under root and fills a
     * 14-entry array (slots 0–13) with the views it finds, using sViewsWithIds for views found by
     * id.
     */
    public QdLoginAcFindPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its expected view type. If a slot index or
     * a type does not match the layout, a ClassCastException is thrown here.
     */
    @SuppressWarnings("unchecked")
    private QdLoginAcFindPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 18 is the number of local observable ids, matching cases 0–17 in
        // onFieldChange. The remaining arguments hand slots 2, 8, 10, 5, 9, 11, 6, 12, 3, 7, 13
        // and 1, in that order, to the base class fields.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[12]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
            );
        // Once each found view is held in a field, its tag is set to null, so the views do not
        // keep the tags used during lookup.
        this.findEtPhone.setTag(null);
        this.findEtPsd.setTag(null);
        this.findSendCode.setTag(null);
        this.getCode.setTag(null);
        this.getCodeAgain.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.ivPhoneClear.setTag(null);
        this.loginLoginBt.setTag(null);
        this.loginPhoneArea.setTag(null);
        this.loginPhoneLine.setTag(null);
        // Slot 0 is the root ConstraintLayout. Nothing in executeBindings writes to it apart from
        // this tag reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        // Ties the root view to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldabex.property.login.generated.callback.OnClickListener(this, 6);
        // The callbacks must exist before invalidateAll runs, because the first executeBindings
        // pass attaches them to the views.
        mCallback2 = new com.taldabex.property.login.generated.callback.OnFocusChangeListener(this, 2);
        mCallback5 = new com.taldabex.property.login.generated.callback.OnFocusChangeListener(this, 5);
        mCallback1 = new com.taldabex.property.login.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.taldabex.property.login.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.taldabex.property.login.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.taldabex.property.login.generated.callback.OnClickListener(this, 3);
        // Sets bit 19, so the first pass runs every update block, including the one that attaches
        // the click and focus callbacks.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in, but no pending bit is lost. Every
                // update mask in executeBindings contains 0x80000, so a pass with only this bit
                // set still refreshes every view.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings to run later; the views are not updated synchronously here.
        requestRebind();
    }

    /**
     * Reports whether a rebind is owed. Any nonzero bit, from a model swap, an observable change
     * or invalidateAll, counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings uses to clear the flags,
            // so the caller never sees a partly cleared value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the variable id. It returns whether this layout
     * declares a variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // findPsdViewModel is the only variable this binding accepts. If the object passed is not
        // a FindPsdViewModel, the cast throws a ClassCastException.
        if (BR.findPsdViewModel == variableId) {
            setFindPsdViewModel((com.taldabex.property.login.viewmodel.FindPsdViewModel) variable);
        }
        else {
            // An unknown id is ignored rather than rejected, and returning false lets the caller
            // detect that.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model; null is accepted and makes the next pass write default values.
     */
    @Override
    public void setFindPsdViewModel(@Nullable com.taldabex.property.login.viewmodel.FindPsdViewModel FindPsdViewModel) {
        // The field is assigned before the dirty bit is set, so a pass triggered by that bit
        // always reads the new model.
        this.mFindPsdViewModel = FindPsdViewModel;
        synchronized(this) {
            // Bit 18 is part of every update mask except the listener-only 0x80000 check. A model
            // swap therefore re-reads all values and moves every observable registration to the
            // new model's fields, while the callbacks that are already attached stay in place.
            mDirtyFlags |= 0x40000L;
        }
        // Tells anything observing this binding that the variable itself changed.
        notifyPropertyChanged(BR.findPsdViewModel);
        // Schedules the pass that applies the new model to the views.
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, and each case
     * casts object to the type registered at that index. A true result means a dirty bit was set
     * and a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFindPsdViewModelMSendCodeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFindPsdViewModelGetCodeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFindPsdViewModelMPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFindPsdViewModelGetCodeAgainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFindPsdViewModelCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeFindPsdViewModelMPsdTop((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeFindPsdViewModelGetCodeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFindPsdViewModelGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFindPsdViewModelMPsdClear((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFindPsdViewModelMPhoneClear((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFindPsdViewModelGetCodeAgain((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeFindPsdViewModelGetCodeAgainEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeFindPsdViewModelMPsdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFindPsdViewModelMPhoneLayout((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeFindPsdViewModelMSendCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeFindPsdViewModelMCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeFindPsdViewModelNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeFindPsdViewModelGetCodeAgainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0–17 were never registered, so they cause no rebind.
        return false;
    }
    /**
     * Each handler reacts only when fieldId is BR._all, which the observable wrappers report when
     * their whole value changes. Any other id is ignored. The bit set is 1 << localFieldId; here
     * id 0 gives 0x1.
     */
    private boolean onChangeFindPsdViewModelMSendCodeVisible(androidx.databinding.ObservableInt FindPsdViewModelMSendCodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 gives bit 0x2, which drives getCode's visibility.
     */
    private boolean onChangeFindPsdViewModelGetCodeVisible(androidx.databinding.ObservableInt FindPsdViewModelGetCodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 gives 0x4, which refreshes the text of mboundView4 from mPhoneText.
     */
    private boolean onChangeFindPsdViewModelMPhoneText(androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 gives 0x8, which drives getCodeAgain's text color.
     */
    private boolean onChangeFindPsdViewModelGetCodeAgainColor(androidx.databinding.ObservableInt FindPsdViewModelGetCodeAgainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 gives 0x10, which re-applies the cursor position on findEtPsd.
     */
    private boolean onChangeFindPsdViewModelCursorPosition(androidx.databinding.ObservableInt FindPsdViewModelCursorPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is an ObservableFloat; bit 0x20 re-applies findEtPsd's top margin.
     */
    private boolean onChangeFindPsdViewModelMPsdTop(androidx.databinding.ObservableFloat FindPsdViewModelMPsdTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 gives 0x40, which drives getCode's text color.
     */
    private boolean onChangeFindPsdViewModelGetCodeColor(androidx.databinding.ObservableInt FindPsdViewModelGetCodeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 gives 0x80, which drives getCode's enabled state.
     */
    private boolean onChangeFindPsdViewModelGetCodeEnable(androidx.databinding.ObservableBoolean FindPsdViewModelGetCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 gives 0x100, which drives ivPasswordClear's visibility.
     */
    private boolean onChangeFindPsdViewModelMPsdClear(androidx.databinding.ObservableInt FindPsdViewModelMPsdClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 gives 1 << 9 = 0x200, which drives ivPhoneClear's visibility.
     */
    private boolean onChangeFindPsdViewModelMPhoneClear(androidx.databinding.ObservableInt FindPsdViewModelMPhoneClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 gives 0x400, which drives getCodeAgain's visibility.
     */
    private boolean onChangeFindPsdViewModelGetCodeAgain(androidx.databinding.ObservableInt FindPsdViewModelGetCodeAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 gives 0x800, which drives getCodeAgain's enabled state.
     */
    private boolean onChangeFindPsdViewModelGetCodeAgainEnable(androidx.databinding.ObservableBoolean FindPsdViewModelGetCodeAgainEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 gives 0x1000, which refreshes findEtPsd's text.
     */
    private boolean onChangeFindPsdViewModelMPsdText(androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMPsdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 gives 0x2000, which drives the visibility of both findEtPhone and loginPhoneLine.
     */
    private boolean onChangeFindPsdViewModelMPhoneLayout(androidx.databinding.ObservableInt FindPsdViewModelMPhoneLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 gives 0x4000, which refreshes findSendCode's text.
     */
    private boolean onChangeFindPsdViewModelMSendCodeText(androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 gives 0x8000, which refreshes loginPhoneArea's text.
     */
    private boolean onChangeFindPsdViewModelMCountryCode(androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 gives 0x10000. Its mask 0xd0000 is 0x80000 | 0x40000 | 0x10000, so only loginLoginBt's
     * enabled state is rewritten.
     */
    private boolean onChangeFindPsdViewModelNextEnabled(androidx.databinding.ObservableBoolean FindPsdViewModelNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 gives 0x20000, the highest observable bit. Its mask 0xe0000 covers this bit plus bits
     * 18 and 19.
     */
    private boolean onChangeFindPsdViewModelGetCodeAgainText(androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelGetCodeAgainText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads every value whose mask intersects the dirty bits, then
     * writes those values into the views under the same masks, so each write uses a value read in
     * this pass.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands during the pass
        // sets a fresh bit and leads to another pass, instead of being wiped by a late clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null.
        // Visibility 0 is View.VISIBLE, strings are null and booleans are false, so with no model
        // loginLoginBt is disabled and findSendCode is visible.
        int findSendCodeVisibility = 0;
        int getCodeVisibility = 0;
        java.lang.String findSendCodeMSendCodeText = null;
        android.text.TextWatcher findEtPsdMPsdClearChanged = null;
        int ivPasswordClearMPsdClear = 0;
        java.lang.String loginLoginBtMButtonText = null;
        java.lang.String titleText = null;
        int ivPhoneClearMPhoneClear = 0;
        int passwordCharSequenceMPsdCursorPosition = 0;
        float findEtPsdMPsdTop = 0;
        java.lang.String mboundView4TrimGetMPhoneText = null;
        java.lang.String loginPhoneAreaMCountryCode = null;
        android.text.TextWatcher mboundView4MPhoneChanged = null;
        // Despite its name, this holds the value of getCodeEnable and is written only to getCode's
        // enabled state.
        boolean FindPsdViewModelNextEnabledGetGetCodeAgainEnable = false;
        boolean FindPsdViewModelGetCodeAgainEnable = false;
        // A local copy keeps the whole pass on one model, even if setFindPsdViewModel runs on
        // another thread meanwhile.
        com.taldabex.property.login.viewmodel.FindPsdViewModel FindPsdViewModel = mFindPsdViewModel;
        int FindPsdViewModelMPhoneLayoutGetInt = 0;
        Command<android.view.View> loginLoginBtMButtonClickandroidUtilViewViewOnClickListener = null;
        int getCodeAgainVisibility = 0;
        java.lang.String findEtPsdMPsdTextGet = null;
        int getCodeAgainTextColor = 0;
        int getCodeTextColor = 0;
        java.lang.String getCodeAgainTextString = null;
        boolean loginLoginBtEnabled = false;

        // 0xfffff covers all 20 bits (0–19). If none is set, no value is read and no write block
        // matches.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each mask pairs the observable's own bit with 0x40000 (model swapped) and 0x80000
            // (full invalidate). For example, 0xc0001 = 0x1 | 0x40000 | 0x80000.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelMSendCodeVisible = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mSendCodeVisible
                        FindPsdViewModelMSendCodeVisible = FindPsdViewModel.getMSendCodeVisible();
                    }
                    // This is called even when the observable is null, which drops the listener
                    // that was registered under id 0. Changes on an old model's field therefore
                    // stop reaching onFieldChange after a swap.
                    updateRegistration(0, FindPsdViewModelMSendCodeVisible);
                    if (FindPsdViewModelMSendCodeVisible != null) {
                        findSendCodeVisibility = FindPsdViewModelMSendCodeVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelGetCodeVisible = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.getCodeVisible
                        FindPsdViewModelGetCodeVisible = FindPsdViewModel.getGetCodeVisible();
                    }
                    updateRegistration(1, FindPsdViewModelGetCodeVisible);
                    if (FindPsdViewModelGetCodeVisible != null) {
                        getCodeVisibility = FindPsdViewModelGetCodeVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMPhoneText = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mPhoneText
                        FindPsdViewModelMPhoneText = FindPsdViewModel.getMPhoneText();
                    }
                    // A null ObservableField, or one holding null, leaves the text as null, and
                    // that null is written to mboundView4.
                    updateRegistration(2, FindPsdViewModelMPhoneText);
                    if (FindPsdViewModelMPhoneText != null) {
                        mboundView4TrimGetMPhoneText = FindPsdViewModelMPhoneText.get();
                    }
            }
            // These five values are plain getters rather than observables, so nothing is
            // registered for them. They are re-read only when the model is swapped or everything
            // is invalidated.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mPhoneChanged
                        mboundView4MPhoneChanged = FindPsdViewModel.getMPhoneChanged();
                        // read FindPsdViewModel.title
                        titleText = FindPsdViewModel.getTitle();
                        // read FindPsdViewModel.mPsdClearChanged
                        findEtPsdMPsdClearChanged = FindPsdViewModel.getMPsdClearChanged();
                        // read FindPsdViewModel.commandOnClick
                        loginLoginBtMButtonClickandroidUtilViewViewOnClickListener = FindPsdViewModel.getCommandOnClick();
                        // read FindPsdViewModel.mButtonText
                        loginLoginBtMButtonText = FindPsdViewModel.getMButtonText();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelGetCodeAgainColor = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.getCodeAgainColor
                        FindPsdViewModelGetCodeAgainColor = FindPsdViewModel.getGetCodeAgainColor();
                    }
                    updateRegistration(3, FindPsdViewModelGetCodeAgainColor);
                    if (FindPsdViewModelGetCodeAgainColor != null) {
                        getCodeAgainTextColor = FindPsdViewModelGetCodeAgainColor.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelCursorPosition = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.cursorPosition
                        FindPsdViewModelCursorPosition = FindPsdViewModel.getCursorPosition();
                    }
                    // The cursor value is registered under id 4, matching case 4 in onFieldChange.
                    updateRegistration(4, FindPsdViewModelCursorPosition);
                    if (FindPsdViewModelCursorPosition != null) {
                        passwordCharSequenceMPsdCursorPosition = FindPsdViewModelCursorPosition.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    androidx.databinding.ObservableFloat FindPsdViewModelMPsdTop = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mPsdTop
                        FindPsdViewModelMPsdTop = FindPsdViewModel.getMPsdTop();
                    }
                    // Registered under id 5; the float goes to setTopMargin in the write phase.
                    updateRegistration(5, FindPsdViewModelMPsdTop);
                    if (FindPsdViewModelMPsdTop != null) {
                        findEtPsdMPsdTop = FindPsdViewModelMPsdTop.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelGetCodeColor = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.getCodeColor
                        FindPsdViewModelGetCodeColor = FindPsdViewModel.getGetCodeColor();
                    }
                    updateRegistration(6, FindPsdViewModelGetCodeColor);
                    if (FindPsdViewModelGetCodeColor != null) {
                        getCodeTextColor = FindPsdViewModelGetCodeColor.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    androidx.databinding.ObservableBoolean FindPsdViewModelGetCodeEnable = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.getCodeEnable
                        FindPsdViewModelGetCodeEnable = FindPsdViewModel.getGetCodeEnable();
                    }
                    // Registered under id 7; its value feeds getCode's enabled state, not
                    // loginLoginBt's.
                    updateRegistration(7, FindPsdViewModelGetCodeEnable);
                    if (FindPsdViewModelGetCodeEnable != null) {
                        FindPsdViewModelNextEnabledGetGetCodeAgainEnable = FindPsdViewModelGetCodeEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelMPsdClear = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mPsdClear
                        FindPsdViewModelMPsdClear = FindPsdViewModel.getMPsdClear();
                    }
                    updateRegistration(8, FindPsdViewModelMPsdClear);
                    if (FindPsdViewModelMPsdClear != null) {
                        ivPasswordClearMPsdClear = FindPsdViewModelMPsdClear.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelMPhoneClear = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mPhoneClear
                        FindPsdViewModelMPhoneClear = FindPsdViewModel.getMPhoneClear();
                    }
                    updateRegistration(9, FindPsdViewModelMPhoneClear);
                    if (FindPsdViewModelMPhoneClear != null) {
                        ivPhoneClearMPhoneClear = FindPsdViewModelMPhoneClear.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelGetCodeAgain = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.getCodeAgain
                        FindPsdViewModelGetCodeAgain = FindPsdViewModel.getGetCodeAgain();
                    }
                    updateRegistration(10, FindPsdViewModelGetCodeAgain);
                    if (FindPsdViewModelGetCodeAgain != null) {
                        getCodeAgainVisibility = FindPsdViewModelGetCodeAgain.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    androidx.databinding.ObservableBoolean FindPsdViewModelGetCodeAgainEnableField = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.getCodeAgainEnable
                        FindPsdViewModelGetCodeAgainEnableField = FindPsdViewModel.getGetCodeAgainEnable();
                    }
                    // Registered under id 11; its value feeds getCodeAgain's enabled state.
                    updateRegistration(11, FindPsdViewModelGetCodeAgainEnableField);
                    if (FindPsdViewModelGetCodeAgainEnableField != null) {
                        FindPsdViewModelGetCodeAgainEnable = FindPsdViewModelGetCodeAgainEnableField.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMPsdText = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mPsdText
                        FindPsdViewModelMPsdText = FindPsdViewModel.getMPsdText();
                    }
                    updateRegistration(12, FindPsdViewModelMPsdText);
                    if (FindPsdViewModelMPsdText != null) {
                        findEtPsdMPsdTextGet = FindPsdViewModelMPsdText.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    androidx.databinding.ObservableInt FindPsdViewModelMPhoneLayout = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mPhoneLayout
                        FindPsdViewModelMPhoneLayout = FindPsdViewModel.getMPhoneLayout();
                    }
                    // This single int is later applied as the visibility of two views.
                    updateRegistration(13, FindPsdViewModelMPhoneLayout);
                    if (FindPsdViewModelMPhoneLayout != null) {
                        FindPsdViewModelMPhoneLayoutGetInt = FindPsdViewModelMPhoneLayout.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMSendCodeText = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mSendCodeText
                        FindPsdViewModelMSendCodeText = FindPsdViewModel.getMSendCodeText();
                    }
                    updateRegistration(14, FindPsdViewModelMSendCodeText);
                    if (FindPsdViewModelMSendCodeText != null) {
                        findSendCodeMSendCodeText = FindPsdViewModelMSendCodeText.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelMCountryCode = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.mCountryCode
                        FindPsdViewModelMCountryCode = FindPsdViewModel.getMCountryCode();
                    }
                    updateRegistration(15, FindPsdViewModelMCountryCode);
                    if (FindPsdViewModelMCountryCode != null) {
                        loginPhoneAreaMCountryCode = FindPsdViewModelMCountryCode.get();
                    }
            }
            // 0xd0000 = 0x10000 | 0x40000 | 0x80000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    androidx.databinding.ObservableBoolean FindPsdViewModelNextEnabled = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.nextEnabled
                        FindPsdViewModelNextEnabled = FindPsdViewModel.getNextEnabled();
                    }
                    // Registered under id 16, matching onChangeFindPsdViewModelNextEnabled.
                    updateRegistration(16, FindPsdViewModelNextEnabled);
                    if (FindPsdViewModelNextEnabled != null) {
                        loginLoginBtEnabled = FindPsdViewModelNextEnabled.get();
                    }
            }
            // 0xe0000 = 0x20000 | 0x40000 | 0x80000.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> FindPsdViewModelGetCodeAgainText = null;

                    if (FindPsdViewModel != null) {
                        // read FindPsdViewModel.getCodeAgainText
                        FindPsdViewModelGetCodeAgainText = FindPsdViewModel.getGetCodeAgainText();
                    }
                    // Registered under id 17, the last valid local id, which is why 18 is passed
                    // to the base constructor.
                    updateRegistration(17, FindPsdViewModelGetCodeAgainText);
                    if (FindPsdViewModelGetCodeAgainText != null) {
                        getCodeAgainTextString = FindPsdViewModelGetCodeAgainText.get();
                    }
            }
        }
        // The write blocks reuse the read masks exactly, so a view is touched only when the value
        // it shows was refreshed in this pass.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.findEtPhone.setVisibility(FindPsdViewModelMPhoneLayoutGetInt);
            this.loginPhoneLine.setVisibility(FindPsdViewModelMPhoneLayoutGetInt);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // The float from mPsdTop goes to the app's own setTopMargin adapter for the password
            // field.
            ViewBindingAdapters.setTopMargin(this.findEtPsd, findEtPsdMPsdTop);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so
            // writing the same text back does not move the user's cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findEtPsd, findEtPsdMPsdTextGet);
        }
        // This block runs only on a model swap or full invalidate, and it applies the plain getter
        // values read earlier.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The model's mPsdClearChanged watcher is added to the password field.
            this.findEtPsd.addTextChangedListener(findEtPsdMPsdClearChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginLoginBt, loginLoginBtMButtonText);
            // Unlike the other clickable views, loginLoginBt does not use an mCallback. Its
            // command is read at rebind time and handed to the app's bindClickCommandView adapter.
            ViewBindingAdapters.bindClickCommandView(this.loginLoginBt, loginLoginBtMButtonClickandroidUtilViewViewOnClickListener, false);
            // The model's mPhoneChanged watcher is added to the phone EditText in slot 4.
            this.mboundView4.addTextChangedListener(mboundView4MPhoneChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The cursor block runs after the findEtPsd text block, so the position is applied to
            // the text that was just set rather than to the old text.
            ViewBindingAdapters.setCursorPosition(this.findEtPsd, passwordCharSequenceMPsdCursorPosition);
        }
        // The callbacks are attached only when bit 19 is set. A model swap needs no re-attachment,
        // because each callback reads mFindPsdViewModel when the event fires.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.findEtPsd.setOnFocusChangeListener(mCallback5);
            this.getCode.setOnClickListener(mCallback3);
            this.getCodeAgain.setOnClickListener(mCallback6);
            this.ivPasswordClear.setOnClickListener(mCallback7);
            this.ivPhoneClear.setOnClickListener(mCallback4);
            this.loginPhoneArea.setOnClickListener(mCallback1);
            this.mboundView4.setOnFocusChangeListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findSendCode, findSendCodeMSendCodeText);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // For example, if mSendCodeVisible is set to 8 (View.GONE), bit 0x1 is marked and this
            // block hides findSendCode without touching any other view.
            this.findSendCode.setVisibility(findSendCodeVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // getCode's enabled state comes from getCodeEnable, through the oddly named local.
            this.getCode.setEnabled(FindPsdViewModelNextEnabledGetGetCodeAgainEnable);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.getCode.setTextColor(getCodeTextColor);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.getCode.setVisibility(getCodeVisibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // getCodeAgain's enabled state comes from getCodeAgainEnable; it is independent of
            // getCode's.
            this.getCodeAgain.setEnabled(FindPsdViewModelGetCodeAgainEnable);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeAgain, getCodeAgainTextString);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.getCodeAgain.setTextColor(getCodeAgainTextColor);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.getCodeAgain.setVisibility(getCodeAgainVisibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // ivPasswordClear's visibility comes straight from the mPsdClear int.
            this.ivPasswordClear.setVisibility(ivPasswordClearMPsdClear);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.ivPhoneClear.setVisibility(ivPhoneClearMPhoneClear);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Enabled only when nextEnabled holds true; with a null model it stays disabled.
            this.loginLoginBt.setEnabled(loginLoginBtEnabled);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneArea, loginPhoneAreaMCountryCode);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // The phone text is written to the slot 4 EditText, whose focus changes go to callback
            // id 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4TrimGetMPhoneText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // FindPsdViewModel
        com.taldabex.property.login.viewmodel.FindPsdViewModel FindPsdViewModel = mFindPsdViewModel;
        // FindPsdViewModel != null
        boolean FindPsdViewModelJavaLangObjectNull = false;


        // Ids 5 (findEtPsd) and 2 (mboundView4) both pass the view and its focus state to
        // changeFocus. The model uses the view argument to tell the two fields apart. With no
        // model bound, the event is dropped.
        switch(sourceId) {
            case 5: {
                FindPsdViewModelJavaLangObjectNull = (FindPsdViewModel) != (null);
                if (FindPsdViewModelJavaLangObjectNull) {



                    FindPsdViewModel.changeFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                FindPsdViewModelJavaLangObjectNull = (FindPsdViewModel) != (null);
                if (FindPsdViewModelJavaLangObjectNull) {



                    FindPsdViewModel.changeFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Each click id (1, 3, 4, 6 and 7) does the same thing: it fetches getCommandOnClick from the
     * current model and runs it with the clicked view, which is how the command tells the views
     * apart. A null model or a null command drops the click. The boolean locals serve only these
     * null checks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean FindPsdViewModelJavaLangObjectNull = false;
        // FindPsdViewModel != null
        boolean FindPsdViewModelJavaLangObjectNull1 = false;
        // FindPsdViewModel != null
        boolean FindPsdViewModelJavaLangObjectNull2 = false;
        // FindPsdViewModel != null
        boolean FindPsdViewModelJavaLangObjectNull3 = false;
        // FindPsdViewModel != null
        boolean FindPsdViewModelJavaLangObjectNull4 = false;
        // FindPsdViewModel
        com.taldabex.property.login.viewmodel.FindPsdViewModel FindPsdViewModel = mFindPsdViewModel;
        // FindPsdViewModel.getCommandOnClick()
        Command<android.view.View> FindPsdViewModelGetCommandOnClick = null;


        switch(sourceId) {
            // Id 7 comes from ivPasswordClear.
            case 7: {
                // FindPsdViewModel != null
                FindPsdViewModelJavaLangObjectNull4 = (FindPsdViewModel) != (null);
                if (FindPsdViewModelJavaLangObjectNull4) {



                    FindPsdViewModelGetCommandOnClick = FindPsdViewModel.getCommandOnClick();


                    // FindPsdViewModel.getCommandOnClick() != null
                    FindPsdViewModelJavaLangObjectNull3 = (FindPsdViewModelGetCommandOnClick) != (null);
                    if (FindPsdViewModelJavaLangObjectNull3) {



                        FindPsdViewModelGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 6 comes from getCodeAgain.
            case 6: {
                // FindPsdViewModel != null
                FindPsdViewModelJavaLangObjectNull2 = (FindPsdViewModel) != (null);
                if (FindPsdViewModelJavaLangObjectNull2) {



                    FindPsdViewModelGetCommandOnClick = FindPsdViewModel.getCommandOnClick();


                    // FindPsdViewModel.getCommandOnClick() != null
                    FindPsdViewModelJavaLangObjectNull1 = (FindPsdViewModelGetCommandOnClick) != (null);
                    if (FindPsdViewModelJavaLangObjectNull1) {



                        FindPsdViewModelGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 4 comes from ivPhoneClear.
            case 4: {
                // FindPsdViewModel != null
                FindPsdViewModelJavaLangObjectNull1 = (FindPsdViewModel) != (null);
                if (FindPsdViewModelJavaLangObjectNull1) {



                    FindPsdViewModelGetCommandOnClick = FindPsdViewModel.getCommandOnClick();


                    // FindPsdViewModel.getCommandOnClick() != null
                    FindPsdViewModelJavaLangObjectNull3 = (FindPsdViewModelGetCommandOnClick) != (null);
                    if (FindPsdViewModelJavaLangObjectNull3) {



                        FindPsdViewModelGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3 comes from getCode.
            case 3: {
                // FindPsdViewModel != null
                FindPsdViewModelJavaLangObjectNull2 = (FindPsdViewModel) != (null);
                if (FindPsdViewModelJavaLangObjectNull2) {



                    FindPsdViewModelGetCommandOnClick = FindPsdViewModel.getCommandOnClick();


                    // FindPsdViewModel.getCommandOnClick() != null
                    FindPsdViewModelJavaLangObjectNull4 = (FindPsdViewModelGetCommandOnClick) != (null);
                    if (FindPsdViewModelJavaLangObjectNull4) {



                        FindPsdViewModelGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 1 comes from loginPhoneArea.
            case 1: {
                // FindPsdViewModel != null
                FindPsdViewModelJavaLangObjectNull = (FindPsdViewModel) != (null);
                if (FindPsdViewModelJavaLangObjectNull) {



                    FindPsdViewModelGetCommandOnClick = FindPsdViewModel.getCommandOnClick();


                    // FindPsdViewModel.getCommandOnClick() != null
                    FindPsdViewModelJavaLangObjectNull1 = (FindPsdViewModelGetCommandOnClick) != (null);
                    if (FindPsdViewModelJavaLangObjectNull1) {



                        FindPsdViewModelGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findPsdViewModel.mSendCodeVisible
        flag 1 (0x2L): findPsdViewModel.getCodeVisible
        flag 2 (0x4L): findPsdViewModel.mPhoneText
        flag 3 (0x8L): findPsdViewModel.getCodeAgainColor
        flag 4 (0x10L): findPsdViewModel.cursorPosition
        flag 5 (0x20L): findPsdViewModel.mPsdTop
        flag 6 (0x40L): findPsdViewModel.getCodeColor
        flag 7 (0x80L): findPsdViewModel.getCodeEnable
        flag 8 (0x100L): findPsdViewModel.mPsdClear
        flag 9 (0x200L): findPsdViewModel.mPhoneClear
        flag 10 (0x400L): findPsdViewModel.getCodeAgain
        flag 11 (0x800L): findPsdViewModel.getCodeAgainEnable
        flag 12 (0x1000L): findPsdViewModel.mPsdText
        flag 13 (0x2000L): findPsdViewModel.mPhoneLayout
        flag 14 (0x4000L): findPsdViewModel.mSendCodeText
        flag 15 (0x8000L): findPsdViewModel.mCountryCode
        flag 16 (0x10000L): findPsdViewModel.nextEnabled
        flag 17 (0x20000L): findPsdViewModel.getCodeAgainText
        flag 18 (0x40000L): findPsdViewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
