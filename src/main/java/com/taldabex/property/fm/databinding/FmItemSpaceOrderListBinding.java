/*
 * Declares the binding type for fm_item_space_order_list: four views of a space-order row, a
 * bindable RecordsBean from SpacePageDataBean, and the standard inflate and bind entry points. A
 * subclass supplies the views through the constructor and implements setRecordBean; getRecordBean
 * reads the stored field back. The short inflate and bind forms add DataBindingUtil's default
 * component and delegate to the deprecated forms, which pass this layout's id to ViewDataBinding.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.SpacePageDataBean;
import com.taldabex.property.fm.R;

public abstract class FmItemSpaceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlBottomAllOrder;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Holds the bean for this row; getRecordBean returns it, and it is null until one is set.
   */
  @Bindable
  public SpacePageDataBean.RecordsBean mRecordBean;

  /**
   * Exposes only four views and no nested binding; each is stored unchanged in its final field.
   */
  public FmItemSpaceOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllOrder, LinearLayout llItem, RelativeLayout rlBottomAllOrder,
      TextView tvOrderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllOrder = ivAllOrder;
    this.llItem = llItem;
    this.rlBottomAllOrder = rlBottomAllOrder;
    this.tvOrderCount = tvOrderCount;
  }

  /**
   * Abstract, so the concrete binding decides how the bean reaches the views.
   */
  public abstract void setRecordBean(@Nullable SpacePageDataBean.RecordsBean recordBean);

  @Nullable
  public SpacePageDataBean.RecordsBean getRecordBean() {
    return mRecordBean;
  }

  @NonNull
  public static FmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FmItemSpaceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_item_space_order_list and returns its binding; when attachToRoot is true the
    // view is also added to root.
    return ViewDataBinding.<FmItemSpaceOrderListBinding>inflateInternal(inflater, R.layout.fm_item_space_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FmItemSpaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmItemSpaceOrderListBinding>inflateInternal(inflater, R.layout.fm_item_space_order_list, null, false, component);
  }

  @Deprecated
  public static FmItemSpaceOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FmItemSpaceOrderListBinding)bind(component, view, R.layout.fm_item_space_order_list);
  }
}
