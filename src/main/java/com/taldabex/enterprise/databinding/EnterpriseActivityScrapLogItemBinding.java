/*
 * Abstract binding for the scrap-log item layout. It exposes nine views of that layout as final
 * fields and offers static inflate and bind factories that hand the layout resource to
 * ViewDataBinding. There is no bound variable, so callers fill these views directly through the
 * fields. Each overload without a component argument passes DataBindingUtil's default component.
 */
package com.taldabex.enterprise.databinding;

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

import com.taldabex.enterprise.R;

public abstract class EnterpriseActivityScrapLogItemBinding extends ViewDataBinding {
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
   * The subclass passes the views in exactly this parameter order, and its bindings-array casts
   * must follow the same order. _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  public EnterpriseActivityScrapLogItemBinding(Object _bindingComponent, View _root,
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
  public static EnterpriseActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and gets no parent
    // layout params. The caller must attach it, for example as a list item view.
    return ViewDataBinding.<EnterpriseActivityScrapLogItemBinding>inflateInternal(inflater, R.layout.enterprise_activity_scrap_log_item, null, false, component);
  }

  @NonNull
  public static EnterpriseActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityScrapLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying the parent lets the row's root take layout params from it. Passing attachToRoot
    // true also adds the row to that parent.
    return ViewDataBinding.<EnterpriseActivityScrapLogItemBinding>inflateInternal(inflater, R.layout.enterprise_activity_scrap_log_item, root, attachToRoot, component);
  }

  public static EnterpriseActivityScrapLogItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseActivityScrapLogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from enterprise_activity_scrap_log_item.
    return (EnterpriseActivityScrapLogItemBinding)bind(component, view, R.layout.enterprise_activity_scrap_log_item);
  }
}
