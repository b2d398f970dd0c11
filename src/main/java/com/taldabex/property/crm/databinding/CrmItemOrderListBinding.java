/*
 * Abstract binding for the crm_item_order_list layout, an order list row. It gives typed access to
 * the row's buttons, containers, tag images and text views, and carries one bindable RecordsBean.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with crm_item_order_list,
 * and overloads without a component pass DataBindingUtil's default component. A subclass
 * implements setRecordBean, which is the only way the bindable record changes here. The public
 * view fields are final and set once in the constructor, so callers can read them right after
 * inflate or bind.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.bean.RecordsBean;
import com.taldabex.property.crm.widget.CrmOrderTitleView;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class CrmItemOrderListBinding extends ViewDataBinding {
    @NonNull
    public final QDRoundButton btnFirst;
    @NonNull
    public final QDRoundButton btnSecond;
    @NonNull
    public final QDRoundButton btnThird;
    @NonNull
    public final LinearLayout llAppointmentTime;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llPhoneContent;
    @NonNull
    public final LinearLayout llReportCommunity;
    @NonNull
    public final LinearLayout llReportEquipment;
    @NonNull
    public final LinearLayout llReportLocation;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final RelativeLayout rlBottomBtn;
    /**
     * tvAppointmentTag, tvHangTag, tvReportPersonVip and tvUrgeTag are typed ImageView despite
     * their prefix, so callers must treat them as images, not text.
     */
    @NonNull
    public final ImageView tvAppointmentTag;
    @NonNull
    public final TextView tvAppointmentTime;
    @NonNull
    public final ImageView tvHangTag;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderMemo;
    /**
     * Typed as the custom CrmOrderTitleView rather than a plain TextView, so callers can reach
     * that view's own methods.
     */
    @NonNull
    public final CrmOrderTitleView tvOrderTitle;
    @NonNull
    public final ImageView tvReportPersonVip;
    @NonNull
    public final TextView tvReportPhone;
    @NonNull
    public final TextView tvStatusName;
    @NonNull
    public final ImageView tvUrgeTag;
    /**
     * Holds the record passed to setRecordBean. It is null until set, and getRecordBean returns it
     * unchanged.
     */
    @Bindable
    public RecordsBean mRecordBean;

    /**
     * Takes all twenty-two views in a fixed order and stores each in its final field; a subclass
     * must pass them in exactly this order.
     */
    public CrmItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, QDRoundButton btnFirst, QDRoundButton btnSecond, QDRoundButton btnThird, LinearLayout llAppointmentTime, LinearLayout llItem, LinearLayout llPhoneContent, LinearLayout llReportCommunity, LinearLayout llReportEquipment, LinearLayout llReportLocation, LinearLayout llTag, RelativeLayout rlBottomBtn, ImageView tvAppointmentTag, TextView tvAppointmentTime, ImageView tvHangTag, TextView tvMore, TextView tvOrderCode, TextView tvOrderMemo, CrmOrderTitleView tvOrderTitle, ImageView tvReportPersonVip, TextView tvReportPhone, TextView tvStatusName, ImageView tvUrgeTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.llAppointmentTime = llAppointmentTime;
        this.llItem = llItem;
        this.llPhoneContent = llPhoneContent;
        this.llReportCommunity = llReportCommunity;
        this.llReportEquipment = llReportEquipment;
        this.llReportLocation = llReportLocation;
        this.llTag = llTag;
        this.rlBottomBtn = rlBottomBtn;
        this.tvAppointmentTag = tvAppointmentTag;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvHangTag = tvHangTag;
        this.tvMore = tvMore;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderMemo = tvOrderMemo;
        this.tvOrderTitle = tvOrderTitle;
        this.tvReportPersonVip = tvReportPersonVip;
        this.tvReportPhone = tvReportPhone;
        this.tvStatusName = tvStatusName;
        this.tvUrgeTag = tvUrgeTag;
    }

    /**
     * Implementations must store the record in mRecordBean and request a rebind; a null record is
     * allowed.
     */
    public abstract void setRecordBean(@Nullable RecordsBean recordBean);

    @Nullable
    public RecordsBean getRecordBean() {
        return mRecordBean;
    }

    @NonNull
    public static CrmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the row is added to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates crm_item_order_list and returns the binding for its root, typed to this class.
        return ViewDataBinding.<CrmItemOrderListBinding>inflateInternal(inflater, R.layout.crm_item_order_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CrmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the row is returned detached with no container layout
        // params.
        return ViewDataBinding.<CrmItemOrderListBinding>inflateInternal(inflater, R.layout.crm_item_order_list, null, false, component);
    }

    public static CrmItemOrderListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrmItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result; the view is expected to be the root of crm_item_order_list.
        return (CrmItemOrderListBinding)bind(component, view, R.layout.crm_item_order_list);
    }
}
