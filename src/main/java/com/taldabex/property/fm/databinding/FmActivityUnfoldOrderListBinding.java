/*
 * Exposes seven views of the fm_activity_unfold_order_list layout, a RecyclerView, a plain View, a
 * CheckBox, a LinearLayout, a ConstraintLayout and two QDRoundButton buttons, plus one bindable
 * FMUnfoldOrderListViewModel. Instances come from the static factories, which all route to the
 * same layout id; those without a component argument fill in DataBindingUtil's default component.
 * A generated subclass supplies the views already cast and implements setViewModel, the only way
 * the model field is set from outside the field itself.
 */
package com.taldabex.property.fm.databinding;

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

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FMUnfoldOrderListViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class FmActivityUnfoldOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Declared as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View topDividerLine;

  @NonNull
  public final CheckBox unfoldAllCb;

  @NonNull
  public final LinearLayout unfoldAllLy;

  @NonNull
  public final ConstraintLayout unfoldBottomLy;

  /**
   * Both buttons are QDRoundButton from the qdui library and differ only by field name.
   */
  @NonNull
  public final QDRoundButton unfoldRightFirst;

  @NonNull
  public final QDRoundButton unfoldRightSecond;

  /**
   * Written through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  public FMUnfoldOrderListViewModel mViewModel;

  /**
   * Views arrive in the order of this parameter list; the two QDRoundButton arguments share a
   * type, so swapping them would compile and exchange the fields.
   */
  public FmActivityUnfoldOrderListBinding(Object _bindingComponent, View _root,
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

  /**
   * Abstract so the generated subclass decides whether storing the model also marks bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable FMUnfoldOrderListViewModel viewModel);

  @Nullable
  public FMUnfoldOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false as parent and attachToRoot, the same as the one-argument overload that
    // calls it.
    return ViewDataBinding.<FmActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.fm_activity_unfold_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmActivityUnfoldOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this base call with the fm_activity_unfold_order_list layout id.
    return ViewDataBinding.<FmActivityUnfoldOrderListBinding>inflateInternal(inflater, R.layout.fm_activity_unfold_order_list, root, attachToRoot, component);
  }

  public static FmActivityUnfoldOrderListBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityUnfoldOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an fm_activity_unfold_order_list tree.
    return (FmActivityUnfoldOrderListBinding)bind(component, view, R.layout.fm_activity_unfold_order_list);
  }
}
