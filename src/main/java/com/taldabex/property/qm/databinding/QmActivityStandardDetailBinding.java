/*
 * Abstract base binding for the standard-detail layout: it keeps the layout's seven views as
 * fields and a bindable detail view model, and offers static bind and inflate factories that go
 * through the data binding library with this layout's resource id. A subclass supplies
 * setDetailVM.
 */
package com.taldabex.property.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmStandardDetailViewModel;

public abstract class QmActivityStandardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetailPhoto;

  @NonNull
  public final RelativeLayout llDetailTop;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final RecyclerView rvProblemList;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Returned by getDetailVM; it stays null until a value is stored.
   */
  @Bindable
  public QmStandardDetailViewModel mDetailVM;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are assigned
   * once here and never change.
   */
  public QmActivityStandardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDetailPhoto, RelativeLayout llDetailTop, RecyclerView rvPhotoList,
      RecyclerView rvProblemList, View topDividerLine, TextView tvOrderDesc,
      TextView tvOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetailPhoto = llDetailPhoto;
    this.llDetailTop = llDetailTop;
    this.rvPhotoList = rvPhotoList;
    this.rvProblemList = rvProblemList;
    this.topDividerLine = topDividerLine;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTitle = tvOrderTitle;
  }

  public abstract void setDetailVM(@Nullable QmStandardDetailViewModel detailVM);

  @Nullable
  public QmStandardDetailViewModel getDetailVM() {
    return mDetailVM;
  }

  public static QmActivityStandardDetailBinding bind(@NonNull View view) {
    // Each overload without a component passes the default component to the deprecated overload,
    // which passes the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmActivityStandardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (QmActivityStandardDetailBinding)bind(component, view, R.layout.qm_activity_standard_detail);
  }

  @NonNull
  public static QmActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QmActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return (QmActivityStandardDetailBinding)inflateInternal(inflater, R.layout.qm_activity_standard_detail, null, false, component);
  }

  @NonNull
  public static QmActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QmActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return (QmActivityStandardDetailBinding)inflateInternal(inflater, R.layout.qm_activity_standard_detail, root, attachToRoot, component);
  }
}
