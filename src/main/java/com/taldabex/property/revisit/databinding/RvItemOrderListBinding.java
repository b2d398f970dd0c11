/*
 * Declares the order-list item binding, holding six typed views from rv_item_order_list and three
 * bindable variables: an RvOrderBean, a StringValidator and a View. It offers the same static bind
 * and inflate factories as other bindings, all routed through the base class with this layout id.
 * Getters read the public m-fields directly, while the setters are abstract, so the implementation
 * decides which assignments schedule a rebind. Because those fields are public, writing one
 * directly skips whatever its setter does, including any rebind request.
 */
package com.taldabex.property.revisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.revisit.R;
import com.taldabex.property.revisit.bean.RvOrderBean;
import com.taldabex.qdui.roundwidget.QDRoundLinearLayout;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.common.helper.StringValidator;

public abstract class RvItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView itemExecuteBtn;

  @NonNull
  public final QDRoundLinearLayout qdLl;

  @NonNull
  public final QDRoundLinearLayout qdLlTimeOut;

  @NonNull
  public final TextView tvNoTimeOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimeOut;

  /**
   * Assigning this field directly instead of calling setBean leaves the views showing the previous
   * order until something else marks the binding dirty.
   */
  @Bindable
  public RvOrderBean mBean;

  @Bindable
  public StringValidator mRegular;

  @Bindable
  public View mView;

  /**
   * Arguments must follow field order. The two QDRoundLinearLayout parameters and the three
   * TextView parameters can be swapped among themselves without a compile error.
   */
  public RvItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundTextView itemExecuteBtn, QDRoundLinearLayout qdLl, QDRoundLinearLayout qdLlTimeOut,
      TextView tvNoTimeOut, TextView tvPhone, TextView tvTimeOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExecuteBtn = itemExecuteBtn;
    this.qdLl = qdLl;
    this.qdLlTimeOut = qdLlTimeOut;
    this.tvNoTimeOut = tvNoTimeOut;
    this.tvPhone = tvPhone;
    this.tvTimeOut = tvTimeOut;
  }

  /**
   * Abstract so the concrete binding can raise its dirty flags when the order changes.
   */
  public abstract void setBean(@Nullable RvOrderBean bean);

  @Nullable
  public RvOrderBean getBean() {
    return mBean;
  }

  public abstract void setRegular(@Nullable StringValidator regular);

  @Nullable
  public StringValidator getRegular() {
    return mRegular;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public static RvItemOrderListBinding bind(@NonNull View view) {
    // Falls back to the component installed through DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the cast holds only for views
    // inflated from rv_item_order_list.
    return (RvItemOrderListBinding)bind(component, view, R.layout.rv_item_order_list);
  }

  @NonNull
  public static RvItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the view is not added to
    // it.
    return (RvItemOrderListBinding)inflateInternal(inflater, R.layout.rv_item_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are ignored until the
    // view is attached elsewhere.
    return (RvItemOrderListBinding)inflateInternal(inflater, R.layout.rv_item_order_list, null, false, component);
  }
}
