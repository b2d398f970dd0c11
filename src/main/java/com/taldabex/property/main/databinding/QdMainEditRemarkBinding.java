/*
 * Exposes the EditText of the qd_main_edit_remark layout and the EditRemarkModel bound to it.
 * Callers inflate or bind through the static methods, then call setVM so the subclass
 * implementation can rebind the text, the count and the text watcher. getVM only returns the
 * stored field.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.EditRemarkModel;

public abstract class QdMainEditRemarkBinding extends ViewDataBinding {

    @NonNull

    public final EditText edEdit;
    /**
     * Set through setVM so that a rebind is scheduled. A direct write leaves the views stale.
     */
    @Bindable
    public EditRemarkModel mVM;
    public QdMainEditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edEdit = edEdit;
    }

    public static QdMainEditRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QdMainEditRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Implementations record the model and request a rebind. Null clears the bound text and
     * removes the watcher.
     */
    public abstract void setVM(@Nullable EditRemarkModel VM);

    @Nullable
    public EditRemarkModel getVM() {
        // Null until setVM has been called.
        return mVM;
    }
    @Deprecated
    public static QdMainEditRemarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper returns this type for the qd_main_edit_remark layout id.
        return (QdMainEditRemarkBinding)bind(component, view, R.layout.qd_main_edit_remark);
    }
    @NonNull
    public static QdMainEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static QdMainEditRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QdMainEditRemarkBinding)inflateInternal(inflater, R.layout.qd_main_edit_remark, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QdMainEditRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters apply until the view is
        // added.
        return (QdMainEditRemarkBinding)inflateInternal(inflater, R.layout.qd_main_edit_remark, null, false, component);
    }
}
