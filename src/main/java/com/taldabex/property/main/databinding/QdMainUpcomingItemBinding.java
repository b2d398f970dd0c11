/*
 * Gives typed access to the ten TextViews of the qd_main_upcoming_item layout. The fields are
 * final and set once through the protected constructor, so instances come from a subclass that has
 * already found the views. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. The overloads without a component pass DataBindingUtil's default component. bind
 * wraps a view that was already inflated from the layout instead of inflating a new one.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldabex.property.main.R;

/**
 * Binding for qd_main_upcoming_item with no variables: one task row of the to-do centre.
 */
public abstract class QdMainUpcomingItemBinding extends ViewDataBinding {
  /**
   * Each field holds the view with the matching id in the layout, as passed to the constructor;
   * none are reassigned after construction.
   */
  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvDscValue;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeNormal;

  @NonNull
  public final TextView tvTimeUrge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is forwarded to ViewDataBinding, which sizes its observable-field
   * tracking from it; the row binding passes 0.
   */
  protected QdMainUpcomingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDsc,
      TextView tvDscValue,
      TextView tvProject,
      TextView tvProjectValue,
      TextView tvState,
      TextView tvStateValue,
      TextView tvTime,
      TextView tvTimeNormal,
      TextView tvTimeUrge,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDsc = tvDsc;
    this.tvDscValue = tvDscValue;
    this.tvProject = tvProject;
    this.tvProjectValue = tvProjectValue;
    this.tvState = tvState;
    this.tvStateValue = tvStateValue;
    this.tvTime = tvTime;
    this.tvTimeNormal = tvTimeNormal;
    this.tvTimeUrge = tvTimeUrge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QdMainUpcomingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainUpcomingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root may still supply
    // layout parameters without the row being attached.
    return ViewDataBinding.<QdMainUpcomingItemBinding>inflateInternal(inflater, R.layout.qd_main_upcoming_item, root, attachToRoot, component);
  }

  @NonNull
  public static QdMainUpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root element's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainUpcomingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the row comes back detached from any parent.
    return ViewDataBinding.<QdMainUpcomingItemBinding>inflateInternal(inflater, R.layout.qd_main_upcoming_item, null, false, component);
  }

  public static QdMainUpcomingItemBinding bind(@NonNull View view) {
    // The view must come from qd_main_upcoming_item, since the three-argument bind looks it up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainUpcomingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (QdMainUpcomingItemBinding)bind(component, view, R.layout.qd_main_upcoming_item);
  }
}
