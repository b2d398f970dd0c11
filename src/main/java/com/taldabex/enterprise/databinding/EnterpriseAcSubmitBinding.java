/*
 * Abstract binding for the submit screen layout. It holds the cancel and save buttons, a guideline
 * and the content RecyclerView from enterprise_ac_submit, plus the bindable view model. Callers
 * get an instance in one of two ways: inflate creates that layout and binds it, and bind wraps a
 * view that is already inflated. Both paths end in ViewDataBinding, which returns the concrete
 * subclass that implements setViewModel and the view updates.
 */
package com.taldabex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseSubmitViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class EnterpriseAcSubmitBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton cancelButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final QDRoundButton saveButton;

  @Bindable
  public EnterpriseSubmitViewModel viewModel;

  /**
   * Parameters come in a different order from the field declarations (cancel, save, guideline,
   * list). The subclass passes views in exactly this order, so reordering one side alone would
   * assign the wrong views.
   */
  public EnterpriseAcSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton cancelButton, QDRoundButton saveButton, Guideline guideline,
      RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.guideline = guideline;
    this.contentList = contentList;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EnterpriseSubmitViewModel viewModel);

  @Nullable
  public EnterpriseSubmitViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EnterpriseAcSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseAcSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseAcSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<EnterpriseAcSubmitBinding>inflateInternal(inflater, R.layout.enterprise_ac_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnterpriseAcSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterpriseAcSubmitBinding>inflateInternal(inflater, R.layout.enterprise_ac_submit, null, false, component);
  }

  public static EnterpriseAcSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseAcSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterpriseAcSubmitBinding)bind(component, view, R.layout.enterprise_ac_submit);
  }
}
