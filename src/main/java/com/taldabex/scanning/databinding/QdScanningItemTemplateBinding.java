/*
 * Gives typed access to the eight views of the qd_scanning_item_template layout: six TextViews and
 * two QDRoundTextView controls. The inflate overloads without a component supply DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads hand the layout id
 * to ViewDataBinding.inflateInternal. The bind overloads attach the same binding type to a view
 * already inflated from this layout.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.scanning.R;

public abstract class QdScanningItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView business;

  @NonNull
  public final TextView businessValue;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberValue;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView templateNameValue;

  @NonNull
  public final QDRoundTextView tvBinding;

  @NonNull
  public final QDRoundTextView tvLook;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers
   * in the mapped layout. For example, business comes first here but sits in slot 5, so the order
   * here and the slot numbers must be changed together.
   */
  public QdScanningItemTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView business, TextView businessValue, TextView number,
      TextView numberValue, TextView templateName, TextView templateNameValue,
      QDRoundTextView tvBinding, QDRoundTextView tvLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.business = business;
    this.businessValue = businessValue;
    this.number = number;
    this.numberValue = numberValue;
    this.templateName = templateName;
    this.templateNameValue = templateNameValue;
    this.tvBinding = tvBinding;
    this.tvLook = tvLook;
  }

  @NonNull
  public static QdScanningItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_item_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not added to any
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_item_template, null, false, component);
  }

  public static QdScanningItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a qd_scanning_item_template layout.
    return (QdScanningItemTemplateBinding)bind(component, view, R.layout.qd_scanning_item_template);
  }
}
