/*
 * Declares the typed handle for the sc_activity_unfold_order_list layout: seven view references
 * set by the constructor, plus a bindable mViewModel whose setter a subclass provides. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class ScActivityUnfoldOrderListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final View topDividerLine;

    @NonNull
    public final CheckBox unfoldAllCb;

    @NonNull
    public final LinearLayout unfoldAllLy;

    @NonNull
    public final ConstraintLayout unfoldBottomLy;

    @NonNull
    public final QDRoundButton unfoldRightFirst;

    @NonNull
    public final QDRoundButton unfoldRightSecond;

    @Bindable
    public ScUnfoldOrderListViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
     * subclass will register; the view arguments are stored as given.
     */
    public ScActivityUnfoldOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewList, View topDividerLine, CheckBox unfoldAllCb, LinearLayout unfoldAllLy,
        ConstraintLayout unfoldBottomLy, QDRoundButton unfoldRightFirst, QDRoundButton unfoldRightSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewList = recyclerViewList;
        this.topDividerLine = topDividerLine;
        this.unfoldAllCb = unfoldAllCb;
        this.unfoldAllLy = unfoldAllLy;
        this.unfoldBottomLy = unfoldBottomLy;
        this.unfoldRightFirst = unfoldRightFirst;
        this.unfoldRightSecond = unfoldRightSecond;
    }

    public abstract void setViewModel(@Nullable ScUnfoldOrderListViewModel viewModel);

    @Nullable
    public ScUnfoldOrderListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ScActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the component currently set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScActivityUnfoldOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return ViewDataBinding.<ScActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.sc_activity_unfold_order_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are not applied and the view is not
        // attached.
        return ViewDataBinding.<ScActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.sc_activity_unfold_order_list, null, false, component);
    }

    @Deprecated
    public static ScActivityUnfoldOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ScActivityUnfoldOrderListBinding)bind(component, view, R.layout.sc_activity_unfold_order_list);
    }
}
