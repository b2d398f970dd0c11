/*
 * Holds typed references to the tip TextView, the arrow ImageView and the RecyclerView of the
 * check_activity_standard_undone layout, plus the undone view model variable. It also supplies
 * static helpers that inflate that layout or attach to a view already inflated from it. Each
 * overload lacking a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls ViewDataBinding.inflateInternal or bind with the layout id. The subclass
 * implements setUndoneVM so that storing a model also marks the views for refresh.
 */
package com.taldabex.property.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.check.R;
import com.taldabex.property.check.viewmodel.CheckStandardUndoneViewModel;

public abstract class CheckActivityStandardUndoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView tvOrderTypeTip;

  /**
   * Writing this field directly bypasses setUndoneVM, so no rebind is scheduled and the views keep
   * the previous model's values.
   */
  @Bindable
  public CheckStandardUndoneViewModel mUndoneVM;

  /**
   * The undone implementation passes 2 as _localFieldCount, one slot each for the editable and
   * refOrderCode fields.
   */
  public CheckActivityStandardUndoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightArrow, RecyclerView recyclerViewList,
      TextView tvOrderTypeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.recyclerViewList = recyclerViewList;
    this.tvOrderTypeTip = tvOrderTypeTip;
  }

  public abstract void setUndoneVM(@Nullable CheckStandardUndoneViewModel undoneVM);

  @Nullable
  public CheckStandardUndoneViewModel getUndoneVM() {
    return mUndoneVM;
  }

  /**
   * No parent is given and attachToRoot is false, so the caller adds getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static CheckActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.check_activity_standard_undone, null, false, component);
  }

  @NonNull
  public static CheckActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.check_activity_standard_undone, root, attachToRoot, component);
  }

  /**
   * Expects the root of a check_activity_standard_undone layout; the base bind result is cast to
   * this type.
   */
  public static CheckActivityStandardUndoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckActivityStandardUndoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckActivityStandardUndoneBinding)bind(component, view, R.layout.check_activity_standard_undone);
  }
}
