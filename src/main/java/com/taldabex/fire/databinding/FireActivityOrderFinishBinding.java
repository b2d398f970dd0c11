/*
 * Gives typed access to the views of fire_activity_order_finish: an expandable text block with its
 * toggle button and text, a round text view, several TextViews, tabs and a ViewPager. It also
 * holds a FireEquipmentDetailViewModel. Instances come from the inflate overloads, which inflate
 * R.layout.fire_activity_order_finish, or from the bind overloads for a view already inflated from
 * it. The shorter overloads supply the default binding component and a detached parent. The
 * subclass provides setViewModel.
 */
package com.taldabex.fire.databinding;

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
import com.taldabex.fire.R;
import com.taldabex.fire.viewmodel.FireEquipmentDetailViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class FireActivityOrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final QDRoundTextView tvCreateOrder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArchitecture;

  @NonNull
  public final TextView tvEquipmentId;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Protected, unlike the public view model fields of the other bindings here, so outside code
   * reads it through getViewModel and writes it through setViewModel.
   */
  @Bindable
  protected FireEquipmentDetailViewModel mViewModel;

  /**
   * Arguments are stored one-to-one in declaration order, except that qdTvCreateOrder fills the
   * field tvCreateOrder.
   */
  public FireActivityOrderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandCollapse, ExpandableTextView expandLayout,
      TextView expandableText, QDRoundTextView qdTvCreateOrder, TabLayout tabLayout, TextView tvAddress,
      TextView tvArchitecture, TextView tvEquipmentId, TextView tvEquipmentName, TextView tvPlanTime,
      ViewPager vpContent) {
    // _localFieldCount is the number of observables the subclass may register through the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandLayout = expandLayout;
    this.expandableText = expandableText;
    this.tvCreateOrder = qdTvCreateOrder;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvArchitecture = tvArchitecture;
    this.tvEquipmentId = tvEquipmentId;
    this.tvEquipmentName = tvEquipmentName;
    this.tvPlanTime = tvPlanTime;
    this.vpContent = vpContent;
  }

  public abstract void setViewModel(@Nullable FireEquipmentDetailViewModel viewModel);

  @Nullable
  public FireEquipmentDetailViewModel getViewModel() {
    // Returns the protected field as it stands, which is null when nothing has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FireActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FireActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FireActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the inflated root is
    // not added to it.
    return ViewDataBinding.<FireActivityOrderFinishBinding>inflateInternal(inflater, R.layout.fire_activity_order_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FireActivityOrderFinishBinding>inflateInternal(inflater, R.layout.fire_activity_order_finish, null, false, component);
  }

  public static FireActivityOrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireActivityOrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fire_activity_order_finish, because bind(component,
    // view, layoutId) looks up the binding for that layout id.
    return (FireActivityOrderFinishBinding)bind(component, view, R.layout.fire_activity_order_finish);
  }
}
