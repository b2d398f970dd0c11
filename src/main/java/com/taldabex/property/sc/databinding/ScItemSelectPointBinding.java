/*
 * Declares the public views and the bindable Standard bean for the sc_item_select_point layout. It
 * also offers static helpers that inflate the layout or bind a view already inflated from it. The
 * subclass passes in the views and implements setStandBean. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.sc.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class ScItemSelectPointBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final QDRoundTextView tvOrderCount;

  /**
   * Only stored here. Setting it through setStandBean is what flags the subclass for a rebind.
   */
  @Bindable
  public Standard mStandBean;

  /**
   * The parameter order must match the casts in the subclass constructor.
   */
  public ScItemSelectPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, LinearLayout llTitle, View topDividerLine, TextView tvDesc,
      QDRoundTextView tvOrderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.llTitle = llTitle;
    this.topDividerLine = topDividerLine;
    this.tvDesc = tvDesc;
    this.tvOrderCount = tvOrderCount;
  }

  @Nullable
  public Standard getStandBean() {
    return mStandBean;
  }

  public abstract void setStandBean(@Nullable Standard standBean);

  @NonNull
  public static ScItemSelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScItemSelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScItemSelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<ScItemSelectPointBinding>inflateInternal(inflater, R.layout.sc_item_select_point, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ScItemSelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScItemSelectPointBinding>inflateInternal(inflater, R.layout.sc_item_select_point, root, attachToRoot, component);
  }

  public static ScItemSelectPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScItemSelectPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sc_item_select_point.
    return (ScItemSelectPointBinding)bind(component, view, R.layout.sc_item_select_point);
  }
}
