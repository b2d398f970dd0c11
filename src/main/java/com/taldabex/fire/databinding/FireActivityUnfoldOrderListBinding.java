/*
 * Exposes the views of the fire_activity_unfold_order_list layout as typed fields and holds the
 * FireUnfoldOrderListViewModel that feeds them. Callers get an instance from inflate, which builds
 * the view tree, or from bind, which wraps a view already built from that layout. Each overload
 * without a component argument forwards DataBindingUtil's default component to one that takes it,
 * and every path casts the base class result to this type. How setViewModel refreshes the views is
 * left to a concrete subclass.
 */
package com.taldabex.fire.databinding;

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

import com.taldabex.fire.R;
import com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class FireActivityUnfoldOrderListBinding extends ViewDataBinding {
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
   * Read through getViewModel and written by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  public FireUnfoldOrderListViewModel viewModel;

  /**
   * Receives views the subclass has already located and keeps them. _localFieldCount tells the
   * base class how many observables the subclass may listen to.
   */
  public FireActivityUnfoldOrderListBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable FireUnfoldOrderListViewModel viewModel);

  @Nullable
  public FireUnfoldOrderListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FireActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FireActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form below; the base class inflates the
   * layout by id, and the cast assumes that layout resolves to this binding type.
   */
  @NonNull
  @Deprecated
  public static FireActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return  (FireActivityUnfoldOrderListBinding)inflateInternal(inflater, R.layout.fire_activity_unfold_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return  (FireActivityUnfoldOrderListBinding)inflateInternal(inflater, R.layout.fire_activity_unfold_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new one.
   */
  public static FireActivityUnfoldOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireActivityUnfoldOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FireActivityUnfoldOrderListBinding)bind(component, view, R.layout.fire_activity_unfold_order_list);
  }
}
