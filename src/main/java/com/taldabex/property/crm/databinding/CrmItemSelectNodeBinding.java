/*
 * Declares the binding type for the crm_item_select_node layout, with its cbCheck CheckBox and
 * tvNodeName TextView as public final fields. Each bind and inflate overload leads to
 * ViewDataBinding's bind or inflateInternal with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;

public abstract class CrmItemSelectNodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvNodeName;

  /**
   * The count of tracked observable fields goes to ViewDataBinding. The two views are stored as
   * passed in.
   */
  public CrmItemSelectNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, TextView tvNodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvNodeName = tvNodeName;
  }

  public static CrmItemSelectNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmItemSelectNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmItemSelectNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type for the crm_item_select_node layout.
    return (CrmItemSelectNodeBinding)bind(component, view, R.layout.crm_item_select_node);
  }

  @Deprecated
  @NonNull
  public static CrmItemSelectNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. If it is not added, root
    // only provides layout parameters.
    return (CrmItemSelectNodeBinding)inflateInternal(inflater, R.layout.crm_item_select_node, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemSelectNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmItemSelectNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached, with no layout parameters taken from a
    // container.
    return (CrmItemSelectNodeBinding)inflateInternal(inflater, R.layout.crm_item_select_node, null, false, component);
  }
}
