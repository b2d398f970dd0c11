/*
 * Gives typed access to the unfold order list layout: it holds seven views of that layout and the
 * bindable view model, and offers static bind and inflate entry points. Every entry point targets
 * em_activity_unfold_order_list and casts the binding built by the data binding runtime to this
 * type. Callers inflate or bind first, then pass a view model to setViewModel.
 * EmActivityUnfoldOrderListBindingImpl implements that setter and the refresh logic.
 */
package com.taldabex.property.em.databinding;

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

import com.taldabex.property.em.R;
import com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class EmActivityUnfoldOrderListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView emUnfoldList;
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
     * Returned by getViewModel; stays null until a view model is set.
     */
    @Bindable
    public EmUnfoldOrderListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it may register change
     * listeners on. The view arguments come from the runtime's view mapping in the implementing
     * class.
     */
    public EmActivityUnfoldOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView emUnfoldList, View topDividerLine, CheckBox unfoldAllCb, LinearLayout unfoldAllLy,
        ConstraintLayout unfoldBottomLy, QDRoundButton unfoldRightFirst, QDRoundButton unfoldRightSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emUnfoldList = emUnfoldList;
        this.topDividerLine = topDividerLine;
        this.unfoldAllCb = unfoldAllCb;
        this.unfoldAllLy = unfoldAllLy;
        this.unfoldBottomLy = unfoldBottomLy;
        this.unfoldRightFirst = unfoldRightFirst;
        this.unfoldRightSecond = unfoldRightSecond;
    }

    public abstract void setViewModel(@Nullable EmUnfoldOrderListViewModel viewModel);

    @Nullable
    public EmUnfoldOrderListViewModel getViewModel() {
        return mViewModel;
    }

    public static EmActivityUnfoldOrderListBinding bind(@NonNull View view) {
        // The default component is whatever was installed through
        // DataBindingUtil.setDefaultComponent, and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmActivityUnfoldOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated. The layout id tells the runtime which binding
        // class to build for that view.
        return (EmActivityUnfoldOrderListBinding)bind(bindingComponent, view, R.layout.em_activity_unfold_order_list);
    }

    @NonNull
    public static EmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both inflate
        // paths share one implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false. The inflated root is therefore
        // attached to nothing, and its XML layout params are not resolved against a container.
        return (EmActivityUnfoldOrderListBinding)inflateInternal(inflater, R.layout.em_activity_unfold_order_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated hierarchy is added to root. The returned binding
        // still refers to the views of this layout.
        return (EmActivityUnfoldOrderListBinding)inflateInternal(inflater, R.layout.em_activity_unfold_order_list, root, attachToRoot, bindingComponent);
    }
}
