/*
 * Declares the views and the view-model slot of the report-location screen's binding, plus static
 * factories that create it from the crm_activity_select_report_location layout. The overloads
 * without a component fill in DataBindingUtil's default component and delegate. The
 * component-taking forms do the actual inflating or binding and cast the result to this type. A
 * concrete subclass supplies setVM.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmSelectReportLocationViewModel;

public abstract class CrmActivitySelectReportLocationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout selectPositionTabLayout;
    @NonNull
    public final android.view.View selectPositionTabLine;
    @NonNull
    public final androidx.viewpager.widget.ViewPager selectPositionVpContainer;
    /**
     * Holds the model last passed to setVM; getVM returns it as is, possibly null.
     */
    @Bindable
    public CrmSelectReportLocationViewModel mVM;
    /**
     * The tab layout, tab line and ViewPager arrive already located by the subclass and are kept
     * as final public fields.
     */
    public CrmActivitySelectReportLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout selectPositionTabLayout
        , android.view.View selectPositionTabLine
        , androidx.viewpager.widget.ViewPager selectPositionVpContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectPositionTabLayout = selectPositionTabLayout;
        this.selectPositionTabLine = selectPositionTabLine;
        this.selectPositionVpContainer = selectPositionVpContainer;
    }
    public abstract void setVM(@Nullable CrmSelectReportLocationViewModel VM);
    @Nullable
    public CrmSelectReportLocationViewModel getVM() {
        return mVM;
    }
    @NonNull
    public static CrmActivitySelectReportLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivitySelectReportLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (CrmActivitySelectReportLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crm_activity_select_report_location, null, false, component);
    }

    @NonNull
    public static CrmActivitySelectReportLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivitySelectReportLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the layout is added to root; otherwise root
        // only supplies layout parameters.
        return (CrmActivitySelectReportLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crm_activity_select_report_location, root, attachToRoot, component);
    }

    public static CrmActivitySelectReportLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmActivitySelectReportLocationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the result is cast to this type, so the view must be the
        // root of crm_activity_select_report_location.
        return (CrmActivitySelectReportLocationBinding)bind(component, view, R.layout.crm_activity_select_report_location);
    }
}
