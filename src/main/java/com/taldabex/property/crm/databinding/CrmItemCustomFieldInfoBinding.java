/*
 * Declares the views and the customField variable of the crm_item_custom_field_info layout, plus
 * the static ways to obtain a binding for it. The inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. Both
 * return the subclass that fills these fields and implements setCustomField. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.order.api.WorkOrderCustomField;
import com.taldabex.property.crm.R;

public abstract class CrmItemCustomFieldInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCustomField;

  @NonNull
  public final LinearLayout llCustomPhoto;

  @NonNull
  public final RecyclerView rvAddPhoto;

  @NonNull
  public final TextView tvCustomValue;

  @NonNull
  public final TextView tvPhotoField;

  /**
   * Holds the last value given to setCustomField. It is null until then, and the subclass reads it
   * when it writes text.
   */
  @Bindable
  public WorkOrderCustomField mCustomField;

  /**
   * Called by the subclass with views it has already mapped. The shown subclass passes 0 for
   * _localFieldCount.
   */
  public CrmItemCustomFieldInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomField, LinearLayout llCustomPhoto, RecyclerView rvAddPhoto,
      TextView tvCustomValue, TextView tvPhotoField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomField = llCustomField;
    this.llCustomPhoto = llCustomPhoto;
    this.rvAddPhoto = rvAddPhoto;
    this.tvCustomValue = tvCustomValue;
    this.tvPhotoField = tvPhotoField;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setCustomField(@Nullable WorkOrderCustomField customField);

  @Nullable
  public WorkOrderCustomField getCustomField() {
    return mCustomField;
  }

  @NonNull
  public static CrmItemCustomFieldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated row is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemCustomFieldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmItemCustomFieldInfoBinding>inflateInternal(inflater, R.layout.crm_item_custom_field_info, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemCustomFieldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemCustomFieldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<CrmItemCustomFieldInfoBinding>inflateInternal(inflater, R.layout.crm_item_custom_field_info, null, false, component);
  }

  public static CrmItemCustomFieldInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmItemCustomFieldInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id around an existing view and casts it to this type.
    return (CrmItemCustomFieldInfoBinding)bind(component, view, R.layout.crm_item_custom_field_info);
  }
}
