/*
 * Declares the typed view handle for the common_sync_item layout. It holds five view references,
 * set once in the constructor, and one bindable SyncUploadBean slot whose setter a subclass must
 * supply. Callers get an instance in one of two ways: the inflate overloads create the view tree
 * from that layout, and the bind overloads wrap a tree that is already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.SyncUploadBean;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class CommonSyncItemBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundButton btnUpload;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlSyncItem;

  @NonNull
  public final TextView tvSyncTime;

  @NonNull
  public final TextView tvTipName;

  /**
   * Holds the last bean passed to setSyncUploadBean. getSyncUploadBean returns it unchanged, and
   * it may be null.
   */
  @Bindable
  public SyncUploadBean mSyncUploadBean;

  public CommonSyncItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDRoundButton btnUpload, LinearLayout llLeft, RelativeLayout rlSyncItem, TextView tvSyncTime,
      TextView tvTipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.llLeft = llLeft;
    this.rlSyncItem = rlSyncItem;
    this.tvSyncTime = tvSyncTime;
    this.tvTipName = tvTipName;
  }

  /**
   * Has no body here. An implementation must store the bean and schedule a rebind of the views.
   */
  public abstract void setSyncUploadBean(@Nullable SyncUploadBean syncUploadBean);

  @Nullable
  public SyncUploadBean getSyncUploadBean() {
    return mSyncUploadBean;
  }

  @NonNull
  public static CommonSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.common_sync_item with the given root and attach flag, and returns the
    // binding for the new tree cast to this type.
    return androidx.databinding.ViewDataBinding.<CommonSyncItemBinding>inflateInternal(inflater, R.layout.common_sync_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonSyncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is left detached and the caller must add
    // it to a parent.
    return androidx.databinding.ViewDataBinding.<CommonSyncItemBinding>inflateInternal(inflater, R.layout.common_sync_item, null, false, component);
  }

  public static CommonSyncItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSyncItemBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.common_sync_item selects which binding is applied to view, so view should be the
    // root of that layout.
    return (CommonSyncItemBinding)bind(component, view, R.layout.common_sync_item);
  }
}
