/*
 * Declares the views of the step-info item layout as public final fields, plus one bindable
 * FollowItemBean whose setter a subclass must supply. The static inflate and bind methods all end
 * in inflateInternal or bind with R.layout.crm_item_step_info and cast the result to this type.
 * The forms without a component pass DataBindingUtil's default component to the deprecated forms
 * that take one explicitly.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.bean.FollowItemBean;

public abstract class CrmItemStepInfoBinding extends ViewDataBinding {
    @NonNull
    public final View dividerItem;

    @NonNull
    public final RelativeLayout rlSubTitleContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentExt;

    @NonNull
    public final TextView tvContentExtNewLine;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final ImageView tvDot;

    @NonNull
    public final TextView tvStepSubtitle;

    @NonNull
    public final TextView tvStepTitle;

    @NonNull
    public final TextView tvTopLine;

    /**
     * Takes the views in a fixed order that a subclass must match when it unpacks the mapBindings
     * array. Several parameters share the TextView type, so swapping two of them would compile and
     * put the wrong view behind a field. The local field count tells the base class how many
     * observable slots to track.
     */
    public CrmItemStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View dividerItem, RelativeLayout rlSubTitleContainer, RecyclerView rvList, TextView tvContent,
                                     TextView tvContentExt, TextView tvContentExtNewLine, TextView tvCreateTime, ImageView tvDot,
                                     TextView tvStepSubtitle, TextView tvStepTitle, TextView tvTopLine) {
        super(_bindingComponent, _root, _localFieldCount);this.dividerItem = dividerItem;
        this.rlSubTitleContainer = rlSubTitleContainer;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvContentExt = tvContentExt;
        this.tvContentExtNewLine = tvContentExtNewLine;
        this.tvCreateTime = tvCreateTime;
        this.tvDot = tvDot;
        this.tvStepSubtitle = tvStepSubtitle;
        this.tvStepTitle = tvStepTitle;
        this.tvTopLine = tvTopLine;
    }

    /**
     * Held here so getStepInfo can return what the subclass setter stored; it stays null until one
     * is set.
     */
    @Bindable
    public FollowItemBean mStepInfo;

    public abstract void setStepInfo(@Nullable FollowItemBean stepInfo);

    @Nullable
    public FollowItemBean getStepInfo() {
        return mStepInfo;
    }

    @NonNull
    public static CrmItemStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmItemStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked Nullable because the lookup behind it can find no binding for the view, so callers
     * should check the result.
     */
    @Nullable
    public static CrmItemStepInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static CrmItemStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the inflater still uses the parent's layout
        // params but leaves the view unattached, as a RecyclerView item needs.
        return (CrmItemStepInfoBinding)inflateInternal(inflater, R.layout.crm_item_step_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CrmItemStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params until it is added to a
        // container.
        return (CrmItemStepInfoBinding)inflateInternal(inflater, R.layout.crm_item_step_info, null, false, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static CrmItemStepInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CrmItemStepInfoBinding)bind(bindingComponent, view, R.layout.crm_item_step_info);
    }
}
