/*
 * Exposes the fm_scrap_log layout as a typed binding with its refresh layout, its RecyclerView and
 * an FmScrapLogVm variable. The inflate and bind overloads all pass R.layout.fm_scrap_log to
 * ViewDataBinding, substituting the default component when none is given. The
 * FmScrapLogBindingImpl they return implements setVm.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmScrapLogVm;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class FmScrapLogBinding extends ViewDataBinding {
  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @Bindable
  public FmScrapLogVm mVm;

  public FmScrapLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRefreshLayout refreshLayout, RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
  }

  public abstract void setVm(@Nullable FmScrapLogVm vm);

  @Nullable
  public FmScrapLogVm getVm() {
    return mVm;
  }

  @NonNull
  public static FmScrapLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmScrapLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the returned root itself.
    return ViewDataBinding.<FmScrapLogBinding>inflateInternal(inflater, R.layout.fm_scrap_log, root, attachToRoot, component);
  }

  @NonNull
  public static FmScrapLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmScrapLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmScrapLogBinding>inflateInternal(inflater, R.layout.fm_scrap_log, null, false, component);
  }

  /**
   * For a view already inflated from fm_scrap_log; the default component is supplied.
   */
  public static FmScrapLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmScrapLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FmScrapLogBinding)bind(component, view, R.layout.fm_scrap_log);
  }
}
