/*
 * Declares the binding for the ep_ac_ledger layout. It holds that layout's two round buttons, its
 * guideline and its RecyclerView, plus the bindable view model, and offers static factories that
 * either inflate the layout or wrap a view that is already inflated. Every factory ends in a
 * library call that resolves the concrete binding for R.layout.ep_ac_ledger and casts the result
 * to this type, so that layout must resolve to a subclass of it. Setting the view model is
 * abstract so a subclass can mark it dirty and schedule a rebind.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EpLedgerViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class EpAcLedgerBinding extends ViewDataBinding {
    @NonNull
    public final QDRoundButton btnCancel;
    @NonNull
    public final QDRoundButton btnSave;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView rlvContent;
    /**
     * Written by the subclass's setter and read directly by its rebind and click code, so
     * assigning this field by itself marks nothing dirty and does not refresh the views.
     */
    @Bindable
    public EpLedgerViewModel viewModel;

    /**
     * The view arguments arrive already looked up from the inflated layout and are kept in final
     * fields, so each binding stays tied to one view tree.
     */
    public EpAcLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount, QDRoundButton btnCancel, QDRoundButton btnSave,
                             Guideline gl, RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.guideline = gl;
        this.rlvContent = rlvContent;
    }

    public abstract void setViewModel(@Nullable EpLedgerViewModel viewModel);

    @Nullable
    public EpLedgerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent view, using the default binding component.
     */
    @NonNull
    public static EpAcLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpAcLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpAcLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on to the layout inflation unchanged, with the same
        // meaning they have in LayoutInflater.inflate.
        return (EpAcLedgerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ep_ac_ledger, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EpAcLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EpAcLedgerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ep_ac_ledger, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from ep_ac_ledger instead of inflating a new one.
     */
    public static EpAcLedgerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpAcLedgerBinding bind(@NonNull View view, @Nullable Object component) {
        return (EpAcLedgerBinding) ViewDataBinding.bind(component, view, R.layout.ep_ac_ledger);
    }

}
