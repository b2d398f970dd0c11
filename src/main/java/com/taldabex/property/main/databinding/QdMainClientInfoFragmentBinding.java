/*
 * Abstract binding for the client info fragment layout. It exposes a divider view and a
 * RecyclerView, holds the ClientInfoFragmentViewModel bound as VM, and provides static inflate and
 * bind factories for R.layout.qd_main_client_info_fragment. The subclass decides how the model
 * reaches the list.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.ClientInfoFragmentViewModel;

public abstract class QdMainClientInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rlList;

  /**
   * Set only through the subclass's setVM and returned by getVM. It stays null until a model is
   * bound.
   */
  @Bindable
  public ClientInfoFragmentViewModel mVM;

  public QdMainClientInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, RecyclerView rlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.rlList = rlList;
  }

  public abstract void setVM(@Nullable ClientInfoFragmentViewModel VM);

  @Nullable
  public ClientInfoFragmentViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainClientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use DataBindingUtil's default component and delegate to the component-taking
    // versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainClientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QdMainClientInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainClientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainClientInfoFragmentBinding>inflateInternal(inflater, R.layout.qd_main_client_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainClientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, and the caller must attach it.
    return ViewDataBinding.<QdMainClientInfoFragmentBinding>inflateInternal(inflater, R.layout.qd_main_client_info_fragment, null, false, component);
  }

  @Deprecated
  public static QdMainClientInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from qd_main_client_info_fragment, because the base result is cast to
    // this type.
    return (QdMainClientInfoFragmentBinding)bind(component, view, R.layout.qd_main_client_info_fragment);
  }
}
