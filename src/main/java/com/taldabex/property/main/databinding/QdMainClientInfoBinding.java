/*
 * Abstract binding for the client info screen layout. It exposes the laid-out views as final
 * public fields, holds the ClientViewModel bound as VM, and offers static inflate and bind
 * factories tied to R.layout.qd_main_client_info. A concrete subclass supplies setVM and the
 * rebinding logic.
 */
package com.taldabex.property.main.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.main.R;

public abstract class QdMainClientInfoBinding extends ViewDataBinding {
  /**
   * cardInfoTop is a nested binding for an included layout rather than a plain view, so it keeps
   * its own variables and pending work.
   */
  @NonNull
  public final QdMainIncludeClientCardBinding cardInfoTop;

  @NonNull
  public final TabLayout createTabLayout;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgBefore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setVM and returned by getVM. It stays null until a model is set.
   */
  @Bindable
  public com.taldabex.property.main.viewmodel.ClientViewModel mVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The client info
   * implementation passes 1, for the card binding.
   */
  public QdMainClientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QdMainIncludeClientCardBinding cardInfoTop, TabLayout createTabLayout, ImageView ivTopBg,
      ImageView ivTopBgBefore, RelativeLayout rlTitle, ImageView tvBack, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfoTop = cardInfoTop;
    this.createTabLayout = createTabLayout;
    this.ivTopBg = ivTopBg;
    this.ivTopBgBefore = ivTopBgBefore;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setVM(@Nullable com.taldabex.property.main.viewmodel.ClientViewModel VM);

  @Nullable
  public com.taldabex.property.main.viewmodel.ClientViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component on to the component-taking
    // overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from qd_main_client_info, because the base bind result is
   * cast to this type.
   */
  public static QdMainClientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainClientInfoBinding>inflateInternal(inflater, R.layout.qd_main_client_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, and the caller
    // must attach it.
    return ViewDataBinding.<QdMainClientInfoBinding>inflateInternal(inflater, R.layout.qd_main_client_info, null, false, component);
  }

  @Deprecated
  public static QdMainClientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (QdMainClientInfoBinding)bind(component, view, R.layout.qd_main_client_info);
  }
}
