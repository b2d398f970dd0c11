/*
 * Declares the typed view holder for the project-filter screen layout: it exposes the input field,
 * container, list and clear icon as final fields and keeps the bound view model in mViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.order_activity_filtrate_project. The abstract setViewModel is left to
 * OrderActivityFiltrateProjectBindingImpl, which also performs the actual view updates.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderFiltrateProjectViewModel;

public abstract class OrderActivityFiltrateProjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout filtProjectContainer;

  @NonNull
  public final RecyclerView filtProjectList;

  @NonNull
  public final ImageView ivClear;

  /**
   * Written only by the subclass's setViewModel, and read by getViewModel and by the subclass when
   * it rebinds views and handles clicks.
   */
  @Bindable
  public OrderFiltrateProjectViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable registrations; the subclass
   * passes 3, one slot per watched ObservableField.
   */
  public OrderActivityFiltrateProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, LinearLayout filtProjectContainer,
      RecyclerView filtProjectList, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.filtProjectContainer = filtProjectContainer;
    this.filtProjectList = filtProjectList;
    this.ivClear = ivClear;
  }

  public abstract void setViewModel(@Nullable OrderFiltrateProjectViewModel viewModel);

  @Nullable
  public OrderFiltrateProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component; that overload
    // passes a null parent and attachToRoot false, so the view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderActivityFiltrateProjectBinding)inflateInternal(inflater, R.layout.order_activity_filtrate_project, null, false, component);
  }

  @NonNull
  public static OrderActivityFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityFiltrateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderActivityFiltrateProjectBinding)inflateInternal(inflater, R.layout.order_activity_filtrate_project, root, attachToRoot, component);
  }

  public static OrderActivityFiltrateProjectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, again with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityFiltrateProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityFiltrateProjectBinding)bind(component, view, R.layout.order_activity_filtrate_project);
  }
}
