/*
 * Holds typed references to the views of the qd_main_client_item_report layout: a ConstraintLayout
 * container, a name and a state text view, and label/value text view pairs for order code,
 * description, location and time. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result, so the data
 * binding mapper must return an instance of this type for that layout. No @Bindable variable is
 * declared, so these public fields are the only handle on the views.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

public abstract class QdMainClientItemReportBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ctLease;

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderCodeValue;
    @NonNull
    public final TextView tvReportDsc;
    @NonNull
    public final TextView tvReportDscValue;
    @NonNull
    public final TextView tvReportLocation;
    @NonNull
    public final TextView tvReportLocationValue;
    @NonNull
    public final TextView tvReportTime;
    @NonNull
    public final TextView tvReportTimeValue;
    @NonNull
    public final TextView tvState;
    /**
     * Receives views that a concrete subclass has already looked up. _localFieldCount tells the
     * base class how many observable slots to reserve for change tracking.
     */
    public QdMainClientItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout ctLease
        , TextView tvName
        , TextView tvOrderCode
        , TextView tvOrderCodeValue
        , TextView tvReportDsc
        , TextView tvReportDscValue
        , TextView tvReportLocation
        , TextView tvReportLocationValue
        , TextView tvReportTime
        , TextView tvReportTimeValue
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctLease = ctLease;
        this.tvName = tvName;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderCodeValue = tvOrderCodeValue;
        this.tvReportDsc = tvReportDsc;
        this.tvReportDscValue = tvReportDscValue;
        this.tvReportLocation = tvReportLocation;
        this.tvReportLocationValue = tvReportLocationValue;
        this.tvReportTime = tvReportTime;
        this.tvReportTimeValue = tvReportTimeValue;
        this.tvState = tvState;
    }

    /**
     * Binds a view that is already inflated from this layout, using the default binding component.
     */
    public static QdMainClientItemReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the default component on to the four-argument overload, which holds the actual
     * inflation.
     */
    @NonNull
    public static QdMainClientItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QdMainClientItemReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the view up by this layout id. The cast throws ClassCastException if the mapper
        // yields a binding of some other type.
        return (QdMainClientItemReportBinding)bind(component, view, R.layout.qd_main_client_item_report);
    }
    @NonNull
    public static QdMainClientItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static QdMainClientItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // view is also added to root.
        return (QdMainClientItemReportBinding)inflateInternal(inflater, R.layout.qd_main_client_item_report, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QdMainClientItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root carries no parent
        // layout parameters until a caller adds it somewhere.
        return (QdMainClientItemReportBinding)inflateInternal(inflater, R.layout.qd_main_client_item_report, null, false, component);
    }
}
