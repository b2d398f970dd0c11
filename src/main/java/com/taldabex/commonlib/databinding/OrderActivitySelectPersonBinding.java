/*
 * Declares the typed view holder for the person-selection screen layout: it exposes the person
 * list, its parent, the search field, the side bar and the cancel text as final fields, and keeps
 * the bound view model in mViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.order_activity_select_person. The
 * abstract setViewModel is left to OrderActivitySelectPersonBindingImpl, which also performs the
 * view updates.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderSelectPersonViewModel;
import com.taldabex.qdui.widget.sidebar.QDSideBar;

public abstract class OrderActivitySelectPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView personList;

  @NonNull
  public final ConstraintLayout personListParent;

  @NonNull
  public final EditText personSearch;

  /**
   * personListParent and personSideBar are located by view id in the subclass, and no binding
   * expression there updates them.
   */
  @NonNull
  public final QDSideBar personSideBar;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written only by the subclass's setViewModel, and read by getViewModel and by the subclass
   * during rebinds and clicks.
   */
  @Bindable
  public OrderSelectPersonViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable registrations; the subclass passes 1, for its
   * single watched field.
   */
  public OrderActivitySelectPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView personList, ConstraintLayout personListParent,
      EditText personSearch, QDSideBar personSideBar, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personList = personList;
    this.personListParent = personListParent;
    this.personSearch = personSearch;
    this.personSideBar = personSideBar;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable OrderSelectPersonViewModel viewModel);

  @Nullable
  public OrderSelectPersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component; that overload
    // passes a null parent and attachToRoot false, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderActivitySelectPersonBinding)inflateInternal(inflater, R.layout.order_activity_select_person, null, false, component);
  }

  @NonNull
  public static OrderActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderActivitySelectPersonBinding)inflateInternal(inflater, R.layout.order_activity_select_person, root, attachToRoot, component);
  }

  public static OrderActivitySelectPersonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivitySelectPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivitySelectPersonBinding)bind(component, view, R.layout.order_activity_select_person);
  }
}
