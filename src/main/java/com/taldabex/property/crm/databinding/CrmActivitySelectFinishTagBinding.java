/*
 * Declares the typed binding for the finish-tag selection layout. It exposes the empty-state view,
 * search field, clear icon, tab bar, two lists and cancel text as public fields set once in the
 * constructor. The bindable mFinishTagVM slot is read through getFinishTagVM, while setting it is
 * left abstract for the subclass. Every static inflate and bind overload resolves to
 * R.layout.crm_activity_select_finish_tag, using DataBindingUtil's default component when none is
 * given.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmSelectFinishTagViewModel;

public abstract class CrmActivitySelectFinishTagBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so any view class the layout puts in that slot fits.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TabLayout orderTypeTab;

  /**
   * rvResultList and rvTagList share a type, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  public CrmSelectFinishTagViewModel mFinishTagVM;

  /**
   * Views arrive in alphabetical order of field name. A subclass must pass them in exactly this
   * order, since swapping the two RecyclerViews would still compile.
   */
  public CrmActivitySelectFinishTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyLayout, EditText etSearch, ImageView ivClear,
      TabLayout orderTypeTab, RecyclerView rvResultList, RecyclerView rvTagList,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.orderTypeTab = orderTypeTab;
    this.rvResultList = rvResultList;
    this.rvTagList = rvTagList;
    this.tvCancel = tvCancel;
  }

  /**
   * This is abstract, so the subclass decides whether setting the view model marks flags and
   * requests a rebind.
   */
  public abstract void setFinishTagVM(@Nullable CrmSelectFinishTagViewModel finishTagVM);

  @Nullable
  public CrmSelectFinishTagViewModel getFinishTagVM() {
    return mFinishTagVM;
  }

  @NonNull
  public static CrmActivitySelectFinishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component; the deprecated overload passes the
    // component to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivitySelectFinishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmActivitySelectFinishTagBinding>inflateInternal(inflater, R.layout.crm_activity_select_finish_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CrmActivitySelectFinishTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivitySelectFinishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching to one.
    return ViewDataBinding.<CrmActivitySelectFinishTagBinding>inflateInternal(inflater, R.layout.crm_activity_select_finish_tag, null, false, component);
  }

  public static CrmActivitySelectFinishTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivitySelectFinishTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from crm_activity_select_finish_tag.
    return (CrmActivitySelectFinishTagBinding)bind(component, view, R.layout.crm_activity_select_finish_tag);
  }
}
