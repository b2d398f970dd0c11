/*
 * Abstract binding for the client card layout that holds its eight views as public final fields
 * plus a bindable ClientViewModel slot. Subclasses supply setLocationViewModel,
 * getLocationViewModel reads the slot back, and static helpers inflate the layout or bind an
 * existing view of it.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.ClientViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class QdMainIncludeClientCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctItemHouseHolder;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final TextView ivHead;
    @NonNull
    public final QDRoundTextView tvAddress;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRemarkText;
    @Bindable
    public ClientViewModel mLocationViewModel;
    /**
     * _localFieldCount goes to the base class as the number of observable slots; the eight views
     * are stored as given.
     */
    public QdMainIncludeClientCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctItemHouseHolder, ImageView ivGender, TextView ivHead, QDRoundTextView tvAddress, TextView tvEdit, TextView tvName, TextView tvRemark, TextView tvRemarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctItemHouseHolder = ctItemHouseHolder;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.tvAddress = tvAddress;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvRemarkText = tvRemarkText;
    }

    /**
     * Subclasses decide how a new view model is stored and applied to the views.
     */
    public abstract void setLocationViewModel(@Nullable ClientViewModel locationViewModel);

    @Nullable
    public ClientViewModel getLocationViewModel() {
        // Returns null if setLocationViewModel has not run yet.
        return mLocationViewModel;
    }

    @NonNull
    public static QdMainIncludeClientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads use DataBindingUtil's default component and delegate to the
        // component-taking versions below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QdMainIncludeClientCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QdMainIncludeClientCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdMainIncludeClientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through inflateInternal and returns its binding typed by the
        // explicit type argument.
        return ViewDataBinding.<QdMainIncludeClientCardBinding>inflateInternal(inflater, R.layout.qd_main_include_client_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QdMainIncludeClientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view whose root layout attributes
        // apply only once the caller adds it to a parent.
        return ViewDataBinding.<QdMainIncludeClientCardBinding>inflateInternal(inflater, R.layout.qd_main_include_client_card, null, false, component);
    }

    @Deprecated
    public static QdMainIncludeClientCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an existing view of this layout and casts it to this type.
        return (QdMainIncludeClientCardBinding)bind(component, view, R.layout.qd_main_include_client_card);
    }
}
