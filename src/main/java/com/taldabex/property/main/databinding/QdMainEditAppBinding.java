/*
 * Exposes the views of the qd_main_edit_app layout (a RecyclerView and three text views) together
 * with the EditAppViewModel they are bound to. Callers obtain an instance through the static
 * inflate or bind methods, then pass a view model to setVM. The subclass implementation of setVM
 * marks bindings dirty, while getVM only reads the stored field.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.EditAppViewModel;

public abstract class QdMainEditAppBinding extends ViewDataBinding {

    @NonNull

    public final RecyclerView rlApp;
    @NonNull

    public final TextView tvCancel;
    @NonNull

    public final TextView tvSave;
    @NonNull

    public final TextView tvTitle;
    /**
     * Written only through setVM in the implementation, which also schedules a rebind. Assigning
     * this field directly would skip that rebind.
     */
    @Bindable
    public EditAppViewModel mVM;
    public QdMainEditAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rlApp
        , TextView tvCancel
        , TextView tvSave
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlApp = rlApp;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    public static QdMainEditAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QdMainEditAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Implementations must store the model and request a rebind so the views pick it up. Null is
     * accepted and clears the bound values.
     */
    public abstract void setVM(@Nullable EditAppViewModel VM);

    @Nullable
    public EditAppViewModel getVM() {
        // Returns the last value passed to setVM, or null before one is set.
        return mVM;
    }
    @Deprecated
    public static QdMainEditAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for the qd_main_edit_app layout id. A view from
        // another layout makes the cast fail.
        return (QdMainEditAppBinding)bind(component, view, R.layout.qd_main_edit_app);
    }
    @NonNull
    public static QdMainEditAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static QdMainEditAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QdMainEditAppBinding)inflateInternal(inflater, R.layout.qd_main_edit_app, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QdMainEditAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so layout parameters from a container are not
        // applied.
        return (QdMainEditAppBinding)inflateInternal(inflater, R.layout.qd_main_edit_app, null, false, component);
    }
}
