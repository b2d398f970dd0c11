/*
 * Declares the typed binding for the check activity layout. It holds final references to the
 * layout's id-bearing views and to the current CrmOrderCheckViewModel. The concrete subclass
 * supplies setCheckVM and the code that pushes view model values into the views. The static
 * inflate and bind methods create a binding for crm_activity_check or attach one to it; each short
 * overload passes DataBindingUtil's default component to the longer one.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmOrderCheckViewModel;

public abstract class CrmActivityCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrowTag;

  @NonNull
  public final RadioButton rbBack;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioGroup rgCheckGroup;

  @NonNull
  public final RecyclerView rvCustomList;

  @NonNull
  public final TextView tvBackNode;

  @NonNull
  public final TextView tvFinishTag;

  @NonNull
  public final TextView tvRedStar;

  /**
   * Written only through setCheckVM in the subclass, which also marks it dirty and schedules a
   * rebind. Assigning the field directly would skip the view refresh.
   */
  @Bindable
  public CrmOrderCheckViewModel mCheckVM;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the check
   * implementation passes 3. The view arguments arrive already resolved from the inflated layout.
   */
  public CrmActivityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, ImageView ivRightArrowTag, RadioButton rbBack, RadioButton rbPass,
      RadioGroup rgCheckGroup, RecyclerView rvCustomList, TextView tvBackNode, TextView tvFinishTag,
      TextView tvRedStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrowTag = ivRightArrowTag;
    this.rbBack = rbBack;
    this.rbPass = rbPass;
    this.rgCheckGroup = rgCheckGroup;
    this.rvCustomList = rvCustomList;
    this.tvBackNode = tvBackNode;
    this.tvFinishTag = tvFinishTag;
    this.tvRedStar = tvRedStar;
  }

  public abstract void setCheckVM(@Nullable CrmOrderCheckViewModel checkVM);

  @Nullable
  public CrmOrderCheckViewModel getCheckVM() {
    return mCheckVM;
  }

  @NonNull
  public static CrmActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent view and without attaching, so the caller must add the returned root
    // view to a container itself.
    return (CrmActivityCheckBinding)ViewDataBinding.<CrmActivityCheckBinding>inflateInternal(inflater, R.layout.crm_activity_check, null, false, _bindingComponent);
  }

  @NonNull
  public static CrmActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrmActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root at once; when it is false,
    // root only supplies layout parameters.
    return (CrmActivityCheckBinding)ViewDataBinding.<CrmActivityCheckBinding>inflateInternal(inflater, R.layout.crm_activity_check, root, attachToRoot, _bindingComponent);
  }

  public static CrmActivityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrmActivityCheckBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Attaches to a view that was already inflated from crm_activity_check. The layout id tells
    // the binding machinery which implementation to build.
    return (CrmActivityCheckBinding)bind(_bindingComponent, view, R.layout.crm_activity_check);
  }
}
