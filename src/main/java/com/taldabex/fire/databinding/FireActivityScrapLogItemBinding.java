/*
 * Abstract binding for the scrap-log item layout, exposing its nine views as public final fields
 * filled by the subclass constructor. It declares no bindable variables. The static inflate,
 * inflateAttached and bind methods resolve fire_activity_scrap_log_item through ViewDataBinding
 * and cast the result to this type.
 */
package com.taldabex.fire.databinding;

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

import com.taldabex.fire.R;

public abstract class FireActivityScrapLogItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llSmallDot;

  @NonNull
  public final TextView tvContent;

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
   * The subclass passes views from its mapped array in this parameter order; swapping two
   * arguments of the same type would still compile but would store the wrong view in a field.
   */
  public FireActivityScrapLogItemBinding(Object _bindingComponent, View _root,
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
  public static FireActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FireActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FireActivityScrapLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fire_activity_scrap_log_item, null, false, bindingComponent);
  }

  @NonNull
  public static FireActivityScrapLogItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflateAttached(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FireActivityScrapLogItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to parent.
    return (FireActivityScrapLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fire_activity_scrap_log_item, parent, attachToRoot, bindingComponent);
  }

  public static FireActivityScrapLogItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FireActivityScrapLogItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout, using its layout id, and casts the result.
    return (FireActivityScrapLogItemBinding)bind(bindingComponent, view, R.layout.fire_activity_scrap_log_item);
  }
}
