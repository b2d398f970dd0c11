/*
 * Typed access to the activity_login layout. bind casts the binding that the library creates for
 * an inflated view. The subclass stores mViewModel through setViewModel, and getViewModel reads it
 * back.
 */
package com.taldabex.property.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.R;
import com.taldabex.property.viewmodel.LoginViewModel;

/**
 * Binding for layout activity_login (the legacy log-in shell): the request button and the view model variable,
 * whose setter the concrete subclass supplies.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequest;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * btnRequest is fixed at construction. The subclass passes it in from its mapped views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequest = btnRequest;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The cast holds only when view is the root of an inflated activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
