/*
 * Abstract data-binding base for sc_activity_select_point. It exposes the list RecyclerView and a
 * bindable ScSelectPointViewModel. Every static inflate and bind overload funnels into
 * ViewDataBinding with this layout id. When no component is passed, DataBindingUtil's default
 * component is used. The abstract setter is where the subclass wires the view model into the
 * views.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScSelectPointViewModel;

public abstract class ScActivitySelectPointBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlvContent;
    /**
     * The getter returns this field as it is, and it holds null until setPointVM runs.
     */
    @Bindable
    public ScSelectPointViewModel mPointVM;

    /**
     * Only the RecyclerView gets a public field. The root ScrollView and the button are kept as
     * private fields in the subclass.
     */
    public ScActivitySelectPointBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
    }

    public abstract void setPointVM(@Nullable ScSelectPointViewModel pointVM);

    @Nullable
    public ScSelectPointViewModel getPointVM() {
        return mPointVM;
    }

    @NonNull
    public static ScActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and when attachToRoot is true it is also the parent the
        // inflated view joins.
        return ViewDataBinding.<ScActivitySelectPointBinding>inflateInternal(inflater, R.layout.sc_activity_select_point, root, attachToRoot, component);
    }

    @NonNull
    public static ScActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScActivitySelectPointBinding>inflateInternal(inflater, R.layout.sc_activity_select_point, null, false, component);
    }

    /**
     * The overload below casts whatever binding the library maps for view to this type.
     */
    public static ScActivitySelectPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScActivitySelectPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScActivitySelectPointBinding)bind(component, view, R.layout.sc_activity_select_point);
    }
}
