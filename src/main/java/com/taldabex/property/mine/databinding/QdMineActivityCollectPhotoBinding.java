/*
 * Declares the views and the view-model variable of the collect-photo screen binding, plus static
 * factories that inflate or attach the qd_mine_activity_collect_photo layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Where no
 * component is given, the overload fills in DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel and the binding logic.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.camera.CircleCameraLayout;
import com.taldabex.property.mine.viewmodel.MineCollectPhotoViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class QdMineActivityCollectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final QDRoundButton reTake;

  @NonNull
  public final CircleCameraLayout rootLayout;

  @NonNull
  public final QDRoundButton take;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  public MineCollectPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views come
   * from the inflated tree and are stored as given.
   */
  public QdMineActivityCollectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, QDRoundButton reTake, CircleCameraLayout rootLayout, QDRoundButton take) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.reTake = reTake;
    this.rootLayout = rootLayout;
    this.take = take;
  }

  public abstract void setViewModel(@Nullable MineCollectPhotoViewModel viewModel);

  @Nullable
  public MineCollectPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdMineActivityCollectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineActivityCollectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the layout is inflated unattached and its root's layout
    // attributes are not applied against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityCollectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityCollectPhotoBinding>inflateInternal(inflater, R.layout.qd_mine_activity_collect_photo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMineActivityCollectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityCollectPhotoBinding>inflateInternal(inflater, R.layout.qd_mine_activity_collect_photo, root, attachToRoot, component);
  }

  public static QdMineActivityCollectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivityCollectPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (QdMineActivityCollectPhotoBinding)bind(component, view, R.layout.qd_mine_activity_collect_photo);
  }
}
