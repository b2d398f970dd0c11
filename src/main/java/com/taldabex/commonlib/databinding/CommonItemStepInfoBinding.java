/*
 * Declares the views and the stepInfo variable for a step item that displays a WorkOrderReview,
 * along with bind and inflate factories. The constructor fixes five view references. The step is
 * read through getStepInfo and written only through the abstract setStepInfo, which the
 * implementation uses to trigger a rebind. The factories pass R.layout.common_item_step_info to
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.WorkOrderReview;

public abstract class CommonItemStepInfoBinding extends ViewDataBinding {

  public final @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvList;

  public final @androidx.annotation.NonNull android.widget.TextView tvContent;

  public final @androidx.annotation.NonNull android.widget.TextView tvCreatorName;

  public final @androidx.annotation.NonNull android.widget.ImageView tvDot;

  public final @androidx.annotation.NonNull android.widget.TextView tvTopLine;

  /**
   * This field is set only through setStepInfo. The subclass then notifies listeners under
   * com.taldabex.commonlib.BR.stepInfo.
   */
  @Bindable
  public WorkOrderReview mStepInfo;

  public CommonItemStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvContent,
      android.widget.TextView tvCreatorName, android.widget.ImageView tvDot,
      android.widget.TextView tvTopLine) {
    // The base class is told how many observable fields to track before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvCreatorName = tvCreatorName;
    this.tvDot = tvDot;
    this.tvTopLine = tvTopLine;
  }

  @Deprecated
  public static CommonItemStepInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base method builds the binding for this layout id, and the cast narrows the result to
    // this type.
    return (CommonItemStepInfoBinding)bind(component, view, R.layout.common_item_step_info);
  }

  public static CommonItemStepInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemStepInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The returned binding already holds all five views, because inflation and binding run
    // together.
    return (CommonItemStepInfoBinding)inflateInternal(inflater, R.layout.common_item_step_info, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CommonItemStepInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemStepInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and no attach, the inflated layout stays detached and only its binding is
    // returned.
    return inflate(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static CommonItemStepInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null step is allowed; the implementation then clears both of its bound texts.
   */
  public abstract void setStepInfo(@androidx.annotation.Nullable WorkOrderReview stepInfo);

  @androidx.annotation.Nullable
  public WorkOrderReview getStepInfo() {
    return mStepInfo;
  }
}
