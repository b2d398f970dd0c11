/*
 * Gives typed access to the op_item_list layout: a check button and a phone text view. It holds
 * three bindable variables: a Record bean, a StringValidator and a View. Instances come only from
 * the static inflate and bind factories, which pass R.layout.op_item_list to the data binding
 * library. The view fields are final and set in the constructor. The three variables are the
 * mutable state, and each has an abstract setter and a plain getter.
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.open.R;
import com.taldabex.property.open.bean.Record;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.common.helper.StringValidator;

public abstract class OpItemListBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView itemCheckBtn;

  @NonNull
  public final TextView tvPhone;

  /**
   * Null until setBean is called. getBean returns the last value passed.
   */
  @Bindable
  public Record mBean;

  /**
   * Held with the bean. Null until setRegular is called.
   */
  @Bindable
  public StringValidator mRegular;

  /**
   * A bound variable, not the layout's root view. getRoot returns the root, while getView returns
   * only what setView stored.
   */
  @Bindable
  public View mView;

  public OpItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundTextView itemCheckBtn, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBtn = itemCheckBtn;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract; the concrete binding decides how a new Record reaches the views.
   */
  public abstract void setBean(@Nullable Record Bean);

  @Nullable
  public Record getBean() {
    return mBean;
  }

  public abstract void setRegular(@Nullable StringValidator Regular);

  @Nullable
  public StringValidator getRegular() {
    return mRegular;
  }

  /**
   * Takes a View variable whose parameter name shadows the View type inside the declaration.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static OpItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpItemListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from op_item_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpItemListBinding>inflateInternal(inflater, R.layout.op_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpItemListBinding>inflateInternal(inflater, R.layout.op_item_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OpItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the result is cast to this type.
    return (OpItemListBinding)bind(component, view, R.layout.op_item_list);
  }
}
