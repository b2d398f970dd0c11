/*
 * Gives typed access to the RecyclerView of the qd_scanning_relation_site_fm layout and holds the
 * RelationSiteFmViewModel bound to it. The subclass implements setViewModel and takes the
 * RecyclerView's adapter from that model when bindings run. Overloads without a component supply
 * DataBindingUtil's default one and forward to the variants that pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view that was already
 * inflated.
 */
package com.taldabex.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.RelationSiteFmViewModel;

public abstract class QdScanningRelationSiteFmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * setViewModel in the subclass writes this field, and it stays null until then. While it is
   * null, the subclass binds a null adapter.
   */
  @Bindable
  public RelationSiteFmViewModel mViewModel;

  public QdScanningRelationSiteFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rlvContent;
  }

  /**
   * In the subclass this also marks the binding dirty and requests a rebind, so the adapter is
   * refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable RelationSiteFmViewModel viewModel);

  @Nullable
  public RelationSiteFmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdScanningRelationSiteFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningRelationSiteFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningRelationSiteFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_relation_site_fm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningRelationSiteFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_relation_site_fm, null, false, component);
  }

  public static QdScanningRelationSiteFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningRelationSiteFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a qd_scanning_relation_site_fm layout.
    return (QdScanningRelationSiteFmBinding)bind(component, view, R.layout.qd_scanning_relation_site_fm);
  }
}
