/*
 * Abstract binding for the order-finish layout. It exposes that layout's views as final fields and
 * holds the bindable EnterpriseEquipmentDetailViewModel. Its static inflate and bind factories
 * hand the layout resource to ViewDataBinding, which builds the concrete subclass. The subclass
 * implements setViewModel and all the logic that moves values into the views. Each overload
 * without a component argument passes DataBindingUtil's default component.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.commonlib.widget.ExpandableTextView;
import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseEquipmentDetailViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class EnterpriseActivityOrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapseButton;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final AppCompatImageView ivEditIcon;

  @NonNull
  public final QDRoundTextView qdTvCreateOrder;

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
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged. It
   * stays null until a view model is set.
   */
  @Bindable
  public EnterpriseEquipmentDetailViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order, so the order must match its
   * casts of the bindings array. _localFieldCount is the number of observable slots the subclass
   * registers with updateRegistration.
   */
  public EnterpriseActivityOrderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandCollapseButton, ExpandableTextView expandLayout,
      TextView expandableText, AppCompatImageView ivEditIcon, QDRoundTextView qdTvCreateOrder,
      TabLayout tabLayout, TextView tvAddress, TextView tvArchitecture, TextView tvEquipmentId,
      TextView tvEquipmentName, TextView tvPlanTime, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseButton = expandCollapseButton;
    this.expandLayout = expandLayout;
    this.expandableText = expandableText;
    this.ivEditIcon = ivEditIcon;
    this.qdTvCreateOrder = qdTvCreateOrder;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvArchitecture = tvArchitecture;
    this.tvEquipmentId = tvEquipmentId;
    this.tvEquipmentName = tvEquipmentName;
    this.tvPlanTime = tvPlanTime;
    this.vpContent = vpContent;
  }

  /**
   * The implementation stores the view model and schedules a rebind. Null is accepted, and every
   * bound view then falls back to null text or a zero image.
   */
  public abstract void setViewModel(@Nullable EnterpriseEquipmentDetailViewModel viewModel);

  @Nullable
  public EnterpriseEquipmentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnterpriseActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and gets no
    // parent layout params. The caller must add it to a hierarchy or set it as content.
    return ViewDataBinding.<EnterpriseActivityOrderFinishBinding>inflateInternal(inflater, R.layout.enterprise_activity_order_finish, null, false, component);
  }

  @NonNull
  public static EnterpriseActivityOrderFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseActivityOrderFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a parent lets the root take layout params from it. With attachToRoot true, the view
    // is also added to that parent.
    return ViewDataBinding.<EnterpriseActivityOrderFinishBinding>inflateInternal(inflater, R.layout.enterprise_activity_order_finish, root, attachToRoot, component);
  }

  public static EnterpriseActivityOrderFinishBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseActivityOrderFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from enterprise_activity_order_finish.
    return (EnterpriseActivityOrderFinishBinding)bind(component, view, R.layout.enterprise_activity_order_finish);
  }
}
