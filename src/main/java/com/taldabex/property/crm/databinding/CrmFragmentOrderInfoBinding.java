/*
 * Declares the typed binding for the crm_fragment_order_info layout, holding final references to
 * 25 views and one nested binding plus one bindable view-model slot. Among them are three round
 * buttons, eight LinearLayout rows, a RecyclerView and a custom title view. The inflate and bind
 * forms without a component argument pass DataBindingUtil's default component to the deprecated
 * forms that take one. Those forms call inflateInternal or bind with this layout's id and narrow
 * the result to this type. How and when the view model reaches the views is left to the concrete
 * subclass through setOrderInfo.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderInfoViewModel;
import com.taldabex.property.crm.widget.CrmOrderTitleView;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class CrmFragmentOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnFirst;

  @NonNull
  public final QDRoundButton btnSecond;

  @NonNull
  public final QDRoundButton btnThird;

  /**
   * Holds the binding of an included layout, not a view, so its child views are reached through
   * this object.
   */
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final LinearLayout llAppointmentTime;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOrderCode;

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

  @NonNull
  public final RecyclerView rvCustomList;

  /**
   * Typed as ImageView despite the tv prefix, as are tvHangTag, tvReportPersonVip and tvUrgeTag;
   * casting any of them to TextView would fail.
   */
  @NonNull
  public final ImageView tvAppointmentTag;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ImageView tvHangTag;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMore;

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
   * Written by the subclass's setOrderInfo and read back by getOrderInfo; null until a view model
   * is set.
   */
  @Bindable
  public CrmOrderInfoViewModel mOrderInfo;

  /**
   * Parameters follow the field order, which is alphabetical by name, and each is stored once in a
   * final field. A caller that swaps two arguments of the same type, such as two of the eight
   * LinearLayouts, compiles fine but wires the fields to the wrong views.
   */
  public CrmFragmentOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btnFirst, QDRoundButton btnSecond, QDRoundButton btnThird,
      CommonViewLayoutEmptyDataBinding emptyLayout, LinearLayout llAppointmentTime,
      LinearLayout llItem, LinearLayout llOrderCode, LinearLayout llPhoneContent,
      LinearLayout llReportCommunity, LinearLayout llReportEquipment, LinearLayout llReportLocation,
      LinearLayout llTag, RelativeLayout rlBottomBtn, RecyclerView rvCustomList,
      ImageView tvAppointmentTag, TextView tvAppointmentTime, TextView tvCode, ImageView tvHangTag,
      TextView tvMemo, TextView tvMore, CrmOrderTitleView tvOrderTitle, ImageView tvReportPersonVip,
      TextView tvReportPhone, TextView tvStatusName, ImageView tvUrgeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.emptyLayout = emptyLayout;
    this.llAppointmentTime = llAppointmentTime;
    this.llItem = llItem;
    this.llOrderCode = llOrderCode;
    this.llPhoneContent = llPhoneContent;
    this.llReportCommunity = llReportCommunity;
    this.llReportEquipment = llReportEquipment;
    this.llReportLocation = llReportLocation;
    this.llTag = llTag;
    this.rlBottomBtn = rlBottomBtn;
    this.rvCustomList = rvCustomList;
    this.tvAppointmentTag = tvAppointmentTag;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCode = tvCode;
    this.tvHangTag = tvHangTag;
    this.tvMemo = tvMemo;
    this.tvMore = tvMore;
    this.tvOrderTitle = tvOrderTitle;
    this.tvReportPersonVip = tvReportPersonVip;
    this.tvReportPhone = tvReportPhone;
    this.tvStatusName = tvStatusName;
    this.tvUrgeTag = tvUrgeTag;
  }

  /**
   * Abstract; the concrete subclass decides whether storing the view model also schedules a
   * rebind.
   */
  public abstract void setOrderInfo(@Nullable CrmOrderInfoViewModel orderInfo);

  @Nullable
  public CrmOrderInfoViewModel getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static CrmFragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) passes the default component to the
    // four-argument form, which inflates the layout with container as parent without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmFragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmFragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmFragmentOrderInfoBinding>inflateInternal(inflater, R.layout.crm_fragment_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CrmFragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not placed in any
    // container.
    return ViewDataBinding.<CrmFragmentOrderInfoBinding>inflateInternal(inflater, R.layout.crm_fragment_order_info, null, false, component);
  }

  public static CrmFragmentOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFragmentOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id for an already inflated view, then narrows it to
    // this type.
    return (CrmFragmentOrderInfoBinding)bind(component, view, R.layout.crm_fragment_order_info);
  }
}
