/*
 * Declares the typed binding for em_fragment_order_detail: an expand/collapse button, an
 * ExpandableTextView with its text view, an included bottom-button binding, and four text views.
 * It also holds a bindable EmOrderDetailViewModel. Static bind and inflate overloads all go
 * through ViewDataBinding.bind or inflateInternal with that layout id. When no component is passed
 * they use DataBindingUtil's default component. The cast to this type holds only for that layout.
 * The concrete subclass implements setOperationDetailVM and pushes model values into these views.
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

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.ExpandableTextView;
import com.taldabex.property.em.R;
import com.taldabex.property.em.viewmodel.EmOrderDetailViewModel;

public abstract class EmFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  /**
   * A nested binding for an included layout, not a View; its views are reached through its own
   * fields or getRoot, and it is rebound together with this binding.
   */
  @NonNull
  public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEquipmentId;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvPlanTime;

  /**
   * Set only through the subclass's setOperationDetailVM; getOperationDetailVM returns it as is,
   * null before any model is set.
   */
  @Bindable
  public EmOrderDetailViewModel mOperationDetailVM;

  /**
   * Parameter order must match the slot order the subclass casts from its mapped array; the fields
   * are final, so the view references never change after this.
   */
  public EmFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandCollapse, ExpandableTextView expandLayout,
      TextView expandableText, CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvAddress,
      TextView tvEquipmentId, TextView tvEquipmentName, TextView tvPlanTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandLayout = expandLayout;
    this.expandableText = expandableText;
    this.rlBottomBtn = rlBottomBtn;
    this.tvAddress = tvAddress;
    this.tvEquipmentId = tvEquipmentId;
    this.tvEquipmentName = tvEquipmentName;
    this.tvPlanTime = tvPlanTime;
  }

  public abstract void setOperationDetailVM(@Nullable EmOrderDetailViewModel operationDetailVM);

  @Nullable
  public EmOrderDetailViewModel getOperationDetailVM() {
    return mOperationDetailVM;
  }

  public static EmFragmentOrderDetailBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmFragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from em_fragment_order_detail.
    return (EmFragmentOrderDetailBinding)bind(component, view, R.layout.em_fragment_order_detail);
  }

  @NonNull
  public static EmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; delegates to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EmFragmentOrderDetailBinding)inflateInternal(inflater, R.layout.em_fragment_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater together with this layout id.
    return (EmFragmentOrderDetailBinding)inflateInternal(inflater, R.layout.em_fragment_order_detail, root, attachToRoot, component);
  }
}
