/*
 * Declares the binding type for the crm_item_order_type layout, with its checkbox, label TextView,
 * item LinearLayout and tvItemEmpty TextView as public final fields. Each static bind or inflate
 * overload reaches ViewDataBinding's bind or inflateInternal with this layout id and a binding
 * component. The overloads without a component use DataBindingUtil's default component.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;

public abstract class CrmItemOrderTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemTypeCb;

  @NonNull
  public final TextView itemTypeTv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed in.
   */
  public CrmItemOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemTypeCb, TextView itemTypeTv, LinearLayout llItem, TextView tvItemEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTypeCb = itemTypeCb;
    this.itemTypeTv = itemTypeTv;
    this.llItem = llItem;
    this.tvItemEmpty = tvItemEmpty;
  }

  public static CrmItemOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmItemOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for crm_item_order_type is of this type.
    return (CrmItemOrderTypeBinding)bind(component, view, R.layout.crm_item_order_type);
  }

  @Deprecated
  @NonNull
  public static CrmItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only to supply layout parameters, and the inflated
    // view is returned unattached.
    return (CrmItemOrderTypeBinding)inflateInternal(inflater, R.layout.crm_item_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated without layout parameters from any container
    // and is not attached.
    return (CrmItemOrderTypeBinding)inflateInternal(inflater, R.layout.crm_item_order_type, null, false, component);
  }
}
