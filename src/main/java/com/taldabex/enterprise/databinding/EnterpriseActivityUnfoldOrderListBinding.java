/*
 * Declares the typed binding for the enterprise_activity_unfold_order_list layout. It holds seven
 * views that callers reach by name and a bindable EnterpriseUnfoldOrderListViewModel reference.
 * Static factories either inflate that layout or attach to an existing view of it. Every overload
 * without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), so each path names the layout id in one place. The
 * subclass supplies setViewModel, which is where a new view model starts a rebind of the views.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class EnterpriseActivityUnfoldOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final CheckBox unfoldAllCheckBox;

  @NonNull
  public final LinearLayout unfoldAllLayout;

  @NonNull
  public final ConstraintLayout unfoldBottomLayout;

  @NonNull
  public final QDRoundButton unfoldRightFirstButton;

  @NonNull
  public final QDRoundButton unfoldRightSecondButton;

  /**
   * Returned by getViewModel. The subclass's setViewModel assigns it and schedules a rebind, so
   * writing the field directly would leave the views showing old values.
   */
  @Bindable
  public EnterpriseUnfoldOrderListViewModel viewModel;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable registration slots to reserve.
   */
  public EnterpriseActivityUnfoldOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View topDividerLine, CheckBox unfoldAllCheckBox,
      LinearLayout unfoldAllLayout, ConstraintLayout unfoldBottomLayout,
      QDRoundButton unfoldRightFirstButton, QDRoundButton unfoldRightSecondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topDividerLine = topDividerLine;
    this.unfoldAllCheckBox = unfoldAllCheckBox;
    this.unfoldAllLayout = unfoldAllLayout;
    this.unfoldBottomLayout = unfoldBottomLayout;
    this.unfoldRightFirstButton = unfoldRightFirstButton;
    this.unfoldRightSecondButton = unfoldRightSecondButton;
  }

  @NonNull
  public static EnterpriseActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates the root without attaching it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent yet, so the
    // caller must add binding.getRoot() to a container itself.
    return (EnterpriseActivityUnfoldOrderListBinding)ViewDataBinding.<EnterpriseActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.enterprise_activity_unfold_order_list, null, false, component);
  }

  @NonNull
  public static EnterpriseActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup for the inflated layout to be
    // added to it.
    return (EnterpriseActivityUnfoldOrderListBinding)ViewDataBinding.<EnterpriseActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.enterprise_activity_unfold_order_list, root, attachToRoot, component);
  }

  public static EnterpriseActivityUnfoldOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseActivityUnfoldOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view, and the cast
    // relies on that id matching this class.
    return (EnterpriseActivityUnfoldOrderListBinding)ViewDataBinding.bind(component, view, R.layout.enterprise_activity_unfold_order_list);
  }

  @Nullable
  public EnterpriseUnfoldOrderListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EnterpriseUnfoldOrderListViewModel viewModel);
}
