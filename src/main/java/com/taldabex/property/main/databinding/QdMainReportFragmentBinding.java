/*
 * Abstract binding for the report fragment layout. It exposes the line1 view and holds the
 * bindable ReportFragmentViewModel in mVM. setVM is left to the subclass, which records the change
 * and schedules a rebind. The static inflate and bind overloads all resolve to
 * R.layout.qd_main_report_fragment, and the variants without a component use DataBindingUtil's
 * default one.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.ReportFragmentViewModel;

public abstract class QdMainReportFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    /**
     * Set only through setVM in the subclass, which pairs the assignment with a dirty bit and a
     * rebind request.
     */
    @Bindable
    public ReportFragmentViewModel mVM;
    public QdMainReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
    }
    /**
     * Implementations must mark the binding dirty, or the views keep the old model's data.
     */
    public abstract void setVM(@Nullable ReportFragmentViewModel VM);
    @Nullable
    public ReportFragmentViewModel getVM() {
        return mVM;
    }
    @NonNull
    public static QdMainReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QdMainReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, which must then be non-null.
        return ((QdMainReportFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.qd_main_report_fragment, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static QdMainReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QdMainReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned view
        // itself.
        return ((QdMainReportFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.qd_main_report_fragment, null, false, bindingComponent));
    }
    public static QdMainReportFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QdMainReportFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view of this layout with the given component.
        return (QdMainReportFragmentBinding)bind(bindingComponent, view, R.layout.qd_main_report_fragment);
    }
}
