/*
 * Abstract binding for the qd_scanning_item_project layout that exposes its root TextView as
 * projectName. The inflateProject and bindProject overloads all reach
 * ViewDataBinding.inflateInternal or bind, with that layout id. The ones without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;

public abstract class QdScanningItemProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView projectName;

  /**
   * The Impl passes binding slot 0, which is the root view, as projectName.
   */
  public QdScanningItemProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView projectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectName = projectName;
  }

  @NonNull
  public static QdScanningItemProjectBinding inflateProject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateProject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningItemProjectBinding inflateProject(@NonNull LayoutInflater inflater) {
    return inflateProject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdScanningItemProjectBinding inflateProject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdScanningItemProjectBinding>inflateInternal(inflater, R.layout.qd_scanning_item_project, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdScanningItemProjectBinding inflateProject(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view stands alone and takes no layout params from a
    // container.
    return ViewDataBinding.<QdScanningItemProjectBinding>inflateInternal(inflater, R.layout.qd_scanning_item_project, null, false, component);
  }

  public static QdScanningItemProjectBinding bindProject(@NonNull View view) {
    return bindProject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningItemProjectBinding bindProject(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding around an existing view instead of inflating one.
    return (QdScanningItemProjectBinding)bind(component, view, R.layout.qd_scanning_item_project);
  }
}
