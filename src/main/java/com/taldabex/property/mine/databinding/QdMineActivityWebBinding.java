/*
 * Binding type for the qd_mine_activity_web layout, exposing its single WebView as webView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, while the bind
 * methods attach to a view that is already inflated. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QdMineActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Callers supply the WebView taken from the layout and the number of observable fields to track.
   */
  public QdMineActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static QdMineActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<QdMineActivityWebBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_activity_web, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMineActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityWebBinding>inflateInternal(inflater, com.taldabex.property.mine.R.layout.qd_mine_activity_web, root, attachToRoot, component);
  }

  public static QdMineActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view under the qd_mine_activity_web layout id is cast to this
    // type.
    return (QdMineActivityWebBinding)bind(component, view, com.taldabex.property.mine.R.layout.qd_mine_activity_web);
  }
}
