/*
 * Declares the bindings of three included sub-layouts (empty state, bottom operation buttons and
 * top view) and a ScOderDetailViewModel variable for the sc_fragment_order_detail layout. A
 * subclass supplies the setter. Its static inflate and bind helpers pass that layout id to
 * ViewDataBinding, and the short overloads use DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScOderDetailViewModel;

public abstract class ScFragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Each included sub-layout is exposed as its own binding object, so its views are reached
   * through that object rather than directly.
   */
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final CommonIncludeOderTopViewBinding topViewLayout;

  /**
   * Held here for getScOrderDetailVM. The subclass setter decides how the included layouts receive
   * it.
   */
  @Bindable
  public ScOderDetailViewModel mScOrderDetailVM;

  /**
   * The three included bindings are passed in already created, in constructor parameter order.
   */
  public ScFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonViewLayoutEmptyDataBinding emptyLayout,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      CommonIncludeOderTopViewBinding topViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.topViewLayout = topViewLayout;
  }

  public abstract void setScOrderDetailVM(@Nullable ScOderDetailViewModel scOrderDetailVM);

  @Nullable
  public ScOderDetailViewModel getScOrderDetailVM() {
    return mScOrderDetailVM;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ScFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from sc_fragment_order_detail.
   */
  public static ScFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.sc_fragment_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ScFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.sc_fragment_order_detail, null, false, component);
  }

  @Deprecated
  public static ScFragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the layout id to map to this binding class.
    return (ScFragmentOrderDetailBinding)bind(component, view, R.layout.sc_fragment_order_detail);
  }
}
