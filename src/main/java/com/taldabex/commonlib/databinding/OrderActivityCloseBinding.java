/*
 * Declares the binding type for the order close layout. It holds the five views that code outside
 * the binding can reach, the bindable OrderCloseViewModel, and static factories that either
 * inflate R.layout.order_activity_close or bind a view that already exists. The concrete subclass
 * supplies setCloseViewModel and the logic that updates the views.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderCloseViewModel;

public abstract class OrderActivityCloseBinding extends ViewDataBinding {

  @NonNull
  public final EditText closeEt;

  @NonNull
  public final TextView closeEtNum;

  @NonNull
  public final RecyclerView closeImgList;

  @NonNull
  public final ImageView closeIvSpeech;

  @NonNull
  public final TextView tvRemark;

  /**
   * Written by the subclass's setter; the getter below only returns it and triggers no rebind.
   */
  @Bindable
  public OrderCloseViewModel mCloseViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observables the subclass
   * may register.
   */
  public OrderActivityCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText closeEt, TextView closeEtNum, RecyclerView closeImgList, ImageView closeIvSpeech,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeEt = closeEt;
    this.closeEtNum = closeEtNum;
    this.closeImgList = closeImgList;
    this.closeIvSpeech = closeIvSpeech;
    this.tvRemark = tvRemark;
  }

  public abstract void setCloseViewModel(@Nullable OrderCloseViewModel closeViewModel);

  @Nullable
  public OrderCloseViewModel getCloseViewModel() {
    return mCloseViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component, and each one ends
   * in the four-argument form.
   */
  @NonNull
  public static OrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static OrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<OrderActivityCloseBinding>inflateInternal(inflater, R.layout.order_activity_close, root, attachToRoot, component);
  }

  public static OrderActivityCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id, so the cast holds only
    // for a view inflated from order_activity_close.
    return (OrderActivityCloseBinding)ViewDataBinding.bind(component, view, R.layout.order_activity_close);
  }
}
