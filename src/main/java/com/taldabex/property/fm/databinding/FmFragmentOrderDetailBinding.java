/*
 * Declares the abstract binding for the order detail layout: it holds final references to the
 * layout's views and to the included button layout's binding, plus the view model that a concrete
 * subclass renders into them. All the static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with the fm_fragment_order_detail layout id, and they
 * fill in the default binding component when the caller gives none. Callers get an instance from
 * these factories and then set the view model through the abstract setter, which the subclass uses
 * to schedule a rebind.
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

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.ExpandableTextView;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmOrderDetailViewModel;

public abstract class FmFragmentOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandLayout;

  @NonNull
  public final TextView expandableText;

  /**
   * This is the binding of an included layout, not a view; the buttons inside it are reached
   * through this object's own fields.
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
   * Holds the model bound to the layout; it is null until setOperationDetailVM is called, and
   * getOperationDetailVM returns it as it stands.
   */
  @Bindable
  public FmOrderDetailViewModel mOperationDetailVM;

  /**
   * The subclass finds these views in the inflated hierarchy and passes them in, while
   * _localFieldCount tells the base class how many observable slots it must track for change
   * listeners.
   */
  public FmFragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandCollapse, ExpandableTextView expandLayout, TextView expandableText,
      CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvAddress,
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

  /**
   * Left abstract so the subclass can mark its dirty bits and request a rebind along with storing
   * the model.
   */
  public abstract void setOperationDetailVM(@Nullable FmOrderDetailViewModel OperationDetailVM);

  @Nullable
  public FmOrderDetailViewModel getOperationDetailVM() {
    return mOperationDetailVM;
  }

  @NonNull
  public static FmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any parent
    // and gets no layout params from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fm_fragment_order_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FmFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other overloads reach this call or the one above, so the layout id appears only in these
    // two bodies and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fm_fragment_order_detail, root, attachToRoot, component);
  }

  public static FmFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmFragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id, and the cast assumes
    // that class is a subtype of this one.
    return (FmFragmentOrderDetailBinding)bind(component, view, R.layout.fm_fragment_order_detail);
  }
}
