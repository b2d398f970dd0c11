/*
 * Declares the eight views of the equipment-selection layout (two plain Views, two RecyclerViews,
 * a TabLayout, an EditText, an ImageView and a TextView) plus a CrmEquipmentSelectViewModel slot.
 * Instances come from the inflate overloads, which inflate R.layout.crm_activity_equipment_select,
 * or from bind on an existing view of that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). setVM is abstract, so how the model reaches the views is
 * left to the implementing class.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmEquipmentSelectViewModel;

public abstract class CrmActivityEquipmentSelectBinding extends ViewDataBinding {
  /**
   * emptyLayout and emptyView are typed only as View, so a caller that needs a specific layout
   * class must cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final EditText equipmentSearch;

  @NonNull
  public final RecyclerView equipmentSearchList;

  @NonNull
  public final TabLayout equipmentTab;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  /**
   * Public, and also returned by getVM; writing the field directly sends no change notification.
   */
  @Bindable
  public CrmEquipmentSelectViewModel mVM;

  public CrmActivityEquipmentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyLayout, View emptyView, RecyclerView equipmentList,
      EditText equipmentSearch, RecyclerView equipmentSearchList, TabLayout equipmentTab,
      ImageView ivClear, TextView tvCancel) {
    // The view fields are final and set only here, so they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.equipmentList = equipmentList;
    this.equipmentSearch = equipmentSearch;
    this.equipmentSearchList = equipmentSearchList;
    this.equipmentTab = equipmentTab;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
  }

  public abstract void setVM(@Nullable CrmEquipmentSelectViewModel vm);

  @Nullable
  public CrmEquipmentSelectViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static CrmActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmActivityEquipmentSelectBinding>inflateInternal(inflater, R.layout.crm_activity_equipment_select, root, attachToRoot, component);
  }

  @NonNull
  public static CrmActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<CrmActivityEquipmentSelectBinding>inflateInternal(inflater, R.layout.crm_activity_equipment_select, null, false, component);
  }

  public static CrmActivityEquipmentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityEquipmentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to crm_activity_equipment_select, the layout id passed
    // along.
    return (CrmActivityEquipmentSelectBinding)bind(component, view, R.layout.crm_activity_equipment_select);
  }
}
