/*
 * Declares the base binding for the check_item_order_info row layout: seven view references set
 * once in the constructor, the bindable CheckOrder the row shows, and static bind and inflate
 * helpers tied to that layout. The subclass implements setCheckOrder and does the text binding.
 */
package com.taldabex.property.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.CheckOrder;
import com.taldabex.property.check.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CheckItemOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View topDividerLine;

  /**
   * tvDesc is the only one of these fields that the subclass writes bound text into; the others
   * are held for direct access by callers.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final QDRoundTextView tvOrderCount;

  @NonNull
  public final TextView tvState;

  /**
   * Read by getCheckOrder; set through the subclass's setCheckOrder, which also schedules the text
   * update.
   */
  @Bindable
  public CheckOrder mCheckOrder;

  /**
   * The arguments arrive in field order: arrow, state icon, title row, divider, description, order
   * count, then state text.
   */
  public CheckItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, ImageView ivState, LinearLayout llTitle, View topDividerLine,
      TextView tvDesc, QDRoundTextView tvOrderCount, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.ivState = ivState;
    this.llTitle = llTitle;
    this.topDividerLine = topDividerLine;
    this.tvDesc = tvDesc;
    this.tvOrderCount = tvOrderCount;
    this.tvState = tvState;
  }

  public abstract void setCheckOrder(@Nullable CheckOrder checkOrder);

  @Nullable
  public CheckOrder getCheckOrder() {
    return mCheckOrder;
  }

  public static CheckItemOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload does the work; the one-argument bind above fills in the default
   * component.
   */
  @Deprecated
  public static CheckItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckItemOrderInfoBinding)bind(component, view, R.layout.check_item_order_info);
  }

  @NonNull
  public static CheckItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CheckItemOrderInfoBinding)inflateInternal(inflater, R.layout.check_item_order_info, null, false, component);
  }

  /**
   * This is the inflate overload all the others reach, with the row layout id fixed.
   */
  @Deprecated
  @NonNull
  public static CheckItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckItemOrderInfoBinding)inflateInternal(inflater, R.layout.check_item_order_info, root, attachToRoot, component);
  }
}
