/*
 * Binds the unfold-order-list activity layout to a PointUnfoldOrderListViewModel. It holds final
 * references to the list, the divider, the select-all checkbox and its row, the bottom bar and the
 * two round buttons, plus the current view model. The static inflate and bind methods pass
 * R.layout.point_activity_unfold_order_list to ViewDataBinding. When no component is given, they
 * use DataBindingUtil's default component. A concrete subclass supplies setViewModel and the work
 * of copying view-model values into these views.
 */
package com.taldabex.property.point.databinding;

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

import com.taldabex.property.point.R;
import com.taldabex.property.point.viewmodel.PointUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class PointActivityUnfoldOrderListBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set, and the click handlers and bindings treat null as nothing to show or call.
   */
  @Bindable
  public PointUnfoldOrderListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the superclass keeps listeners for.
   */
  public PointActivityUnfoldOrderListBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable PointUnfoldOrderListViewModel viewModel);

  @Nullable
  public PointUnfoldOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PointActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads forward to the deprecated ones, filling in DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PointActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.point_activity_unfold_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PointActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed straight to the layout inflater, with the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<PointActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.point_activity_unfold_order_list, root, attachToRoot, component);
  }

  public static PointActivityUnfoldOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointActivityUnfoldOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of point_activity_unfold_order_list, since the
    // superclass builds the binding from that layout id.
    return (PointActivityUnfoldOrderListBinding)bind(component, view, R.layout.point_activity_unfold_order_list);
  }
}
