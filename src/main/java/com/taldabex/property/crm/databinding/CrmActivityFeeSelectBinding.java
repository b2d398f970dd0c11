/*
 * Declares the binding for the fee-selection layout. It exposes the layout's id-bearing views as
 * final fields and holds a bindable CrmFeeSelectViewModel. Subclasses supply setFeeVm. The static
 * inflate and bind methods all create or attach instances for the crm_activity_fee_select layout,
 * using the default binding component when none is given.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmFeeSelectViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CrmActivityFeeSelectBinding extends ViewDataBinding {

    @NonNull
    public final QDRoundTextView btnCancel;

    @NonNull
    public final QDRoundTextView btnConfirm;

    @NonNull
    public final View emptyLayout;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RelativeLayout rlSearchLayout;

    @NonNull
    public final TextView tvCancel;

    /**
     * Held here so getFeeVm can return it; assigning it directly skips the change notification and
     * rebind that setFeeVm is expected to perform.
     */
    @Bindable
    public CrmFeeSelectViewModel mFeeVm;

    public CrmActivityFeeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          QDRoundTextView btnCancel,
                                          QDRoundTextView btnConfirm,
                                          View emptyLayout,
                                          EditText etSearch,
                                          ImageView ivClear,
                                          RelativeLayout rlSearchLayout,
                                          TextView tvCancel) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.emptyLayout = emptyLayout;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rlSearchLayout = rlSearchLayout;
        this.tvCancel = tvCancel;
    }

    /**
     * Implementations store the model and trigger a rebind; null is allowed.
     */
    public abstract void setFeeVm(@Nullable CrmFeeSelectViewModel feeVm);

    @Nullable
    public CrmFeeSelectViewModel getFeeVm() {
        return mFeeVm;
    }

    @NonNull
    public static CrmActivityFeeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityFeeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view hierarchy with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivityFeeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<CrmActivityFeeSelectBinding>inflateInternal(inflater, R.layout.crm_activity_fee_select, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CrmActivityFeeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so these factories only ever inflate the fee-selection layout.
        return ViewDataBinding.<CrmActivityFeeSelectBinding>inflateInternal(inflater, R.layout.crm_activity_fee_select, root, attachToRoot, component);
    }

    public static CrmActivityFeeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmActivityFeeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result; the view must be the root of this layout, since the lookup is
        // keyed by the layout id.
        return (CrmActivityFeeSelectBinding)bind(component, view, R.layout.crm_activity_fee_select);
    }
}
