/*
 * Declares the typed view holder for the transmit screen layout: it exposes a text field, its
 * counter text, an image list and a radio group with two buttons as final fields, and keeps the
 * bound view model in mViewModel. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.order_activity_transmit. setViewModel is abstract, so the
 * view updates come from the concrete binding class those calls return.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderTransmitViewModel;

public abstract class OrderActivityTransmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText closeEt;

  @NonNull
  public final TextView closeEtNum;

  @NonNull
  public final RecyclerView closeImgList;

  @NonNull
  public final RadioButton transmitTypeBack;

  @NonNull
  public final RadioButton transmitTypeOther;

  @NonNull
  public final RadioGroup transmitTypeRp;

  /**
   * Readable through getViewModel; only an implementation of setViewModel is expected to write it.
   */
  @Bindable
  public OrderTransmitViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable registrations and is chosen by
   * the concrete class.
   */
  public OrderActivityTransmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText closeEt, TextView closeEtNum, RecyclerView closeImgList,
      RadioButton transmitTypeBack, RadioButton transmitTypeOther, RadioGroup transmitTypeRp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeEt = closeEt;
    this.closeEtNum = closeEtNum;
    this.closeImgList = closeImgList;
    this.transmitTypeBack = transmitTypeBack;
    this.transmitTypeOther = transmitTypeOther;
    this.transmitTypeRp = transmitTypeRp;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable OrderTransmitViewModel viewModel);

  @Nullable
  public OrderTransmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component; that overload
    // passes a null parent and attachToRoot false, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderActivityTransmitBinding)inflateInternal(inflater, R.layout.order_activity_transmit, null, false, component);
  }

  @NonNull
  public static OrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderActivityTransmitBinding)inflateInternal(inflater, R.layout.order_activity_transmit, root, attachToRoot, component);
  }

  public static OrderActivityTransmitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityTransmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityTransmitBinding)bind(component, view, R.layout.order_activity_transmit);
  }
}
