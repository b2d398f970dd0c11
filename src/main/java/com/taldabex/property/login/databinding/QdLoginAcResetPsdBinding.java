/*
 * Declares the views of the reset password layout, holds its ResetPsdViewModel, and provides the
 * static entry points that inflate or bind that layout. Each inflate and bind call resolves to the
 * same layout resource, through ViewDataBinding.inflateInternal or bind. Setting the view model is
 * left to a subclass that implements setResetPsdViewModel.
 */
package com.taldabex.property.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.login.R;
import com.taldabex.property.login.viewmodel.ResetPsdViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.qdui.widget.QDClearEditText;

public abstract class QdLoginAcResetPsdBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final QDClearEditText findNewOld;
    @NonNull
    public final QDClearEditText findNewPsd;
    @NonNull
    public final QDClearEditText findNewPsdAgain;
    @NonNull
    public final QDRoundButton goNext;
    @NonNull
    public final View loginPsdLine0;
    @NonNull
    public final View loginPsdLine1;
    @NonNull
    public final View loginPsdLine2;
    @NonNull
    public final TextView newPsdText;
    @NonNull
    public final TextView oldPsdText;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final QDRoundTextView phoneNumberText;
    /**
     * Read by getResetPsdViewModel. Only a subclass's setResetPsdViewModel is meant to assign it.
     */
    @Bindable
    public ResetPsdViewModel mResetPsdViewModel;

    /**
     * The local field count is passed on to ViewDataBinding, and each view argument is stored
     * unchanged in its final field.
     */
    public QdLoginAcResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmText, QDClearEditText findNewOld, QDClearEditText findNewPsd,
        QDClearEditText findNewPsdAgain, QDRoundButton goNext, View loginPsdLine0,
        View loginPsdLine1, View loginPsdLine2, TextView newPsdText, TextView oldPsdText,
        TextView phoneNumber, QDRoundTextView phoneNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.findNewOld = findNewOld;
        this.findNewPsd = findNewPsd;
        this.findNewPsdAgain = findNewPsdAgain;
        this.goNext = goNext;
        this.loginPsdLine0 = loginPsdLine0;
        this.loginPsdLine1 = loginPsdLine1;
        this.loginPsdLine2 = loginPsdLine2;
        this.newPsdText = newPsdText;
        this.oldPsdText = oldPsdText;
        this.phoneNumber = phoneNumber;
        this.phoneNumberText = phoneNumberText;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is allowed by the annotation.
     */
    public abstract void setResetPsdViewModel(@Nullable ResetPsdViewModel resetPsdViewModel);

    @Nullable
    public ResetPsdViewModel getResetPsdViewModel() {
        return mResetPsdViewModel;
    }

    @NonNull
    public static QdLoginAcResetPsdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QdLoginAcResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QdLoginAcResetPsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdLoginAcResetPsdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the reset password layout, and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<QdLoginAcResetPsdBinding>inflateInternal(inflater, R.layout.qd_login_ac_reset_psd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QdLoginAcResetPsdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<QdLoginAcResetPsdBinding>inflateInternal(inflater, R.layout.qd_login_ac_reset_psd, null, false, component);
    }

    @Deprecated
    public static QdLoginAcResetPsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from the reset password layout.
        return (QdLoginAcResetPsdBinding)bind(component, view, R.layout.qd_login_ac_reset_psd);
    }
}
