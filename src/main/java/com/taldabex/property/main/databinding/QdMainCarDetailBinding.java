/*
 * Gives typed access to five views of the qd_main_car_detail layout (two ImageViews, a
 * RecyclerView, a RelativeLayout and a TextView) and to its CarDetailViewModel variable. Static
 * bind and inflate helpers pass the layout id to the base class; the overloads without a component
 * supply DataBindingUtil's default one and forward to the Object-typed versions. A concrete
 * subclass looks up the views, hands them to the constructor and implements setVM.
 */
package com.taldabex.property.main.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.CarDetailViewModel;

public abstract class QdMainCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgBefore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the bindable VM variable; getVM returns it as is, so it is null until a view
   * model is set.
   */
  @Bindable
  public CarDetailViewModel mVM;

  /**
   * Stores the views exactly as the subclass found them; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  public QdMainCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, ImageView ivTopBgBefore, RecyclerView recyclerView,
      RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.ivTopBgBefore = ivTopBgBefore;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setVM(@Nullable CarDetailViewModel VM);

  @Nullable
  public CarDetailViewModel getVM() {
    return mVM;
  }

  public static QdMainCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object
   * instead of type DataBindingComponent.
   */
  @Deprecated
  public static QdMainCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id makes the library build this binding type for the
    // view.
    return (QdMainCarDetailBinding)bind(component, view, R.layout.qd_main_car_detail);
  }

  @NonNull
  public static QdMainCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMainCarDetailBinding)inflateInternal(inflater, R.layout.qd_main_car_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdMainCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout params against
    // any container.
    return (QdMainCarDetailBinding)inflateInternal(inflater, R.layout.qd_main_car_detail, null, false, component);
  }
}
