/*
 * Holds the views and included-layout bindings of qm_activity_oder_finish, plus the bindable
 * QmOderFinishViewModel, as final fields set once in the constructor. Instances come from the
 * inflate overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from
 * bind, which wraps a root already inflated from it. The shorter overloads add DataBindingUtil's
 * default component and forward to the longer ones. The concrete subclass supplies the located
 * views and implements setQmOrderVM, and getQmOrderVM returns what that setter last stored, or
 * null before it is called.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmOderFinishViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

/**
 * Binding for qm_activity_oder_finish. Two of its members are bindings of included layouts
 * rather than views.
 */
public abstract class QmActivityOderFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final QDRoundButton btNext;

  /**
   * Reach the empty-state views through this binding's own fields, and its root through getRoot().
   */
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Typed by commonlib's CommonIncludeOderTopViewBinding, whereas the point finish screen uses its
   * own module's top-view binding.
   */
  @NonNull
  public final CommonIncludeOderTopViewBinding topViewLayout;

  /**
   * A ViewPager2, so it takes a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the abstract setQmOrderVM assigns this, so it remains null until that is called.
   */
  @Bindable
  public QmOderFinishViewModel mQmOrderVM;

  public QmActivityOderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, QDRoundButton btNext,
      CommonViewLayoutEmptyDataBinding emptyLayout, TabLayout tab,
      CommonIncludeOderTopViewBinding topViewLayout, ViewPager2 viewPager) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btNext = btNext;
    this.emptyLayout = emptyLayout;
    this.tab = tab;
    this.topViewLayout = topViewLayout;
    this.viewPager = viewPager;
  }

  public abstract void setQmOrderVM(@Nullable QmOderFinishViewModel qmOrderVM);

  @Nullable
  public QmOderFinishViewModel getQmOrderVM() {
    return mQmOrderVM;
  }

  @NonNull
  public static QmActivityOderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last installed with DataBindingUtil.setDefaultComponent, or null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QmActivityOderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QmActivityOderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes of the layout's root element are ignored, so the
    // caller sets layout params when adding the returned view.
    return ViewDataBinding.<QmActivityOderFinishBinding>inflateInternal(inflater, R.layout.qm_activity_oder_finish, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QmActivityOderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, which must then be non-null.
    return ViewDataBinding.<QmActivityOderFinishBinding>inflateInternal(inflater, R.layout.qm_activity_oder_finish, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated qm_activity_oder_finish layout.
   */
  public static QmActivityOderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmActivityOderFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from qm_activity_oder_finish, because the binding
    // is picked by that layout id.
    return (QmActivityOderFinishBinding)bind(component, view, R.layout.qm_activity_oder_finish);
  }
}
