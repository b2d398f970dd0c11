/*
 * Declares the typed binding for the ep_ac_cls layout, exposing a RecyclerView, a rounded confirm
 * text view and an EmptyViewModel variable. Its static inflate and bind overloads resolve that
 * layout and cast the result to this type, using DataBindingUtil's default component when none is
 * given.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.base.EmptyViewModel;
import com.taldabex.enterprise.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class EpAcClsBinding extends ViewDataBinding {

    @NonNull
    public final QDRoundTextView confirmButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Backing field for the emptyViewModel variable; set it through setEmptyViewModel.
     */
    @Bindable
    public EmptyViewModel mEmptyViewModel;

    /**
     * The parameter names follow the layout ids: rlvContent is stored as recyclerView and
     * tvConfirm as confirmButton, so the subclass must pass them in that order.
     */
    public EpAcClsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rlvContent
        , QDRoundTextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rlvContent;
        this.confirmButton = tvConfirm;
    }

    public abstract void setEmptyViewModel(@Nullable EmptyViewModel emptyViewModel);

    @Nullable
    public EmptyViewModel getEmptyViewModel() {
        return mEmptyViewModel;
    }

    @NonNull
    public static EpAcClsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are dropped.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpAcClsBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return (EpAcClsBinding) inflateInternal(inflater, R.layout.ep_ac_cls, null, false, component);
    }

    @NonNull
    public static EpAcClsBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root keeps the parent's layout params but is not added to
        // the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpAcClsBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EpAcClsBinding) inflateInternal(inflater, R.layout.ep_ac_cls, root, attachToRoot, component);
    }

    public static EpAcClsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated ep_ac_cls layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static EpAcClsBinding bind(@NonNull View view,
                                      @Nullable Object component) {
        return (EpAcClsBinding) bind(component, view, R.layout.ep_ac_cls);
    }
}
