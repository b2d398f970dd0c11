/*
 * Holds the four id-bearing views of op_item_provider_thing: a title, a count, a LinearLayout and
 * a RecyclerView. It gives static factories that either inflate that layout or bind a view already
 * holding it. Overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.op_item_provider_thing.
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.open.R;

public abstract class OpItemProviderThingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llThing;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set once from views the subclass has already found; nothing here searches the view
   * tree.
   */
  public OpItemProviderThingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llThing, RecyclerView rvPhoto, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llThing = llThing;
    this.rvPhoto = rvPhoto;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public static OpItemProviderThingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpItemProviderThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpItemProviderThingBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding produced for R.layout.op_item_provider_thing being this type.
    return (OpItemProviderThingBinding)bind(component, view, R.layout.op_item_provider_thing);
  }

  @Deprecated
  @NonNull
  public static OpItemProviderThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OpItemProviderThingBinding)inflateInternal(inflater, R.layout.op_item_provider_thing, root, attachToRoot, component);
  }

  @NonNull
  public static OpItemProviderThingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // set to false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpItemProviderThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpItemProviderThingBinding)inflateInternal(inflater, R.layout.op_item_provider_thing, null, false, component);
  }
}
