/*
 * Declares the public view references and the bindable record bean for the sc_item_order_list
 * layout. It also offers static entry points that inflate that layout or bind a view already
 * inflated from it. The concrete subclass passes every view in through the constructor and
 * implements setRecordBean. Callers reach views through the final fields and should set data
 * through setRecordBean, since mRecordBean is only stored here. The inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.taldabex.property.sc.databinding;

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

import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.HorizontalProgressBar;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.property.sc.R;

public abstract class ScItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalProgressBar hpbProgress;

  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNextPoint;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  /**
   * Holds the binding of an included layout rather than a plain view; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView scTvProgress;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final OrderTitleView tvOrderTitle;

  @NonNull
  public final TextView tvPlannedDuration;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Read by getRecordBean and written by the subclass's setRecordBean. Assigning this field
   * directly flags nothing dirty and triggers no rebind.
   */
  @Bindable
  public PlanPageDataBean.RecordsBean mRecordBean;

  /**
   * The subclass supplies these views in exactly this parameter order, cast from its slot array.
   * Reordering the parameters needs the matching change there. _localFieldCount tells the base
   * class how many observed fields it tracks.
   */
  public ScItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalProgressBar hpbProgress, ImageView ivAllOrder, LinearLayout llBottomOrder,
      LinearLayout llItem, LinearLayout llNextPoint, RelativeLayout rlBottomAllOrder,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn, RelativeLayout rlProgress,
      TextView scTvProgress, TextView tvOrderCode, TextView tvOrderCount,
      OrderTitleView tvOrderTitle, TextView tvPlannedDuration, TextView tvPointName,
      TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpbProgress = hpbProgress;
    this.ivAllOrder = ivAllOrder;
    this.llBottomOrder = llBottomOrder;
    this.llItem = llItem;
    this.llNextPoint = llNextPoint;
    this.rlBottomAllOrder = rlBottomAllOrder;
    this.rlBottomBtn = rlBottomBtn;
    this.rlProgress = rlProgress;
    this.scTvProgress = scTvProgress;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPlannedDuration = tvPlannedDuration;
    this.tvPointName = tvPointName;
    this.tvStatusName = tvStatusName;
  }

  @Nullable
  public PlanPageDataBean.RecordsBean getRecordBean() {
    return mRecordBean;
  }

  /**
   * The implementation shown stores the bean, sets its dirty bit under a lock, notifies observers
   * and requests a rebind.
   */
  public abstract void setRecordBean(@Nullable PlanPageDataBean.RecordsBean recordBean);

  @NonNull
  public static ScItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to apply to.
    return ViewDataBinding.<ScItemOrderListBinding>inflateInternal(inflater, R.layout.sc_item_order_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ScItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater unchanged; with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<ScItemOrderListBinding>inflateInternal(inflater, R.layout.sc_item_order_list, root, attachToRoot, component);
  }

  public static ScItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from sc_item_order_list; the cast assumes that layout id
    // resolves to this binding type.
    return (ScItemOrderListBinding)bind(component, view, R.layout.sc_item_order_list);
  }
}
