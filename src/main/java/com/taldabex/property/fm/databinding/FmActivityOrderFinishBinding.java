/*
 * Typed access to the views of the fm_activity_order_finish layout: ten final fields cover an
 * expand/collapse button, an expandable text block, a create-order button, a tab layout, the
 * address, equipment id, equipment name and plan-time text views, and a view pager, plus one
 * bindable slot for the detail view model. Instances come from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a view already inflated from it. A concrete
 * subclass implements setDetailVM and pushes the model's values into these views.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.widget.ExpandableTextView;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmEquipmentDetailViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class FmActivityOrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final QDRoundTextView qdTvCreateOrder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEquipmentId;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  public FmEquipmentDetailViewModel mDetailVM;

  /**
   * Argument order must match the subclass's call, which picks each view out of its bindings array
   * by index; swapping two TextView arguments would still compile but wire the wrong view.
   */
  public FmActivityOrderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandCollapse, ExpandableTextView expandLayout,
      TextView expandableText, QDRoundTextView qdTvCreateOrder, TabLayout tabLayout, TextView tvAddress,
      TextView tvEquipmentId, TextView tvEquipmentName, TextView tvPlanTime, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandLayout = expandLayout;
    this.expandableText = expandableText;
    this.qdTvCreateOrder = qdTvCreateOrder;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvEquipmentId = tvEquipmentId;
    this.tvEquipmentName = tvEquipmentName;
    this.tvPlanTime = tvPlanTime;
    this.vpContent = vpContent;
  }

  public abstract void setDetailVM(@Nullable FmEquipmentDetailViewModel DetailVM);

  @Nullable
  public FmEquipmentDetailViewModel getDetailVM() {
    // Null until setDetailVM is first called.
    return mDetailVM;
  }

  @NonNull
  public static FmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned root view is
    // left unattached.
    return ViewDataBinding.<FmActivityOrderFinishBinding>inflateInternal(inflater, R.layout.fm_activity_order_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FmActivityOrderFinishBinding>inflateInternal(inflater, R.layout.fm_activity_order_finish, null, false, component);
  }

  public static FmActivityOrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmActivityOrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper build the concrete class for this layout around the
    // existing view.
    return (FmActivityOrderFinishBinding)bind(component, view, R.layout.fm_activity_order_finish);
  }
}
