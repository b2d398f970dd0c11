/*
 * Exposes the id-bearing views of the crm_activity_order_hangup layout (an image RecyclerView, a
 * MutTextLayout and an EditText) together with the bound CrmOrderHangUpViewModel. Its static
 * inflate and bind entry points all route into ViewDataBinding with that single layout resource.
 * setVM is abstract, so a concrete subclass decides how a new model reaches the views, while getVM
 * only returns the stored field.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.widget.MutTextLayout;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderHangUpViewModel;

public abstract class CrmActivityOrderHangupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView closeImgList;

  @NonNull
  public final MutTextLayout hangDesEdit;

  @NonNull
  public final EditText hangEdit;

  /**
   * Bindable, so change notifications can name it by its BR id; it stays null until setVM runs, so
   * any reader must handle null.
   */
  @Bindable
  public CrmOrderHangUpViewModel mVM;

  /**
   * The view references arrive already resolved from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  public CrmActivityOrderHangupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView closeImgList, MutTextLayout hangDesEdit, EditText hangEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImgList = closeImgList;
    this.hangDesEdit = hangDesEdit;
    this.hangEdit = hangEdit;
  }

  public abstract void setVM(@Nullable CrmOrderHangUpViewModel VM);

  @Nullable
  public CrmOrderHangUpViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static CrmActivityOrderHangupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityOrderHangupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrmActivityOrderHangupBinding>inflateInternal(inflater, R.layout.crm_activity_order_hangup, root, attachToRoot, component);
  }

  @NonNull
  public static CrmActivityOrderHangupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached, so the caller must attach it, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityOrderHangupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmActivityOrderHangupBinding>inflateInternal(inflater, R.layout.crm_activity_order_hangup, null, false, component);
  }

  public static CrmActivityOrderHangupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityOrderHangupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CrmActivityOrderHangupBinding)bind(component, view, R.layout.crm_activity_order_hangup);
  }
}
