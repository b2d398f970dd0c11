/*
 * Declares the close-order screen's views as public final fields, plus one bindable
 * CrmOrderCloseViewModel whose setter a subclass must supply. The inflate and bind overloads all
 * resolve to R.layout.crm_order_activity_close. The shorter overloads fill in DataBindingUtil's
 * default component before calling the deprecated ones.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderCloseViewModel;

public abstract class CrmOrderActivityCloseBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeEtNum;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView closeImgList;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivSpeech;

    @NonNull
    public final TextView tvRemark;

    /**
     * Subclasses pass the views in this exact order after the observable-slot count. Two of them
     * are TextViews, so swapping those would compile and bind the wrong view.
     */
    public CrmOrderActivityCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView closeEtNum, androidx.recyclerview.widget.RecyclerView closeImgList, EditText etRemark,
                                           ImageView ivSpeech, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);this.closeEtNum = closeEtNum;
        this.closeImgList = closeImgList;
        this.etRemark = etRemark;
        this.ivSpeech = ivSpeech;
        this.tvRemark = tvRemark;
    }

    /**
     * Stays null until setCloseViewModel is called; getCloseViewModel returns it as stored.
     */
    @Bindable
    public CrmOrderCloseViewModel mCloseViewModel;

    public abstract void setCloseViewModel(@Nullable CrmOrderCloseViewModel closeViewModel);

    @Nullable
    public CrmOrderCloseViewModel getCloseViewModel() {
        return mCloseViewModel;
    }

    @NonNull
    public static CrmOrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmOrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static CrmOrderActivityCloseBinding bind(@NonNull View view) {
        // May yield null when the view carries no binding for this layout, so check the result
        // before use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static CrmOrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root at once; false only borrows root's
        // layout params.
        return (CrmOrderActivityCloseBinding)inflateInternal(inflater, R.layout.crm_order_activity_close, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CrmOrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets layout params only when it is later added to a
        // container.
        return (CrmOrderActivityCloseBinding)inflateInternal(inflater, R.layout.crm_order_activity_close, null, false, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static CrmOrderActivityCloseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CrmOrderActivityCloseBinding)bind(bindingComponent, view, R.layout.crm_order_activity_close);
    }
}
