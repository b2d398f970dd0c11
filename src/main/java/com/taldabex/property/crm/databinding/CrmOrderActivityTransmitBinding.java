/*
 * Declares the typed binding for the transmit screen layout. It holds final references to the
 * views the layout exposes by id, plus a bindable CrmOrderTransmitViewModel, and leaves
 * setViewModel to a subclass. The static inflate and bind methods are how an instance is obtained.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the overload that takes one.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel;
import com.taldabex.qdskin.widget.SkinCompatRadioButton;

public abstract class CrmOrderActivityTransmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeEtNum;

  @NonNull
  public final RecyclerView closeImgList;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final SkinCompatRadioButton rbChangeCategory;

  @NonNull
  public final SkinCompatRadioButton rbChangeDetail;

  @NonNull
  public final SkinCompatRadioButton rbNotChange;

  @NonNull
  public final RadioGroup rgOrderTypeGroup;

  @NonNull
  public final RadioButton transmitTypeBack;

  @NonNull
  public final RadioButton transmitTypeOther;

  @NonNull
  public final RadioGroup transmitTypeRp;

  @NonNull
  public final TextView tvOrderTypeName;

  @Bindable
  public CrmOrderTransmitViewModel mViewModel;

  public CrmOrderActivityTransmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeEtNum, RecyclerView closeImgList, EditText etRemark,
      ImageView ivRightArrow, ImageView ivSpeech, SkinCompatRadioButton rbChangeCategory,
      SkinCompatRadioButton rbChangeDetail, SkinCompatRadioButton rbNotChange,
      RadioGroup rgOrderTypeGroup, RadioButton transmitTypeBack, RadioButton transmitTypeOther,
      RadioGroup transmitTypeRp, TextView tvOrderTypeName) {
    // _localFieldCount tells the base class how many observable field slots the concrete subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeEtNum = closeEtNum;
    this.closeImgList = closeImgList;
    this.etRemark = etRemark;
    this.ivRightArrow = ivRightArrow;
    this.ivSpeech = ivSpeech;
    this.rbChangeCategory = rbChangeCategory;
    this.rbChangeDetail = rbChangeDetail;
    this.rbNotChange = rbNotChange;
    this.rgOrderTypeGroup = rgOrderTypeGroup;
    this.transmitTypeBack = transmitTypeBack;
    this.transmitTypeOther = transmitTypeOther;
    this.transmitTypeRp = transmitTypeRp;
    this.tvOrderTypeName = tvOrderTypeName;
  }

  public abstract void setViewModel(@Nullable CrmOrderTransmitViewModel viewModel);

  @Nullable
  public CrmOrderTransmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CrmOrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmOrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmOrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached and
    // its layout params are not resolved against any parent.
    return ViewDataBinding.<CrmOrderActivityTransmitBinding>inflateInternal(inflater, R.layout.crm_order_activity_transmit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CrmOrderActivityTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmOrderActivityTransmitBinding>inflateInternal(inflater, R.layout.crm_order_activity_transmit, root, attachToRoot, component);
  }

  public static CrmOrderActivityTransmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmOrderActivityTransmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the transmit layout id; the cast assumes the view
    // was inflated from that layout.
    return (CrmOrderActivityTransmitBinding)bind(component, view, R.layout.crm_order_activity_transmit);
  }
}
