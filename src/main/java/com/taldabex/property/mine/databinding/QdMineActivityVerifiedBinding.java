/*
 * Declares the binding for the qd_mine_activity_verified layout, with public fields for the next
 * button and the selectType cell and a bindable MineVerifiedViewModel. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the longer ones. Those hand the layout id
 * to ViewDataBinding.inflateInternal or bind, and the subclass fills in setViewModel.
 */
package com.taldabex.property.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MineVerifiedViewModel;

public abstract class QdMineActivityVerifiedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.taldabex.qdui.roundwidget.QDRoundButton next;
    @NonNull
    public final com.taldabex.qdui.widget.QDSingleCell selectType;
    // variables
    @Bindable
    public MineVerifiedViewModel mViewModel;

    /**
     * Takes the views already found in the layout and passes the observable field count to the
     * base class.
     */
    public QdMineActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.taldabex.qdui.roundwidget.QDRoundButton next
        , com.taldabex.qdui.widget.QDSingleCell selectType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.selectType = selectType;
    }

    @Nullable
    public com.taldabex.property.mine.viewmodel.MineVerifiedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.taldabex.property.mine.viewmodel.MineVerifiedViewModel ViewModel);
    @NonNull
    public static QdMineActivityVerifiedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Whether the view is attached to root is up to attachToRoot; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QdMineActivityVerifiedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QdMineActivityVerifiedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QdMineActivityVerifiedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id fixes which layout this binding is inflated from.
        return ViewDataBinding.<QdMineActivityVerifiedBinding>inflateInternal(inflater, R.layout.qd_mine_activity_verified, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QdMineActivityVerifiedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<QdMineActivityVerifiedBinding>inflateInternal(inflater, R.layout.qd_mine_activity_verified, null, false, component);
    }
    @Deprecated
    public static QdMineActivityVerifiedBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view is bound against the same layout id and the result is cast to this type.
        return (QdMineActivityVerifiedBinding)bind(component, view, R.layout.qd_mine_activity_verified);
    }
}
