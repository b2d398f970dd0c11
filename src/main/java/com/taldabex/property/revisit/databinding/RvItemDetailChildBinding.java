/*
 * Holds typed references to the views of the rv_item_detail_child layout. It also provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the base class's bind or inflateInternal with R.layout.rv_item_detail_child, and
 * the result is cast to this type. The forms without a component argument pass DataBindingUtil's
 * default component. The view fields are assigned once in the constructor and cannot change
 * afterwards.
 */
package com.taldabex.property.revisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.revisit.R;

public abstract class RvItemDetailChildBinding extends ViewDataBinding {
  /**
   * The only container among the fields; every other reference is a TextView.
   */
  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSmallDot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Arguments must arrive in field order. Eight of the nine are TextView, so swapping two of them
   * still compiles and silently puts, say, the time text into the person view.
   */
  public RvItemDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFailed, TextView tvBottomLine, TextView tvDetail, TextView tvFailed,
      TextView tvPerson, TextView tvResult, TextView tvSmallDot, TextView tvTime,
      TextView tvTopLine) {
    // _localFieldCount goes straight to ViewDataBinding and counts the observable values this
    // binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFailed = llFailed;
    this.tvBottomLine = tvBottomLine;
    this.tvDetail = tvDetail;
    this.tvFailed = tvFailed;
    this.tvPerson = tvPerson;
    this.tvResult = tvResult;
    this.tvSmallDot = tvSmallDot;
    this.tvTime = tvTime;
    this.tvTopLine = tvTopLine;
  }

  public static RvItemDetailChildBinding bind(@NonNull View view) {
    // Using the default component means any component installed globally through DataBindingUtil
    // applies to this view too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, so the cast holds
    // only for views inflated from rv_item_detail_child.
    return (RvItemDetailChildBinding)bind(component, view, R.layout.rv_item_detail_child);
  }

  @NonNull
  public static RvItemDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (RvItemDetailChildBinding)inflateInternal(inflater, R.layout.rv_item_detail_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvItemDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // applied until the view is added somewhere.
    return (RvItemDetailChildBinding)inflateInternal(inflater, R.layout.rv_item_detail_child, null, false, component);
  }
}
