/*
 * Declares typed references to the views of the qd_main_ad_banner layout, plus the static ways to
 * obtain a binding. The inflate overloads without a component add DataBindingUtil's default
 * component and fall through to the deprecated ones. Those inflate R.layout.qd_main_ad_banner
 * through ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 * A concrete subclass supplies every view through the constructor.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

/**
 * Every view field is final and set once in the constructor, so each keeps the same view for the
 * life of the binding.
 */
public abstract class QdMainAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboard;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llCarContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoValue;

  @NonNull
  public final View viewMiddle;

  /**
   * _localFieldCount is the number of observables the subclass watches. Callers must match the
   * view parameter order exactly: many parameters share the type TextView, so swapping two would
   * still compile and wire the wrong views.
   */
  public QdMainAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboard, LinearLayout itemRoot, LinearLayout llCarContent,
      ProgressBar progressBar, TextView tvMonth, TextView tvOne, TextView tvOneValue,
      TextView tvPrice, TextView tvPriceTip, TextView tvShowDetail, TextView tvThree,
      TextView tvThreeValue, TextView tvTitle, TextView tvToday, TextView tvTwo,
      TextView tvTwoValue, View viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboard = dashboard;
    this.itemRoot = itemRoot;
    this.llCarContent = llCarContent;
    this.progressBar = progressBar;
    this.tvMonth = tvMonth;
    this.tvOne = tvOne;
    this.tvOneValue = tvOneValue;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvShowDetail = tvShowDetail;
    this.tvThree = tvThree;
    this.tvThreeValue = tvThreeValue;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTwo = tvTwo;
    this.tvTwoValue = tvTwoValue;
    this.viewMiddle = viewMiddle;
  }

  @NonNull
  public static QdMainAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMainAdBannerBinding>inflateInternal(inflater, R.layout.qd_main_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMainAdBannerBinding>inflateInternal(inflater, R.layout.qd_main_ad_banner, null, false, component);
  }

  public static QdMainAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup build the matching binding class for an already
    // inflated view, and the result is cast to this type.
    return (QdMainAdBannerBinding)bind(component, view, R.layout.qd_main_ad_banner);
  }
}
