/*
 * Declares the standard-report-create screen's binding: one LinearLayout named fragmentContainer
 * and a CrmStandardReportCreate model slot, plus static factories for the
 * crm_activity_standard_report_create layout. The overloads without a component pass
 * DataBindingUtil's default component and delegate. inflateInternal or bind does the work, and the
 * result is cast to this type.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmStandardReportCreate;

public abstract class CrmActivityStandardReportCreateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout fragmentContainer;
    /**
     * Set through the subclass's setVM; getVM returns it as is, possibly null.
     */
    @Bindable
    public CrmStandardReportCreate mVM;
    public CrmActivityStandardReportCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setVM(@Nullable CrmStandardReportCreate VM);
    @Nullable
    public CrmStandardReportCreate getVM() {
        return mVM;
    }
    @NonNull
    public static CrmActivityStandardReportCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivityStandardReportCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root to a container.
        return (CrmActivityStandardReportCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crm_activity_standard_report_create, null, false, component);
    }

    @NonNull
    public static CrmActivityStandardReportCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivityStandardReportCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the layout is added to root; otherwise root
        // only supplies layout parameters.
        return (CrmActivityStandardReportCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crm_activity_standard_report_create, root, attachToRoot, component);
    }

    public static CrmActivityStandardReportCreateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmActivityStandardReportCreateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to this type to succeed.
        return (CrmActivityStandardReportCreateBinding)bind(component, view, R.layout.crm_activity_standard_report_create);
    }
}
