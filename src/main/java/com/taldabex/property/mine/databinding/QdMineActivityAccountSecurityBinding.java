/*
 * Typed view holder for the qd_mine_activity_account_security layout, keeping the layout's two
 * QDSingleCell rows and a bindable MineAccountSecurityViewModel. The static bind and inflate
 * overloads supply the default binding component when none is given, pass the layout id to
 * ViewDataBinding and cast the result. Storing the view model, and deciding whether it reaches the
 * cells, is left to the subclass's setViewModel.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MineAccountSecurityViewModel;
import com.taldabex.qdui.widget.QDSingleCell;

public abstract class QdMineActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final QDSingleCell ceChange;

  @NonNull
  public final QDSingleCell ceName;

  /**
   * Null until setViewModel stores a value; getViewModel reads it back unchanged.
   */
  @Bindable
  public MineAccountSecurityViewModel mViewModel;

  /**
   * ceChange and ceName share a type, so swapping them in the call would compile but wire each
   * field to the other cell.
   */
  public QdMineActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDSingleCell ceChange, QDSingleCell ceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceChange = ceChange;
    this.ceName = ceName;
  }

  /**
   * Implementations must assign mViewModel, or getViewModel keeps returning the old value.
   */
  public abstract void setViewModel(@Nullable MineAccountSecurityViewModel viewModel);

  @Nullable
  public MineAccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  public static QdMineActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout id is a
    // QdMineActivityAccountSecurityBinding.
    return (QdMineActivityAccountSecurityBinding)bind(component, view, R.layout.qd_mine_activity_account_security);
  }

  @NonNull
  public static QdMineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMineActivityAccountSecurityBinding)inflateInternal(inflater, R.layout.qd_mine_activity_account_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdMineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return (QdMineActivityAccountSecurityBinding)inflateInternal(inflater, R.layout.qd_mine_activity_account_security, null, false, component);
  }
}
