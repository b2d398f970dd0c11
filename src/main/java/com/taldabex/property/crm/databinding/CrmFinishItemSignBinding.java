/*
 * Exposes the five views of the crm_finish_item_sign layout as final fields and offers inflate and
 * bind entry points for that layout. The inflate forms without a parent pass null and false, and
 * each reaches ViewDataBinding.inflateInternal with the same layout id; bind attaches to a view
 * tree that is already inflated. Field values come once, by position, from the subclass.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;

public abstract class CrmFinishItemSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout rlSignature;

  @NonNull
  public final TextView tvHaveSigned;

  @NonNull
  public final TextView tvMarkRequire;

  @NonNull
  public final TextView tvTipName;

  /**
   * Order matters here: the three TextView parameters are adjacent, so swapping them would compile
   * and bind the wrong views.
   */
  public CrmFinishItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, RelativeLayout rlSignature, TextView tvHaveSigned,
      TextView tvMarkRequire, TextView tvTipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.rlSignature = rlSignature;
    this.tvHaveSigned = tvHaveSigned;
    this.tvMarkRequire = tvMarkRequire;
    this.tvTipName = tvTipName;
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, through the two-argument form.
   */
  @NonNull
  public static CrmFinishItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root, in addition to taking root's layout
   * parameters.
   */
  @NonNull
  public static CrmFinishItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmFinishItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with R.layout.crm_finish_item_sign, so they differ
    // only in parent handling and component.
    return ViewDataBinding.<CrmFinishItemSignBinding>inflateInternal(inflater, R.layout.crm_finish_item_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CrmFinishItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmFinishItemSignBinding>inflateInternal(inflater, R.layout.crm_finish_item_sign, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; uses the default component.
   */
  public static CrmFinishItemSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmFinishItemSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (CrmFinishItemSignBinding)bind(component, view, R.layout.crm_finish_item_sign);
  }
}
