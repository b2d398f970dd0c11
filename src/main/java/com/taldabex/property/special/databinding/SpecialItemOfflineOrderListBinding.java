/*
 * Connects the offline-order item layout to Java code. It exposes the upload button, the item
 * container, the offline-time text, the order title view and the planned-duration text. It also
 * holds one bindable record bean. The static inflate overloads pass the item layout id to
 * inflateInternal, and bind wraps a view already inflated from it. The concrete subclass stores
 * the bean and fills the views from it.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.property.special.R;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class SpecialItemOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnUpload;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final OrderTitleView tvOrderTitle;

  @NonNull
  public final TextView tvPlannedDuration;

  /**
   * Read by the subclass during executeBindings. It is set through setRecordBean, or through
   * setVariable with the recordBean id.
   */
  @Bindable
  public PlanPageDataBean.RecordsBean mRecordBean;

  /**
   * Receives the five views in the order the subclass passes them. The local field count sets how
   * many observable slots the base class tracks.
   */
  public SpecialItemOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundButton btnUpload, LinearLayout llItem, TextView tvOfflineTime,
      OrderTitleView tvOrderTitle, TextView tvPlannedDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.llItem = llItem;
    this.tvOfflineTime = tvOfflineTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPlannedDuration = tvPlannedDuration;
  }

  /**
   * Abstract because the subclass must also set its dirty bit and schedule a rebind.
   */
  public abstract void setRecordBean(@Nullable PlanPageDataBean.RecordsBean recordBean);

  @Nullable
  public PlanPageDataBean.RecordsBean getRecordBean() {
    // Returns the last stored bean, which is null until one is set.
    return mRecordBean;
  }

  @NonNull
  public static SpecialItemOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The one-argument overload below inflates with no parent and
    // never attaches.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialItemOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialItemOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overloads that take an explicit component. Both inflate the same item layout.
    return ViewDataBinding.<SpecialItemOfflineOrderListBinding>inflateInternal(inflater, R.layout.special_item_offline_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SpecialItemOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialItemOfflineOrderListBinding>inflateInternal(inflater, R.layout.special_item_offline_order_list, root, attachToRoot, component);
  }

  public static SpecialItemOfflineOrderListBinding bind(@NonNull View view) {
    // Wraps an existing item view instead of inflating one, and casts the base result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialItemOfflineOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpecialItemOfflineOrderListBinding)bind(component, view, R.layout.special_item_offline_order_list);
  }
}
