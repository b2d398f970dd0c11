/*
 * Holds typed references to the views of the qd_main_app layout and to its AppViewModel variable,
 * and offers static bind and inflate entry points that hand this layout's id to the data binding
 * base class. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the Object-typed overloads, which do the real work. A concrete subclass looks up the
 * views, passes them in through the constructor and implements setVM.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.AppViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class QdMainAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgBefore;

  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlApp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the bindable VM variable; getVM reads it directly, so it is null until setVM
   * or a direct assignment sets it.
   */
  @Bindable
  public AppViewModel mVM;

  /**
   * Takes views already looked up by the subclass and stores them unchanged; the binding
   * component, root and local field count go straight to ViewDataBinding.
   */
  public QdMainAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, ImageView ivTopBgBefore, QDRefreshLayout refreshLayout,
      RecyclerView rlApp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.ivTopBgBefore = ivTopBgBefore;
    this.refreshLayout = refreshLayout;
    this.rlApp = rlApp;
    this.tvTitle = tvTitle;
  }

  public abstract void setVM(@Nullable AppViewModel VM);

  @Nullable
  public AppViewModel getVM() {
    return mVM;
  }

  public static QdMainAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object
   * instead of type DataBindingComponent.
   */
  @Deprecated
  public static QdMainAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id tells the library which binding class to build for this
    // view.
    return (QdMainAppBinding)bind(component, view, R.layout.qd_main_app);
  }

  @NonNull
  public static QdMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMainAppBinding)inflateInternal(inflater, R.layout.qd_main_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container against which to resolve the root
    // element's layout params.
    return (QdMainAppBinding)inflateInternal(inflater, R.layout.qd_main_app, null, false, component);
  }
}
