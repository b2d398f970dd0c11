/*
 * Gives typed access to the qd_scanning_relation_site layout, a BreadCrumbsView and a FrameLayout
 * container, and holds the RelationSiteViewModel bound to it. The subclass implements setViewModel
 * to store the model that getViewModel returns. Inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads attach the same type to a view already
 * inflated from this layout.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;
import com.taldabex.scanning.customize.BreadCrumbsView;
import com.taldabex.scanning.viewmodel.RelationSiteViewModel;

public abstract class QdScanningRelationSiteBinding extends ViewDataBinding {
  @NonNull
  public final BreadCrumbsView breadCrumbs;

  @NonNull
  public final FrameLayout container;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public RelationSiteViewModel mViewModel;

  public QdScanningRelationSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreadCrumbsView breadCrumbs, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadCrumbs = breadCrumbs;
    this.container = container;
  }

  /**
   * The subclass implements this setter, and it is also reached through setVariable with the
   * RelationSiteVM id.
   */
  public abstract void setViewModel(@Nullable RelationSiteViewModel viewModel);

  @Nullable
  public RelationSiteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdScanningRelationSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningRelationSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningRelationSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_relation_site, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningRelationSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_relation_site, null, false, component);
  }

  public static QdScanningRelationSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningRelationSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a qd_scanning_relation_site
    // layout.
    return (QdScanningRelationSiteBinding)bind(component, view, R.layout.qd_scanning_relation_site);
  }
}
