/*
 * Declares the binding for the qd_login_scan_login layout. It exposes the two round text views the
 * layout binds, tvCancel and tvOk, and holds a bindable ScanLoginViewModel reference; the concrete
 * subclass supplies setVM and the update logic. Each static bind and inflate overload ends in
 * ViewDataBinding's own binding or inflation with this layout id, and uses DataBindingUtil's
 * default component when none is given.
 */
package com.taldabex.property.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.login.R;
import com.taldabex.property.login.viewmodel.ScanLoginViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QdLoginScanLoginBinding extends ViewDataBinding {

    @NonNull
    public final QDRoundTextView tvCancel;
    @NonNull
    public final QDRoundTextView tvOk;
    @Bindable
    public ScanLoginViewModel mVM;

    public QdLoginScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   QDRoundTextView tvCancel, QDRoundTextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    public static QdLoginScanLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QdLoginScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the qd_login_scan_login layout id and casts the
        // result to this type.
        return (QdLoginScanLoginBinding) bind(component, view, R.layout.qd_login_scan_login);
    }

    @Deprecated
    @NonNull
    public static QdLoginScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QdLoginScanLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qd_login_scan_login, root, attachToRoot, component);
    }

    @NonNull
    public static QdLoginScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QdLoginScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdLoginScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied to the root.
        return (QdLoginScanLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qd_login_scan_login, null, false, component);
    }

    /**
     * The subclass implementation stores the view model, sets its dirty bit and queues a rebind.
     */
    public abstract void setVM(@Nullable ScanLoginViewModel VM);

    @Nullable
    public ScanLoginViewModel getVM() {
        return mVM;
    }
}
