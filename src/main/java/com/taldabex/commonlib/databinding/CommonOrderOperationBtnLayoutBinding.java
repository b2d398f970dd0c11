/*
 * Exposes the three round buttons and the "more" text view of an order operation button row, with
 * bind and inflate factories for R.layout.common_order_operation_btn_layout. The layout declares
 * no variables, so the class holds only view references that are set once in the constructor.
 * Factories without a component argument use DataBindingUtil.getDefaultComponent(). The overloads
 * that take a component are marked deprecated, and they are the ones that make the actual call
 * into ViewDataBinding.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

public abstract class CommonOrderOperationBtnLayoutBinding extends ViewDataBinding {

  public final @androidx.annotation.NonNull com.taldabex.qdui.roundwidget.QDRoundButton btnFirst;

  public final @androidx.annotation.NonNull com.taldabex.qdui.roundwidget.QDRoundButton btnSecond;

  public final @androidx.annotation.NonNull com.taldabex.qdui.roundwidget.QDRoundButton btnThird;

  public final @androidx.annotation.NonNull android.widget.TextView tvMore;

  public CommonOrderOperationBtnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.taldabex.qdui.roundwidget.QDRoundButton btnFirst,
      com.taldabex.qdui.roundwidget.QDRoundButton btnSecond,
      com.taldabex.qdui.roundwidget.QDRoundButton btnThird, android.widget.TextView tvMore) {
    // The base class receives the count of observable fields to track before the view references
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.tvMore = tvMore;
  }

  @Deprecated
  public static CommonOrderOperationBtnLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id lets the base method create the matching binding, and the cast narrows its
    // result.
    return (CommonOrderOperationBtnLayoutBinding)bind(component, view, R.layout.common_order_operation_btn_layout);
  }

  public static CommonOrderOperationBtnLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonOrderOperationBtnLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout is inflated and bound in one call, so all four view fields are set on return.
    return (CommonOrderOperationBtnLayoutBinding)inflateInternal(inflater, R.layout.common_order_operation_btn_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CommonOrderOperationBtnLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonOrderOperationBtnLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree.
    return inflate(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static CommonOrderOperationBtnLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
