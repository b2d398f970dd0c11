/*
 * Holds the id-bearing views of the crm_activity_order_type_select layout, plus the bound
 * CrmOrderTypeSelectViewModel. Those views are an EditText, an ImageView, a TextView, two
 * RecyclerViews, a TabLayout, a LinearLayout, a plain View and two QDRoundTextViews. Every inflate
 * and bind overload ends in ViewDataBinding with that one layout resource. setVM is abstract, so a
 * concrete subclass defines how a new model reaches the views.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderTypeSelectViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class CrmActivityOrderTypeSelectBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only the generic View API, such as visibility, and
   * nothing of its actual class.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout orderTypeBtnLy;

  @NonNull
  public final RecyclerView orderTypeList;

  @NonNull
  public final QDRoundTextView orderTypeNext;

  @NonNull
  public final RecyclerView orderTypeSearchList;

  @NonNull
  public final QDRoundTextView orderTypeSummit;

  @NonNull
  public final TabLayout orderTypeTab;

  @NonNull
  public final TextView tvCancel;

  /**
   * Null until setVM is called; the bindable marker lets property-change notifications name it by
   * its BR id.
   */
  @Bindable
  public CrmOrderTypeSelectViewModel mVM;

  /**
   * The two RecyclerViews and the two QDRoundTextViews share types, so swapping either pair in a
   * call still compiles but stores the wrong view in each field.
   */
  public CrmActivityOrderTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyLayout, EditText etSearch, ImageView ivClear,
      LinearLayout orderTypeBtnLy, RecyclerView orderTypeList, QDRoundTextView orderTypeNext,
      RecyclerView orderTypeSearchList, QDRoundTextView orderTypeSummit, TabLayout orderTypeTab,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.orderTypeBtnLy = orderTypeBtnLy;
    this.orderTypeList = orderTypeList;
    this.orderTypeNext = orderTypeNext;
    this.orderTypeSearchList = orderTypeSearchList;
    this.orderTypeSummit = orderTypeSummit;
    this.orderTypeTab = orderTypeTab;
    this.tvCancel = tvCancel;
  }

  public abstract void setVM(@Nullable CrmOrderTypeSelectViewModel VM);

  @Nullable
  public CrmOrderTypeSelectViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static CrmActivityOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot follows LayoutInflater's rules, so
    // pass false when something else will add the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmActivityOrderTypeSelectBinding>inflateInternal(inflater, R.layout.crm_activity_order_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static CrmActivityOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the layout params declared
    // on it in XML are not applied until it is added to a parent.
    return ViewDataBinding.<CrmActivityOrderTypeSelectBinding>inflateInternal(inflater, R.layout.crm_activity_order_type_select, null, false, component);
  }

  public static CrmActivityOrderTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityOrderTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast narrows the base class's result to
    // this type.
    return (CrmActivityOrderTypeSelectBinding)bind(component, view, R.layout.crm_activity_order_type_select);
  }
}
