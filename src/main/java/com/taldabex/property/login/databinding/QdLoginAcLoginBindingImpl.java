/*
 * Connects the login screen's views to a LoginViewModel and pushes its values into them. Setting
 * the view model, calling invalidateAll, or a change in one of eight observable fields sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the matching view model values, and writes them to the views. Seven listener objects carry
 * fixed ids: clicks and the password focus change come back through the two _internalCallback
 * methods, which look up the current view model at event time.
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
 * Implements both listener callback interfaces so that every listener built in the constructor
 * reports back here with its own id.
 */
public class QdLoginAcLoginBindingImpl extends QdLoginAcLoginBinding implements com.taldabex.property.login.generated.callback.OnClickListener.Listener, com.taldabex.property.login.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 15 of the bindings array filled by mapBindings. Those views are
     * handed to the superclass, but no bound value is ever written to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the array slot where mapBindings places its view. The slots must
        // match the indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_login_et_phone, 12);
        sViewsWithIds.put(R.id.login_phone_line, 13);
        sViewsWithIds.put(R.id.login_psd_line, 14);
        sViewsWithIds.put(R.id.tv_agreement_desc, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here and not in the superclass. It sits at slot 3 of the bindings array and receives
     * the phone text and the phone text watcher.
     */
    @NonNull
    private final com.taldabex.qdui.widget.QDClearEditText phoneEditText;
    @Nullable
    private final android.view.View.OnClickListener passwordClearListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    @Nullable
    private final android.view.View.OnFocusChangeListener passwordFocusListener;
    @Nullable
    private final android.view.View.OnClickListener agreementClickListener;
    @Nullable
    private final android.view.View.OnClickListener phoneAreaClickListener;
    @Nullable
    private final android.view.View.OnClickListener privacyClickListener;
    @Nullable
    private final android.view.View.OnClickListener passwordStatusListener;

    /**
     * Lets mapBindings build a 16-slot array of the layout's views, then passes it to the private
     * constructor.
     */
    public QdLoginAcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 8 passed to super is the number of observable slots, and it must cover ids 0 to
     * 7 used by updateRegistration and onFieldChange. Every cast index must match where
     * mapBindings placed that view.
     */
    private QdLoginAcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[10]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[11]
            );
        // Clears the tags that were used to find each bound view during mapping, now that the
        // views are held in fields.
        this.cbAgreementStatus.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.ivPasswordStatus.setTag(null);
        this.loginForgetPsd.setTag(null);
        this.loginLoginBt.setTag(null);
        this.loginLoginEtPsd.setTag(null);
        this.loginPhoneArea.setTag(null);
        this.loginTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEditText = (com.taldabex.qdui.widget.QDClearEditText) bindings[3];
        this.phoneEditText.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvUserPrivacy.setTag(null);
        // Attaches this binding to the root view so the binding can be found from it later.
        setRootTag(root);
        // listeners
        this.passwordClearListener = new com.taldabex.property.login.generated.callback.OnClickListener(this, 4);
        this.loginClickListener = new com.taldabex.property.login.generated.callback.OnClickListener(this, 5);
        this.passwordFocusListener = new com.taldabex.property.login.generated.callback.OnFocusChangeListener(this, 2);
        this.agreementClickListener = new com.taldabex.property.login.generated.callback.OnClickListener(this, 6);
        this.phoneAreaClickListener = new com.taldabex.property.login.generated.callback.OnClickListener(this, 1);
        this.privacyClickListener = new com.taldabex.property.login.generated.callback.OnClickListener(this, 7);
        this.passwordStatusListener = new com.taldabex.property.login.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending from earlier are replaced by the
                // single bit 0x200. Every mask tested in executeBindings includes 0x200, so every
                // branch still runs.
                mDirtyFlags = 0x200L;
        }
        // Only schedules binding; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails in the cast.
        if (BR.login_viewModel == variableId) {
            setLoginViewModel((com.taldabex.property.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.taldabex.property.login.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings, so a new view model re-reads all
            // fields and re-registers all eight observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.login_viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings. For
        // example, a change to the password observable registered in slot 3 arrives here as 3 and
        // sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLoginEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelMPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginViewModelMPsdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelMPsdClear((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeLoginViewModelPsdEye((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeLoginViewModelMCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginViewModelCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginEnabled(androidx.databinding.ObservableBoolean LoginViewModelLoginEnabled, int fieldId) {
        // Only a change reported with BR._all counts. Returning true marks the binding dirty; any
        // other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelMPhoneText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelMPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsShow(androidx.databinding.ObservableBoolean LoginViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelMPsdText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelMPsdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelMPsdClear(androidx.databinding.ObservableInt LoginViewModelMPsdClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPsdEye(androidx.databinding.ObservableInt LoginViewModelPsdEye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelMCountryCode(androidx.databinding.ObservableField<java.lang.String> LoginViewModelMCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelCursorPosition(androidx.databinding.ObservableInt LoginViewModelCursorPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The reference is read once, so the whole pass uses one view model even if
        // setLoginViewModel runs meanwhile.
        com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.databinding.ObservableBoolean loginViewModelLoginEnabled = null;
        boolean loginViewModelLoginEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelMPhoneText = null;
        java.lang.String loginViewModelMPhoneTextGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener loginViewModelBoxChange = null;
        Command<View> loginViewModelCommandOnClick = null;
        android.text.TextWatcher loginViewModelMPsdClearChanged = null;
        java.lang.String loginViewModelMWelcomeName = null;
        android.text.TextWatcher loginViewModelMPhoneChanged = null;
        androidx.databinding.ObservableBoolean loginViewModelIsShow = null;
        boolean loginViewModelIsShowGet = false;
        int loginViewModelIsShowInputType = 0;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelMPsdText = null;
        java.lang.String loginViewModelMPsdTextGet = null;
        androidx.databinding.ObservableInt loginViewModelMPsdClear = null;
        int loginViewModelMPsdClearGet = 0;
        androidx.databinding.ObservableInt loginViewModelPsdEye = null;
        int loginViewModelPsdEyeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelMCountryCode = null;
        java.lang.String loginViewModelMCountryCodeGet = null;
        androidx.databinding.ObservableInt loginViewModelCursorPosition = null;
        int loginViewModelCursorPositionGet = 0;

        // 0x3ff covers bits 0x1 to 0x200. When nothing is dirty, every read is skipped and the
        // setters below see no matching bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask pairs one field's bit with 0x100 and 0x200. For example, flags of 0x1
            // match only this block and the setEnabled block, so only the login button is touched.
            if ((dirtyFlags & 0x301L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.loginEnabled
                    loginViewModelLoginEnabled = loginViewModel.getLoginEnabled();
                }
                // Registers slot 0 on the current observable, or on null when there is no view
                // model, so later changes reach onFieldChange. The defaults stay false, null or 0
                // when a reference is null.
                updateRegistration(0, loginViewModelLoginEnabled);
                if (loginViewModelLoginEnabled != null) {
                    // read loginViewModel.loginEnabled.get()
                    loginViewModelLoginEnabledGet = loginViewModelLoginEnabled.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mPhoneText
                    loginViewModelMPhoneText = loginViewModel.getMPhoneText();
                }
                updateRegistration(1, loginViewModelMPhoneText);
                if (loginViewModelMPhoneText != null) {
                    // read loginViewModel.mPhoneText.get()
                    loginViewModelMPhoneTextGet = loginViewModelMPhoneText.get();
                }
            }
            // These values are plain getters with no observable, so they are read only when the
            // view model is set or everything is invalidated. Later changes to them do not reach
            // the views.
            if ((dirtyFlags & 0x300L) != 0) {
                if (loginViewModel != null) {
                    loginViewModelBoxChange = loginViewModel.getBoxChange();
                    loginViewModelCommandOnClick = loginViewModel.getCommandOnClick();
                    loginViewModelMPsdClearChanged = loginViewModel.getMPsdClearChanged();
                    loginViewModelMWelcomeName = loginViewModel.getMWelcomeName();
                    loginViewModelMPhoneChanged = loginViewModel.getMPhoneChanged();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.isShow
                    loginViewModelIsShow = loginViewModel.isShow();
                }
                updateRegistration(2, loginViewModelIsShow);
                if (loginViewModelIsShow != null) {
                    // read loginViewModel.isShow.get()
                    loginViewModelIsShowGet = loginViewModelIsShow.get();
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(loginViewModelIsShowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 129 is a text password input type, 1 is plain text
                loginViewModelIsShowInputType = loginViewModelIsShowGet ? 129 : 1;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mPsdText
                    loginViewModelMPsdText = loginViewModel.getMPsdText();
                }
                updateRegistration(3, loginViewModelMPsdText);
                if (loginViewModelMPsdText != null) {
                    // read loginViewModel.mPsdText.get()
                    loginViewModelMPsdTextGet = loginViewModelMPsdText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mPsdClear
                    loginViewModelMPsdClear = loginViewModel.getMPsdClear();
                }
                updateRegistration(4, loginViewModelMPsdClear);
                if (loginViewModelMPsdClear != null) {
                    // read loginViewModel.mPsdClear.get()
                    loginViewModelMPsdClearGet = loginViewModelMPsdClear.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.psdEye
                    loginViewModelPsdEye = loginViewModel.getPsdEye();
                }
                updateRegistration(5, loginViewModelPsdEye);
                if (loginViewModelPsdEye != null) {
                    // read loginViewModel.psdEye.get()
                    loginViewModelPsdEyeGet = loginViewModelPsdEye.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.mCountryCode
                    loginViewModelMCountryCode = loginViewModel.getMCountryCode();
                }
                updateRegistration(6, loginViewModelMCountryCode);
                if (loginViewModelMCountryCode != null) {
                    // read loginViewModel.mCountryCode.get()
                    loginViewModelMCountryCodeGet = loginViewModelMCountryCode.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.cursorPosition
                    loginViewModelCursorPosition = loginViewModel.getCursorPosition();
                }
                updateRegistration(7, loginViewModelCursorPosition);
                if (loginViewModelCursorPosition != null) {
                    // read loginViewModel.cursorPosition.get()
                    loginViewModelCursorPositionGet = loginViewModelCursorPosition.get();
                }
            }
        }

        // Runs with null values when the view model is null, replacing the checkbox listener and
        // the title text with null.
        if ((dirtyFlags & 0x300L) != 0) {
            this.cbAgreementStatus.setOnCheckedChangeListener(loginViewModelBoxChange);
            ViewBindingAdapters.bindClickCommandView(this.loginForgetPsd, loginViewModelCommandOnClick, false);
            this.loginLoginEtPsd.addTextChangedListener(loginViewModelMPsdClearChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTitle, loginViewModelMWelcomeName);
            this.phoneEditText.addTextChangedListener(loginViewModelMPhoneChanged);
        }
        // These listeners do not depend on the view model, so they are attached only on a full
        // invalidation. They read mLoginViewModel at event time, so a later view model is used
        // without reattaching them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivPasswordClear.setOnClickListener(this.passwordClearListener);
            this.ivPasswordStatus.setOnClickListener(this.passwordStatusListener);
            this.loginLoginBt.setOnClickListener(this.loginClickListener);
            this.loginLoginEtPsd.setOnFocusChangeListener(this.passwordFocusListener);
            this.loginPhoneArea.setOnClickListener(this.phoneAreaClickListener);
            this.tvUserAgreement.setOnClickListener(this.agreementClickListener);
            this.tvUserPrivacy.setOnClickListener(this.privacyClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                // The int is passed straight through as a View visibility value. With no view
                // model it stays 0, which is View.VISIBLE.
                this.ivPasswordClear.setVisibility(loginViewModelMPsdClearGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                ViewBindingAdapters.setImageResource(this.ivPasswordStatus, loginViewModelPsdEyeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // With no view model or observable, the value stays false and the button is disabled.
            this.loginLoginBt.setEnabled(loginViewModelLoginEnabledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if(getBuildSdkInt() >= 3) {
                        this.loginLoginEtPsd.setInputType(loginViewModelIsShowInputType);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The text is set before the cursor block below, so the cursor position is applied to
            // the new password text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginLoginEtPsd, loginViewModelMPsdTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapters.setCursorPosition(this.loginLoginEtPsd, loginViewModelCursorPositionGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneArea, loginViewModelMCountryCodeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, loginViewModelMPhoneTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // loginViewModel
                com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    // loginViewModel.commandOnClick
                    Command<View> loginViewModelCommandOnClick = loginViewModel.getCommandOnClick();
                    if (loginViewModelCommandOnClick != null) {
                        loginViewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // loginViewModel
                com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    // loginViewModel.mPsdStatusOnClick
                    Command loginViewModelMPsdStatusOnClick = loginViewModel.getMPsdStatusOnClick();
                    if (loginViewModelMPsdStatusOnClick != null) {
                        loginViewModelMPsdStatusOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // loginViewModel
                com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    // loginViewModel.commandOnClick
                    Command<View> loginViewModelCommandOnClick = loginViewModel.getCommandOnClick();
                    if (loginViewModelCommandOnClick != null) {
                        loginViewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // loginViewModel
                com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    // loginViewModel.commandOnClick
                    Command<View> loginViewModelCommandOnClick = loginViewModel.getCommandOnClick();
                    if (loginViewModelCommandOnClick != null) {
                        loginViewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                // loginViewModel
                com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    // loginViewModel.commandOnClick
                    Command<View> loginViewModelCommandOnClick = loginViewModel.getCommandOnClick();
                    if (loginViewModelCommandOnClick != null) {
                        loginViewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 7: {
                // loginViewModel
                com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    // loginViewModel.commandOnClick
                    Command<View> loginViewModelCommandOnClick = loginViewModel.getCommandOnClick();
                    if (loginViewModelCommandOnClick != null) {
                        loginViewModelCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // loginViewModel
        com.taldabex.property.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        if (loginViewModel != null) {
                loginViewModel.changeFocus(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
