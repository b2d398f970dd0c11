/*
 * Exposes typed references to the four views of the qd_mine_activity_push layout and a bindable
 * MinePushViewModel slot. The static inflate overloads inflate that layout and the bind overloads
 * wrap a view that is already inflated. Each returns a concrete subclass, such as
 * QdMineActivityPushBindingImpl, which also implements setViewModel.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MinePushViewModel;

public abstract class QdMineActivityPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout settingSubscribeLayout;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView tvState;

  @Bindable
  public MinePushViewModel mViewModel;

  /**
   * Keeps the views located by the subclass as final fields and passes the observed-field count to
   * ViewDataBinding unchanged.
   */
  public QdMineActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightArrow, RelativeLayout settingSubscribeLayout, TextView subscribeTv,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightArrow = rightArrow;
    this.settingSubscribeLayout = settingSubscribeLayout;
    this.subscribeTv = subscribeTv;
    this.tvState = tvState;
  }

  /**
   * The subclass decides what storing the model triggers; getViewModel only returns the stored
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MinePushViewModel viewModel);

  @Nullable
  public MinePushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdMineActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityPushBinding>inflateInternal(inflater, R.layout.qd_mine_activity_push, root, attachToRoot, component);
  }

  @NonNull
  public static QdMineActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root comes back detached, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityPushBinding>inflateInternal(inflater, R.layout.qd_mine_activity_push, null, false, component);
  }

  public static QdMineActivityPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivityPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the push layout id and narrows it to this type.
    return (QdMineActivityPushBinding)bind(component, view, R.layout.qd_mine_activity_push);
  }
}
