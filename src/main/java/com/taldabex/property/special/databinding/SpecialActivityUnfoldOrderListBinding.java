/*
 * Declares the views and the view-model slot for the unfold-order-list layout, plus the static
 * ways to create or attach a binding for it, leaving setViewModel and the binding logic to a
 * concrete subclass. The constructor only stores the seven views it is handed. Every inflate path
 * ends in inflateInternal with R.layout.special_activity_unfold_order_list, and bind casts the
 * binding found for an existing view of that layout.
 */
package com.taldabex.property.special.databinding;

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

import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class SpecialActivityUnfoldOrderListBinding extends ViewDataBinding {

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

    /**
     * Returned unchecked by getViewModel, so it is null until a model is assigned.
     */
    @Bindable
    public SpecialUnfoldOrderListViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass watches; each view argument is stored in the public final field of the same
     * name.
     */
    public SpecialActivityUnfoldOrderListBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RecyclerView recyclerViewList, View topDividerLine, CheckBox unfoldAllCb,
            LinearLayout unfoldAllLy, ConstraintLayout unfoldBottomLy, QDRoundButton
            unfoldRightFirst, QDRoundButton unfoldRightSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewList = recyclerViewList;
        this.topDividerLine = topDividerLine;
        this.unfoldAllCb = unfoldAllCb;
        this.unfoldAllLy = unfoldAllLy;
        this.unfoldBottomLy = unfoldBottomLy;
        this.unfoldRightFirst = unfoldRightFirst;
        this.unfoldRightSecond = unfoldRightSecond;
    }



    /**
     * Abstract, so what assigning a model does depends on the concrete subclass; this base class
     * never calls it.
     */
    public abstract void setViewModel(@Nullable SpecialUnfoldOrderListViewModel viewModel);

    @Nullable
    public SpecialUnfoldOrderListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and attaches to root only when attachToRoot is true; root
     * may be null.
     */
    @NonNull
    public static SpecialActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static SpecialActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<SpecialActivityUnfoldOrderListBinding>inflateInternal(inflater,
                R.layout.special_activity_unfold_order_list, null, false, bindingComponent);
    }
    /**
     * The annotation allows a null bindingComponent; the three-argument inflate routes here, while
     * the one-argument form routes to the two-argument variant above.
     */
    @Deprecated
    @NonNull
    public static SpecialActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SpecialActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.special_activity_unfold_order_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects a view inflated from special_activity_unfold_order_list, and the result is cast to
     * this type.
     */
    public static SpecialActivityUnfoldOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialActivityUnfoldOrderListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SpecialActivityUnfoldOrderListBinding)bind(bindingComponent, view, R.layout.special_activity_unfold_order_list);
    }
}
