/*
 * Gives typed access to the views of the op_activity_detail layout and holds the detail screen's
 * view model as its single bindable variable. Callers get an instance only through the static
 * inflate and bind factories, and every one of them ends in the data binding library with this
 * layout id, so the object returned is the concrete subclass that carries the binding logic. The
 * four view references are final and are filled once by the constructor. mVM is the one piece of
 * mutable state, and it changes only through the subclass's setVM.
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.widget.CustomLinearLayout;
import com.taldabex.property.open.R;
import com.taldabex.property.open.viewmodel.OpDetailActivityVM;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class OpActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView itemExecuteBtn;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomLinearLayout rvRootView;

  /**
   * Stays null until setVM is called. getVM returns whatever was passed last, including null.
   */
  @Bindable
  public OpDetailActivityVM mVM;

  public OpActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundTextView itemExecuteBtn, LinearLayout llBt, RecyclerView recyclerView,
      CustomLinearLayout rvRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExecuteBtn = itemExecuteBtn;
    this.llBt = llBt;
    this.recyclerView = recyclerView;
    this.rvRootView = rvRootView;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and requests a rebind. The
   * RecyclerView's adapter then follows the new model on the next binding pass.
   */
  public abstract void setVM(@Nullable OpDetailActivityVM VM);

  @Nullable
  public OpDetailActivityVM getVM() {
    return mVM;
  }

  @NonNull
  public static OpActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so this behaves exactly like the four-argument form
    // given that component. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpActivityDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from op_activity_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpActivityDetailBinding>inflateInternal(inflater, R.layout.op_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpActivityDetailBinding>inflateInternal(inflater, R.layout.op_activity_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OpActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to this type.
    return (OpActivityDetailBinding)bind(component, view, R.layout.op_activity_detail);
  }
}
