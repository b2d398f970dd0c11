/*
 * Declares the binding type for the fm_ac_fa_search layout. It holds the seven views the layout
 * gives ids to, plus a bindable FmFacilitySearchModel whose setter each subclass supplies. The
 * constructor hands the component, root and observable count to ViewDataBinding before storing the
 * views. The static bind and inflate overloads resolve to ViewDataBinding.bind or inflateInternal
 * with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmFacilitySearchModel;

public abstract class FmAcFaSearchBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * FmAcFaSearchBindingImpl.setViewModel stores into this field and then marks it dirty and
   * requests a rebind. Writing the field directly does neither, so the views would keep their old
   * values.
   */
  @Bindable
  public FmFacilitySearchModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; FmAcFaSearchBindingImpl
   * passes 3, one each for etContent, showSearchClear and showEmpty.
   */
  public FmAcFaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, EditText etInput, ImageView ivBack, ImageView ivClear,
      RelativeLayout rlSearch, RecyclerView rlvContent, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlSearch = rlSearch;
    this.rlvContent = rlvContent;
    this.tvCancel = tvCancel;
  }

  /**
   * FmAcFaSearchBindingImpl implements this by setting dirty bit 0x8, announcing BR.viewModel and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable FmFacilitySearchModel viewModel);

  @Nullable
  public FmFacilitySearchModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  public static FmAcFaSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmAcFaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmAcFaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmAcFaSearchBinding)bind(component, view, R.layout.fm_ac_fa_search);
  }

  @Deprecated
  @NonNull
  public static FmAcFaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FmAcFaSearchBinding)inflateInternal(inflater, R.layout.fm_ac_fa_search, root, attachToRoot, component);
  }

  @NonNull
  public static FmAcFaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmAcFaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and without attaching.
    return (FmAcFaSearchBinding)inflateInternal(inflater, R.layout.fm_ac_fa_search, null, false, component);
  }
}
