/*
 * Gives typed, final references to seventeen views of the crm_finish_item_fee layout, plus the
 * static entry points that create or attach a binding for that layout. Callers either inflate the
 * layout through one of the inflate overloads, all of which end in ViewDataBinding.inflateInternal
 * with that layout id, or wrap an already inflated view with bind. The concrete subclass pulls the
 * views out of the tree and passes them to the constructor here, so each field is set once and
 * never reassigned.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class CrmFinishItemFeeBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnAddFee;

  @NonNull
  public final QDRoundButton btnGeneratePayCode;

  @NonNull
  public final EditText etTotalAmount;

  @NonNull
  public final ImageView ivPayCode;

  @NonNull
  public final LinearLayout llMaterials;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final RadioButton rbCharge;

  @NonNull
  public final RadioButton rbNoCharge;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgFeeGroup;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RecyclerView rvFeeList;

  @NonNull
  public final TextView tvMarkRequire;

  @NonNull
  public final TextView tvRefreshPayCode;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores each view exactly as passed, and hands _localFieldCount to the base class as the number
   * of observed local fields; the subclass passes 0 for it. Views arrive by position, and several
   * share a type (rbCharge and rbNoCharge, rgFeeGroup and rgPayType), so arguments in the wrong
   * order would still compile and bind the wrong widget.
   */
  public CrmFinishItemFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btnAddFee, QDRoundButton btnGeneratePayCode, EditText etTotalAmount,
      ImageView ivPayCode, LinearLayout llMaterials, LinearLayout llPayLayout,
      RadioButton rbCharge, RadioButton rbNoCharge, RadioButton rbOffline, RadioButton rbOnline,
      RadioGroup rgFeeGroup, RadioGroup rgPayType, RecyclerView rvFeeList, TextView tvMarkRequire,
      TextView tvRefreshPayCode, TextView tvTipName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFee = btnAddFee;
    this.btnGeneratePayCode = btnGeneratePayCode;
    this.etTotalAmount = etTotalAmount;
    this.ivPayCode = ivPayCode;
    this.llMaterials = llMaterials;
    this.llPayLayout = llPayLayout;
    this.rbCharge = rbCharge;
    this.rbNoCharge = rbNoCharge;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rgFeeGroup = rgFeeGroup;
    this.rgPayType = rgPayType;
    this.rvFeeList = rvFeeList;
    this.tvMarkRequire = tvMarkRequire;
    this.tvRefreshPayCode = tvRefreshPayCode;
    this.tvTipName = tvTipName;
    this.tvUnit = tvUnit;
  }

  /**
   * Inflates without a parent: the two-argument form below passes null and false, so the returned
   * root is detached and has no container layout parameters.
   */
  @NonNull
  public static CrmFinishItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view; with attachToRoot true the view is also
   * added to root at once.
   */
  @NonNull
  public static CrmFinishItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmFinishItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.crm_finish_item_fee and returns the binding tied to its
    // root, typed by the explicit type argument.
    return ViewDataBinding.<CrmFinishItemFeeBinding>inflateInternal(inflater, R.layout.crm_finish_item_fee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CrmFinishItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CrmFinishItemFeeBinding>inflateInternal(inflater, R.layout.crm_finish_item_fee, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static CrmFinishItemFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFinishItemFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (CrmFinishItemFeeBinding)bind(component, view, R.layout.crm_finish_item_fee);
  }
}
