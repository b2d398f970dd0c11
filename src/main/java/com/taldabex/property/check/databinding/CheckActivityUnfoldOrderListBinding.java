/*
 * Exposes typed references to seven views of the check_activity_unfold_order_list layout, together
 * with the CheckUnfoldOrderListViewModel variable. Among them are the RecyclerView, the CheckBox
 * unfoldAllCb, the LinearLayout unfoldAllLy, the ConstraintLayout unfoldBottomLy and two
 * QDRoundButton views. Static inflate and bind helpers open the layout by its resource id through
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given. A subclass
 * must implement setViewModel, the abstract entry point for handing a model to the binding.
 */
package com.taldabex.property.check.databinding;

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

import com.taldabex.property.check.R;
import com.taldabex.property.check.viewmodel.CheckUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class CheckActivityUnfoldOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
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

  /**
   * getViewModel returns this field as is; it stays null until a model is stored.
   */
  @Bindable
  public CheckUnfoldOrderListViewModel mViewModel;

  /**
   * The view arguments are stored as given, and _localFieldCount goes to the base class, which
   * sizes its table of watched observables from it.
   */
  public CheckActivityUnfoldOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewList, View topDividerLine, CheckBox unfoldAllCb,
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

  public abstract void setViewModel(@Nullable CheckUnfoldOrderListViewModel viewModel);

  @Nullable
  public CheckUnfoldOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.check_activity_unfold_order_list, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static CheckActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.check_activity_unfold_order_list, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a check_activity_unfold_order_list layout; the base bind result
   * is cast to this type.
   */
  public static CheckActivityUnfoldOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckActivityUnfoldOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckActivityUnfoldOrderListBinding)bind(component, view, R.layout.check_activity_unfold_order_list);
  }
}
