/*
 * Declares the binding type for the order-detail fragment layout. It holds three included
 * sub-layout bindings and a bindable view-model field. Its static inflate and bind factories all
 * resolve to the qm_fragment_oder_detail layout. setQmOrderDetailVM is left to a concrete
 * subclass, while the getter just returns the field.
 */
package com.taldabex.property.qm.databinding;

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
import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmOderDetailViewModel;

public abstract class QmFragmentOderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final CommonIncludeOderTopViewBinding topViewLayout;

  /**
   * getQmOrderDetailVM returns this field as is; it is null until some setter assigns it.
   */
  @Bindable
  public QmOderDetailViewModel mQmOrderDetailVM;

  public QmFragmentOderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonViewLayoutEmptyDataBinding emptyLayout,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn,
      CommonIncludeOderTopViewBinding topViewLayout) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.topViewLayout = topViewLayout;
  }

  public abstract void setQmOrderDetailVM(@Nullable QmOderDetailViewModel qmOrderDetailVM);

  @Nullable
  public QmOderDetailViewModel getQmOrderDetailVM() {
    return mQmOrderDetailVM;
  }

  @NonNull
  public static QmFragmentOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component and
    // delegate to the deprecated versions below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmFragmentOderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QmFragmentOderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QmFragmentOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<QmFragmentOderDetailBinding>inflateInternal(inflater, R.layout.qm_fragment_oder_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QmFragmentOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<QmFragmentOderDetailBinding>inflateInternal(inflater, R.layout.qm_fragment_oder_detail, null, false, component);
  }

  @Deprecated
  public static QmFragmentOderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checked against the same layout id, and casts the result to
    // this type.
    return (QmFragmentOderDetailBinding)bind(component, view, R.layout.qm_fragment_oder_detail);
  }
}
