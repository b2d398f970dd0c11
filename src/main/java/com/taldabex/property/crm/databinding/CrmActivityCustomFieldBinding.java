/*
 * Declares the typed binding for the custom field activity layout. It keeps a final reference to
 * the layout's RecyclerView and to the current CrmCustomFieldViewModel, while a concrete subclass
 * provides setCustomFieldVM and the view updates. The static inflate and bind overloads create a
 * binding for crm_activity_custom_field or attach one to it. The short forms pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmCustomFieldViewModel;

public abstract class CrmActivityCustomFieldBinding extends ViewDataBinding {
  /**
   * Set by the constructor from the inflated layout and never reassigned afterwards.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Changed through setCustomFieldVM, which the concrete subclass defines; getCustomFieldVM only
   * returns this field.
   */
  @Bindable
  public CrmCustomFieldViewModel mCustomFieldVM;

  public CrmActivityCustomFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setCustomFieldVM(@Nullable CrmCustomFieldViewModel customFieldVM);

  @Nullable
  public CrmCustomFieldViewModel getCustomFieldVM() {
    return mCustomFieldVM;
  }

  @NonNull
  public static CrmActivityCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (CrmActivityCustomFieldBinding)ViewDataBinding.<CrmActivityCustomFieldBinding>inflateInternal(inflater, R.layout.crm_activity_custom_field, null, false, _bindingComponent);
  }

  @NonNull
  public static CrmActivityCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given it supplies layout parameters, and if attachToRoot is true it also
    // receives the inflated view.
    return (CrmActivityCustomFieldBinding)ViewDataBinding.<CrmActivityCustomFieldBinding>inflateInternal(inflater, R.layout.crm_activity_custom_field, root, attachToRoot, _bindingComponent);
  }

  public static CrmActivityCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityCustomFieldBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CrmActivityCustomFieldBinding)bind(_bindingComponent, view, R.layout.crm_activity_custom_field);
  }
}
