/*
 * Gives typed access to the nine views of the fm_activity_scrap_log_item layout: two LinearLayout
 * containers, one ImageView and six TextViews. It has no bindable variable, so a caller inflates
 * or binds it through the static factories and then writes to these fields directly. All four
 * inflate overloads and both bind overloads end in the base class with the same layout id, and
 * those without a component argument fill in DataBindingUtil's default component.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;

public abstract class FmActivityScrapLogItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llSmallDot;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed ImageView, unlike the other fields with the tv prefix, so TextView methods such as
   * setText do not apply to it.
   */
  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSmallDot;

  @NonNull
  public final TextView tvTLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Views arrive already cast, in the order of this parameter list; several share the TextView
   * type, so a swapped pair would compile and assign the wrong view to a field.
   */
  public FmActivityScrapLogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDot, LinearLayout llSmallDot, TextView tvContent,
      ImageView tvDot, TextView tvPerson, TextView tvSmallDot, TextView tvTLine, TextView tvTime,
      TextView tvTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDot = llDot;
    this.llSmallDot = llSmallDot;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvPerson = tvPerson;
    this.tvSmallDot = tvSmallDot;
    this.tvTLine = tvTLine;
    this.tvTime = tvTime;
    this.tvTopLine = tvTopLine;
  }

  @NonNull
  public static FmActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding returned still wraps
    // the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false through the overload below, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmActivityScrapLogItemBinding>inflateInternal(inflater, R.layout.fm_activity_scrap_log_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmActivityScrapLogItemBinding>inflateInternal(inflater, R.layout.fm_activity_scrap_log_item, root, attachToRoot, component);
  }

  public static FmActivityScrapLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityScrapLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an fm_activity_scrap_log_item tree.
    return (FmActivityScrapLogItemBinding)bind(component, view, R.layout.fm_activity_scrap_log_item);
  }
}
