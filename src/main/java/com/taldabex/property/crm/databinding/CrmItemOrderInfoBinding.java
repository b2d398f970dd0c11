/*
 * Abstract binding for the crm_item_order_info layout, which shows one custom work-order field. It
 * exposes two containers, a text container, a photo RecyclerView and a photo-field label, plus a
 * bindable WorkOrderCustomField. Its static inflate and bind factories resolve the layout id
 * crm_item_order_info and pass DataBindingUtil's default component when none is given. A subclass
 * implements setCustomField to store the field and refresh the texts derived from it.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.order.api.WorkOrderCustomField;
import com.taldabex.property.crm.R;

public abstract class CrmItemOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCustomField;
    @NonNull
    public final LinearLayout llCustomPhoto;
    @NonNull
    public final LinearLayout llCustomText;
    @NonNull
    public final RecyclerView rvAddPhoto;
    @NonNull
    public final TextView tvPhotoField;
    /**
     * Holds the field from setCustomField. It is null until set, and getCustomField returns it
     * unchanged.
     */
    @Bindable
    public WorkOrderCustomField mCustomField;

    /**
     * The five views arrive already located by the subclass from its mapped slots; this
     * constructor only stores them in the public final fields.
     */
    public CrmItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCustomField, LinearLayout llCustomPhoto, LinearLayout llCustomText, RecyclerView rvAddPhoto, TextView tvPhotoField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCustomField = llCustomField;
        this.llCustomPhoto = llCustomPhoto;
        this.llCustomText = llCustomText;
        this.rvAddPhoto = rvAddPhoto;
        this.tvPhotoField = tvPhotoField;
    }

    /**
     * Implementations must assign mCustomField and request a rebind; a null field is accepted.
     */
    public abstract void setCustomField(@Nullable WorkOrderCustomField customField);

    @Nullable
    public WorkOrderCustomField getCustomField() {
        return mCustomField;
    }

    @NonNull
    public static CrmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CrmItemOrderInfoBinding>inflateInternal(inflater, R.layout.crm_item_order_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CrmItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<CrmItemOrderInfoBinding>inflateInternal(inflater, R.layout.crm_item_order_info, null, false, component);
    }

    public static CrmItemOrderInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result; the view is expected to be the root of crm_item_order_info.
        return (CrmItemOrderInfoBinding)bind(component, view, R.layout.crm_item_order_info);
    }
}
