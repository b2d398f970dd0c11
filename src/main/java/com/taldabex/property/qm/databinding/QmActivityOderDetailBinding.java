/*
 * Gives typed access to the tab strip and order ViewPager of qm_activity_oder_detail, and to the
 * bindable QmAcOrderDetailViewModel held in mVM. The static inflate and bind methods create or
 * attach an instance for that layout through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. QmActivityOderDetailBindingImpl passes the two views to the
 * constructor and implements setVM; getVM returns the stored model, which is null until set.
 */
package com.taldabex.property.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmAcOrderDetailViewModel;

/**
 * Holds tab_layout and vp_order_list from qm_activity_oder_detail plus the bindable detail
 * model.
 */
public abstract class QmActivityOderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A classic ViewPager, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpOrderList;

  /**
   * The name follows the variable id BR.VM that setVariable matches. Renaming one
   * without the other breaks setVariable.
   */
  @Bindable
  public QmAcOrderDetailViewModel mVM;

  /**
   * The order is tabLayout then vpOrderList, matching bindings[1] and bindings[2] in
   * QmActivityOderDetailBindingImpl.
   */
  public QmActivityOderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpOrderList = vpOrderList;
  }

  /**
   * setVariable routes BR.VM here, so setting the variable by id reaches this method.
   */
  public abstract void setVM(@Nullable QmAcOrderDetailViewModel VM);

  @Nullable
  public QmAcOrderDetailViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QmActivityOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmActivityOderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the overload it forwards to adds the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QmActivityOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QmActivityOderDetailBinding>inflateInternal(inflater, R.layout.qm_activity_oder_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QmActivityOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path ends here or at the overload above, and both inflate
    // qm_activity_oder_detail.
    return ViewDataBinding.<QmActivityOderDetailBinding>inflateInternal(inflater, R.layout.qm_activity_oder_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated qm_activity_oder_detail layout.
   */
  public static QmActivityOderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmActivityOderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from qm_activity_oder_detail.
    return (QmActivityOderDetailBinding)bind(component, view, R.layout.qm_activity_oder_detail);
  }
}
