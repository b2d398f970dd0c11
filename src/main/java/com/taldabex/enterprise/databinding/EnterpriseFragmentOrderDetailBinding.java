/*
 * Gives typed access to the order detail layout: the expand/collapse button, the expandable text
 * block, the included operation-button binding, the text views for address, architecture,
 * equipment id, equipment name and plan time, and a nullable view model. Instances come from the
 * inflate overloads or from bind on an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants that target
 * R.layout.enterprise_fragment_order_detail. The subclass implements setViewModel, supplies these
 * fields, and writes view-model values into the text views and the button image.
 */
package com.taldabex.enterprise.databinding;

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
import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseOrderDetailViewModel;

public abstract class EnterpriseFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  /**
   * This is a nested binding rather than a view, so it carries its own flags, and the subclass
   * must invalidate, query and execute it alongside this binding.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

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

  /**
   * Assigned by the subclass's setViewModel; while it is null, every bound text view receives null
   * and the button image receives 0 on the next rebind.
   */
  @Bindable
  public EnterpriseOrderDetailViewModel viewModel;

  /**
   * Takes the views in the order the subclass passes them from its mapped array; swapping two
   * TextView arguments would still compile but would show each value in the wrong view.
   */
  public EnterpriseFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandCollapse, ExpandableTextView expandLayout,
      TextView expandableText, CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvAddress,
      TextView tvArchitecture, TextView tvEquipmentId, TextView tvEquipmentName,
      TextView tvPlanTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandLayout = expandLayout;
    this.expandableText = expandableText;
    this.rlBottomBtn = rlBottomBtn;
    this.tvAddress = tvAddress;
    this.tvArchitecture = tvArchitecture;
    this.tvEquipmentId = tvEquipmentId;
    this.tvEquipmentName = tvEquipmentName;
    this.tvPlanTime = tvPlanTime;
  }

  public abstract void setViewModel(@Nullable EnterpriseOrderDetailViewModel viewModel);

  @Nullable
  public EnterpriseOrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EnterpriseFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root.
    return (EnterpriseFragmentOrderDetailBinding) inflateInternal(inflater, R.layout.enterprise_fragment_order_detail, null, false, bindingComponent);
  }

  @NonNull
  public static EnterpriseFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterpriseFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (EnterpriseFragmentOrderDetailBinding) inflateInternal(inflater, R.layout.enterprise_fragment_order_detail, root, attachToRoot, bindingComponent);
  }

  public static EnterpriseFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseFragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from the order detail layout instead of inflating a new
    // one.
    return (EnterpriseFragmentOrderDetailBinding) bind(bindingComponent, view, R.layout.enterprise_fragment_order_detail);
  }
}
