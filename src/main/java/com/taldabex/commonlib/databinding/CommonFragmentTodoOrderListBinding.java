/*
 * Holds typed references to the views of the common_fragment_todo_order_list layout and to the
 * OrderTodoListViewModel bound to it, on top of the ViewDataBinding base. Instances come from
 * inflating the layout or binding an already inflated view, and every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using the default
 * component when none is given. setViewModel is abstract, so a concrete subclass decides how a new
 * view model is stored and rebound, while getViewModel returns the shared mViewModel field.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

/**
 * data binding
 */
public abstract class CommonFragmentTodoOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView todoCommit;
  @NonNull
  public final LinearLayout todoCommitLy;
  @NonNull
  public final FrameLayout todoContainer;
  @NonNull
  public final QDRoundTextView todoDownload;
  @NonNull
  public final LinearLayout todoDownloadLy;
  @NonNull
  public final QDRoundTextView todoOffline;
  @NonNull
  public final QDRoundTextView todoOnline;
  @Bindable
  public OrderTodoListViewModel mViewModel;

  /**
   * The views are passed in after the subclass locates them in the inflated hierarchy, so these
   * final fields keep the same references for the binding's lifetime; _localFieldCount goes to the
   * base as the number of observable slots the subclass uses.
   */
  public CommonFragmentTodoOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView todoCommit, LinearLayout todoCommitLy,
      FrameLayout todoContainer, QDRoundTextView todoDownload, LinearLayout todoDownloadLy,
      QDRoundTextView todoOffline, QDRoundTextView todoOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoCommit = todoCommit;
    this.todoCommitLy = todoCommitLy;
    this.todoContainer = todoContainer;
    this.todoDownload = todoDownload;
    this.todoDownloadLy = todoDownloadLy;
    this.todoOffline = todoOffline;
    this.todoOnline = todoOnline;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel returns
   * unchanged.
   */
  public abstract void setViewModel(@Nullable OrderTodoListViewModel viewModel);

  @Nullable
  public OrderTodoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonFragmentTodoOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, through the two-argument overload
    // below.
    return CommonFragmentTodoOrderListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonFragmentTodoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return CommonFragmentTodoOrderListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentTodoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the inflated view to root, as
    // with LayoutInflater.
    return ViewDataBinding.<CommonFragmentTodoOrderListBinding>inflateInternal(inflater, R.layout.common_fragment_todo_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonFragmentTodoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, passing a null root and attachToRoot false.
    return ViewDataBinding.<CommonFragmentTodoOrderListBinding>inflateInternal(inflater, R.layout.common_fragment_todo_order_list, null, false, component);
  }

  public static CommonFragmentTodoOrderListBinding bind(@NonNull View view) {
    return CommonFragmentTodoOrderListBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentTodoOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from common_fragment_todo_order_list, whose id is
    // passed to the base lookup.
    return (CommonFragmentTodoOrderListBinding)bind(component, view, R.layout.common_fragment_todo_order_list);
  }
}
