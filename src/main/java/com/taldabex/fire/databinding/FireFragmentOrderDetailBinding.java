/*
 * Declares the typed binding for the order detail layout. It exposes the layout's text fields, an
 * expand/collapse button with its expandable text container, the binding of an included
 * bottom-button layout, and a bindable view-model slot. The constructor only stores what a
 * subclass has already found. The static inflate and bind methods reach that subclass through
 * ViewDataBinding using R.layout.fire_fragment_order_detail, and the component-free overloads
 * supply DataBindingUtil.getDefaultComponent().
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

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.ExpandableTextView;
import com.taldabex.fire.R;
import com.taldabex.fire.viewmodel.FireOrderDetailViewModel;

public abstract class FireFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  /**
   * This is the binding of an included layout, not a view; its own views are reached through it,
   * and the subclass forwards invalidation, the lifecycle owner and binding execution to it.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView architecture;

  @NonNull
  public final TextView equipmentId;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView planTime;

  @Bindable
  public FireOrderDetailViewModel viewModel;

  /**
   * Parameters arrive in the order the subclass casts its view slots. The tv-prefixed views are
   * stored under shorter field names, so tvAddress becomes address, tvPlanTime becomes planTime,
   * and so on.
   */
  public FireFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandCollapse, ExpandableTextView expandLayout,
      TextView expandableText, CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvAddress,
      TextView tvArchitecture, TextView tvEquipmentId, TextView tvEquipmentName,
      TextView tvPlanTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandLayout = expandLayout;
    this.expandableText = expandableText;
    this.rlBottomBtn = rlBottomBtn;
    this.address = tvAddress;
    this.architecture = tvArchitecture;
    this.equipmentId = tvEquipmentId;
    this.equipmentName = tvEquipmentName;
    this.planTime = tvPlanTime;
  }

  /**
   * The subclass's setter is where a new view model can trigger a rebind; getViewModel only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable FireOrderDetailViewModel viewModel);

  @Nullable
  public FireOrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FireFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FireFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FireFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FireFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fire_fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FireFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FireFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fire_fragment_order_detail, null, false, component);
  }

  public static FireFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FireFragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fire_fragment_order_detail, since that
    // layout id selects the binding class.
    return (FireFragmentOrderDetailBinding)bind(component, view, R.layout.fire_fragment_order_detail);
  }
}
