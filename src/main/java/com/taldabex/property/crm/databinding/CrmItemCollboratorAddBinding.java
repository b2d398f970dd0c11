/*
 * Declares the views and the collaborator slot for the crm_item_collborator_add layout, plus
 * static helpers that inflate that layout or bind a view that is already inflated. The inflate and
 * bind methods without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, and those give the layout id to ViewDataBinding. A subclass must implement
 * setCollaborator and the rules that push the WorkOrderCollaborator into the views; this class
 * only keeps the views it is given.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.order.bean.WorkOrderCollaborator;
import com.taldabex.property.crm.R;

public abstract class CrmItemCollboratorAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPercent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout rlCollaborator;

  @NonNull
  public final TextView tvCollaborator;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * The collaborator last given to setCollaborator and returned by getCollaborator; it is null
   * until one is set.
   */
  @Bindable
  public WorkOrderCollaborator mCollaborator;

  /**
   * The views are stored exactly as passed, so the subclass must pass them in this parameter
   * order. _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass can register.
   */
  public CrmItemCollboratorAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPercent, ImageView ivDelete, ImageView ivRightArrow,
      RelativeLayout rlCollaborator, TextView tvCollaborator, TextView tvPercent,
      TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPercent = etPercent;
    this.ivDelete = ivDelete;
    this.ivRightArrow = ivRightArrow;
    this.rlCollaborator = rlCollaborator;
    this.tvCollaborator = tvCollaborator;
    this.tvPercent = tvPercent;
    this.tvWorkTime = tvWorkTime;
  }

  public abstract void setCollaborator(@Nullable WorkOrderCollaborator collaborator);

  @Nullable
  public WorkOrderCollaborator getCollaborator() {
    return mCollaborator;
  }

  @NonNull
  public static CrmItemCollboratorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrmItemCollboratorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CrmItemCollboratorAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemCollboratorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but does not receive the views.
    return ViewDataBinding.<CrmItemCollboratorAddBinding>inflateInternal(inflater, R.layout.crm_item_collborator_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CrmItemCollboratorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the item views detached, leaving the caller to add them.
    return ViewDataBinding.<CrmItemCollboratorAddBinding>inflateInternal(inflater, R.layout.crm_item_collborator_add, null, false, component);
  }

  @Deprecated
  public static CrmItemCollboratorAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already built from crm_item_collborator_add without inflating again, and casts
    // the result to this type.
    return (CrmItemCollboratorAddBinding)bind(component, view, R.layout.crm_item_collborator_add);
  }
}
