/*
 * Typed holder for the common_item_load_all layout, which exposes no views as fields and is driven
 * only by a CommonFooterBean variable. The inflate methods route through
 * ViewDataBinding.inflateInternal and bindView through ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given. Setting the bean is left to
 * CommonItemLoadAllBindingImpl, which marks the binding dirty so the footer text is refreshed on
 * the next rebind.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.CommonFooterBean;

public abstract class CommonItemLoadAllBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebinds; assigning it directly skips the dirty mark and the
   * rebind request, so callers should go through setFooterBean.
   */
  @Bindable
  public CommonFooterBean mFooterBean;

  public CommonItemLoadAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonItemLoadAllBinding inflateItemView(@NonNull LayoutInflater inflater) {
    return inflateItemViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemLoadAllBinding inflateItemViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItemViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemLoadAllBinding inflateItemViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemLoadAllBinding>inflateInternal(inflater, R.layout.common_item_load_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemLoadAllBinding inflateItemViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result: no parent and attachToRoot false.
    return ViewDataBinding.<CommonItemLoadAllBinding>inflateInternal(inflater, R.layout.common_item_load_all, null, false, component);
  }

  public static CommonItemLoadAllBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemLoadAllBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonItemLoadAllBinding)bind(component, view, R.layout.common_item_load_all);
  }

  @Nullable
  public CommonFooterBean getFooterBean() {
    return mFooterBean;
  }

  /**
   * Implementations must store the bean in mFooterBean, since getFooterBean reads only that field.
   */
  public abstract void setFooterBean(@Nullable CommonFooterBean FooterBean);
}
