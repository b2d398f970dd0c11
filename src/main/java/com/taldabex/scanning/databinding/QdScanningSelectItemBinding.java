/*
 * Gives typed access to the five views of the qd_scanning_select_item layout and holds the
 * SelectItemViewModel bound to it. The five views are a QDClearEditText, an ImageView, a
 * RecyclerView, a RelativeLayout and a TextView. The subclass implements setViewModel, and
 * getViewModel returns whatever that stored. Inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the variants that pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads attach the same type to a view that was
 * already inflated.
 */
package com.taldabex.scanning.databinding;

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

import com.taldabex.qdui.widget.QDClearEditText;
import com.taldabex.scanning.R;
import com.taldabex.scanning.viewmodel.SelectItemViewModel;

public abstract class QdScanningSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final QDClearEditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topSearchLayout;

  @NonNull
  public final TextView searchText;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  public SelectItemViewModel mViewModel;

  /**
   * The parameter names differ from the field names: etSearch becomes searchEdit, ivSearchIcon
   * becomes searchIcon, rlvContent becomes recyclerView and tvSearch becomes searchText. A
   * subclass must therefore pass the views in this positional order.
   */
  public QdScanningSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDClearEditText etSearch, ImageView ivSearchIcon, RecyclerView rlvContent,
      RelativeLayout topSearchLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etSearch;
    this.searchIcon = ivSearchIcon;
    this.recyclerView = rlvContent;
    this.topSearchLayout = topSearchLayout;
    this.searchText = tvSearch;
  }

  public abstract void setViewModel(@Nullable SelectItemViewModel viewModel);

  @Nullable
  public SelectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdScanningSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdScanningSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdScanningSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdScanningSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qd_scanning_select_item, null, false, component);
  }

  public static QdScanningSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdScanningSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a qd_scanning_select_item layout.
    return (QdScanningSelectItemBinding)bind(component, view, R.layout.qd_scanning_select_item);
  }
}
