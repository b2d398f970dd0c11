/*
 * Declares the reply-order screen's views as public final fields, plus one bindable
 * CrmOrderReplyViewModel whose setter a subclass must supply. The static inflate and bind
 * overloads all resolve to R.layout.crm_order_activity_reply. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which cast the result to this
 * type.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderReplyViewModel;

public abstract class CrmOrderActivityReplyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView closeImgList;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivSpeech;

    @NonNull
    public final RadioButton rbCustom;

    @NonNull
    public final RadioButton rbSelf;

    @NonNull
    public final RadioGroup rgObj;

    @NonNull
    public final RelativeLayout rlReplayObj;

    @NonNull
    public final TextView tvObjDesc;

    @NonNull
    public final TextView tvReply;

    /**
     * Subclasses must pass the nine views in this order after the observable-slot count.
     * Same-typed pairs, such as the two radio buttons or the two text views, would compile if
     * swapped and bind the wrong view.
     */
    public CrmOrderActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.recyclerview.widget.RecyclerView closeImgList, EditText etRemark, ImageView ivSpeech,
                                           RadioButton rbCustom, RadioButton rbSelf, RadioGroup rgObj, RelativeLayout rlReplayObj,
                                           TextView tvObjDesc, TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);this.closeImgList = closeImgList;
        this.etRemark = etRemark;
        this.ivSpeech = ivSpeech;
        this.rbCustom = rbCustom;
        this.rbSelf = rbSelf;
        this.rgObj = rgObj;
        this.rlReplayObj = rlReplayObj;
        this.tvObjDesc = tvObjDesc;
        this.tvReply = tvReply;
    }

    /**
     * Null until setReplyVM runs; getReplyVM returns it as stored.
     */
    @Bindable
    public CrmOrderReplyViewModel mReplyVM;

    public abstract void setReplyVM(@Nullable CrmOrderReplyViewModel replyVM);

    @Nullable
    public CrmOrderReplyViewModel getReplyVM() {
        return mReplyVM;
    }

    @NonNull
    public static CrmOrderActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, attachToRoot false only borrows the parent's layout params, while
        // true also adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmOrderActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view takes layout params only when it is later added to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static CrmOrderActivityReplyBinding bind(@NonNull View view) {
        // Nullable because the lookup can find no binding for the view, so callers should check
        // the result before using its fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static CrmOrderActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CrmOrderActivityReplyBinding)inflateInternal(inflater, R.layout.crm_order_activity_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CrmOrderActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CrmOrderActivityReplyBinding)inflateInternal(inflater, R.layout.crm_order_activity_reply, null, false, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static CrmOrderActivityReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CrmOrderActivityReplyBinding)bind(bindingComponent, view, R.layout.crm_order_activity_reply);
    }
}
