/*
 * Declares the view references and the topViewBean variable for the layout
 * common_include_oder_top_view, plus static entry points that inflate that layout or bind an
 * existing view. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies setTopViewBean and the
 * binding logic.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.CommonOrderTopViewBean;
import com.taldabex.commonlib.widget.ExpandableTextView;

public abstract class CommonIncludeOderTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dateValueView;

  @NonNull
  public final TextView dscView;

  @NonNull
  public final ImageButton expandCollapseButton;

  @NonNull
  public final ExpandableTextView expandLayoutView;

  @NonNull
  public final TextView expandableTextView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView orderNumView;

  @NonNull
  public final TextView orderNumValueView;

  /**
   * Set only through setTopViewBean in the implementing class. getTopViewBean returns it unchanged
   * and gives null before any bean is set.
   */
  @Bindable
  public CommonOrderTopViewBean mTopViewBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as given, so callers must pass them in the parameter order.
   */
  public CommonIncludeOderTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateView, TextView dateValueView, TextView dscView,
      ImageButton expandCollapseButton, ExpandableTextView expandLayoutView,
      TextView expandableTextView, TextView nameView, TextView orderNumView,
      TextView orderNumValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.dateValueView = dateValueView;
    this.dscView = dscView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandLayoutView = expandLayoutView;
    this.expandableTextView = expandableTextView;
    this.nameView = nameView;
    this.orderNumView = orderNumView;
    this.orderNumValueView = orderNumValueView;
  }

  public abstract void setTopViewBean(@Nullable CommonOrderTopViewBean topViewBean);

  @Nullable
  public CommonOrderTopViewBean getTopViewBean() {
    return mTopViewBean;
  }

  @NonNull
  public static CommonIncludeOderTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonIncludeOderTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonIncludeOderTopViewBinding>inflateInternal(inflater, R.layout.common_include_oder_top_view, null, false, component);
  }

  @NonNull
  public static CommonIncludeOderTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonIncludeOderTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonIncludeOderTopViewBinding>inflateInternal(inflater, R.layout.common_include_oder_top_view, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already inflated. The cast assumes the view came from
   * common_include_oder_top_view.
   */
  public static CommonIncludeOderTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonIncludeOderTopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonIncludeOderTopViewBinding)ViewDataBinding.bind(component, view, R.layout.common_include_oder_top_view);
  }
}
