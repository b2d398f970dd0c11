/*
 * Gives typed access to the views of the order-finish screen and to its bindable detail view
 * model. An instance comes from an inflate overload, which builds
 * R.layout.em_activity_order_finish, or from bind, which wraps a view tree that was already
 * inflated. Each of these returns an instance of the implementing subclass. Callers then hand over
 * the model through setDetailVM, and the subclass turns that model into view updates.
 */
package com.taldabex.property.em.databinding;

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
import com.taldabex.property.em.R;
import com.taldabex.property.em.viewmodel.EmEquipmentDetailViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class EmActivityOrderFinishBinding extends ViewDataBinding {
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

  /**
   * The current detail model, which stays null until setDetailVM runs. The subclass writes this
   * field and getDetailVM returns the same reference.
   */
  @Bindable
  public EmEquipmentDetailViewModel mDetailVM;

  /**
   * Takes views that have already been found in the inflated tree. _localFieldCount tells the base
   * class how many observable slots it must track for this layout.
   */
  public EmActivityOrderFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandCollapse, ExpandableTextView expandLayout, TextView expandableText,
      QDRoundTextView qdTvCreateOrder, TabLayout tabLayout, TextView tvAddress,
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

  /**
   * The implementation stores the model, marks the bindings dirty and schedules a rebind. Passing
   * null clears the bound texts on the next pass.
   */
  public abstract void setDetailVM(@Nullable EmEquipmentDetailViewModel detailVM);

  @Nullable
  public EmEquipmentDetailViewModel getDetailVM() {
    return mDetailVM;
  }

  @NonNull
  public static EmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmActivityOrderFinishBinding>inflateInternal(inflater, R.layout.em_activity_order_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout as the four-argument overload, with a null root and attachToRoot false.
    return ViewDataBinding.<EmActivityOrderFinishBinding>inflateInternal(inflater, R.layout.em_activity_order_finish, null, false, component);
  }

  public static EmActivityOrderFinishBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityOrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, so the view must
    // come from em_activity_order_finish for the cast to hold.
    return (EmActivityOrderFinishBinding)bind(component, view, R.layout.em_activity_order_finish);
  }
}
