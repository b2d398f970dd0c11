/*
 * Declares the binding for the qm_activity_unfold_order_list layout: a RecyclerView, a divider
 * view, a checkbox and its row, a bottom bar and two round buttons, plus a bindable
 * QmUnfoldOrderListViewModel. Subclasses supply setViewModel and the code that pushes values into
 * the views. The static inflate overloads inflate that layout, and bind wraps an already inflated
 * view. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.taldabex.property.qm.databinding;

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

import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class QmActivityUnfoldOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final CheckBox unfoldAllCb;

  @NonNull
  public final LinearLayout unfoldAllLy;

  @NonNull
  public final ConstraintLayout unfoldBottomLy;

  @NonNull
  public final QDRoundButton unfoldRightFirst;

  @NonNull
  public final QDRoundButton unfoldRightSecond;

  @Bindable
  public QmUnfoldOrderListViewModel mViewModel;

  /**
   * Receives views already found by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  public QmActivityUnfoldOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewList, View topDividerLine, CheckBox unfoldAllCb,
      LinearLayout unfoldAllLy, ConstraintLayout unfoldBottomLy, QDRoundButton unfoldRightFirst,
      QDRoundButton unfoldRightSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewList = recyclerViewList;
    this.topDividerLine = topDividerLine;
    this.unfoldAllCb = unfoldAllCb;
    this.unfoldAllLy = unfoldAllLy;
    this.unfoldBottomLy = unfoldBottomLy;
    this.unfoldRightFirst = unfoldRightFirst;
    this.unfoldRightSecond = unfoldRightSecond;
  }

  public abstract void setViewModel(@Nullable QmUnfoldOrderListViewModel viewModel);

  @Nullable
  public QmUnfoldOrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is also added
   * to it.
   */
  @NonNull
  public static QmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QmActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.qm_activity_unfold_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QmActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.qm_activity_unfold_order_list, null, false, component);
  }

  /**
   * view is expected to be the root of this layout.
   */
  public static QmActivityUnfoldOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmActivityUnfoldOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QmActivityUnfoldOrderListBinding)bind(component, view, R.layout.qm_activity_unfold_order_list);
  }
}
