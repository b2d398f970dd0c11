/*
 * Abstract binding for the qd_mine_main layout that exposes four of its views as final fields, so
 * callers skip view lookups. QdMineMainBindingImpl fills those fields through the constructor.
 * Each bind or inflate helper without a component passes DataBindingUtil's default component to
 * its component-taking overload, which does the work and casts the ViewDataBinding result to this
 * type.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.camera.CircleCameraLayout;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class QdMineMainBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btReTakePhoto;

  @NonNull
  public final QDRoundButton btTakePhoto;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleCameraLayout rootLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; QdMineMainBindingImpl passes 0, along with
   * the views it found in the inflated tree.
   */
  public QdMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btReTakePhoto, QDRoundButton btTakePhoto, ImageView image,
      CircleCameraLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReTakePhoto = btReTakePhoto;
    this.btTakePhoto = btTakePhoto;
    this.image = image;
    this.rootLayout = rootLayout;
  }

  /**
   * Wraps a view tree already inflated from qd_mine_main instead of inflating a new one.
   */
  public static QdMineMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (QdMineMainBinding)bind(component, view, R.layout.qd_mine_main);
  }

  @Deprecated
  @NonNull
  public static QdMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true the new view is added to root, and with
    // false root only supplies layout params.
    return (QdMineMainBinding)inflateInternal(inflater, R.layout.qd_mine_main, root, attachToRoot, component);
  }

  @NonNull
  public static QdMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params, so the
    // caller must add it to a container.
    return (QdMineMainBinding)inflateInternal(inflater, R.layout.qd_mine_main, null, false, component);
  }
}
