/*
 * Abstract binding for the check_fragment_order_detail layout. Its three public fields are the
 * bindings of included layouts: the empty-data view, the bottom operation buttons and the top
 * view. It also holds a bindable CheckOrderDetailViewModel, which the concrete subclass stores
 * through setCheckOderDetailVM. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, falling back to DataBindingUtil's default component.
 */
package com.taldabex.property.check.databinding;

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
import com.taldabex.property.check.R;
import com.taldabex.property.check.viewmodel.CheckOrderDetailViewModel;

public abstract class CheckFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final CommonIncludeOderTopViewBinding topViewLayout;

  /**
   * Set only through the subclass's setCheckOderDetailVM; it is null until then.
   */
  @Bindable
  public CheckOrderDetailViewModel mCheckOderDetailVM;

  public CheckFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonViewLayoutEmptyDataBinding emptyLayout,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      CommonIncludeOderTopViewBinding topViewLayout) {
    // The included bindings arrive already built and are kept for direct access to each included
    // layout's views.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.topViewLayout = topViewLayout;
  }

  public abstract void setCheckOderDetailVM(@Nullable CheckOrderDetailViewModel checkOderDetailVM);

  @Nullable
  public CheckOrderDetailViewModel getCheckOderDetailVM() {
    return mCheckOderDetailVM;
  }

  @NonNull
  public static CheckFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the four-argument one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<CheckFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.check_fragment_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CheckFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.check_fragment_order_detail, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of check_fragment_order_detail; the result is cast to this
   * type.
   */
  public static CheckFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckFragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckFragmentOrderDetailBinding)bind(component, view, R.layout.check_fragment_order_detail);
  }
}
