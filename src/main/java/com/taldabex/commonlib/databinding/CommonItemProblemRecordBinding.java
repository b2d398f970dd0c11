/*
 * Declares the view references and the record bean variable for a problem-record item layout,
 * together with the static bind and inflate entry points that create it. The constructor sets the
 * seven view fields once from the views found in the inflated tree. Writes to the bean go through
 * the abstract setRecordBean, whose implementation flags the views for a rebind, while
 * getRecordBean simply returns the stored field. The bind and inflate overloads funnel into
 * ViewDataBinding with R.layout.common_item_problem_record, and they default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.RefOrderDto;

public abstract class CommonItemProblemRecordBinding extends ViewDataBinding {

  public final @androidx.annotation.NonNull com.taldabex.qdui.roundwidget.QDRoundButton btnCreateProblem;

  public final @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clItemProblem;

  public final @androidx.annotation.NonNull android.widget.ImageView ivRightArrow;

  public final @androidx.annotation.NonNull View topDividerLine;

  public final @androidx.annotation.NonNull android.widget.TextView tvOrderDesc;

  public final @androidx.annotation.NonNull android.widget.TextView tvOrderTitle;

  public final @androidx.annotation.NonNull com.taldabex.qdui.roundwidget.QDRoundTextView tvRedCircle;

  /**
   * This field is written only through setRecordBean. The subclass then notifies listeners under
   * com.taldabex.commonlib.BR.recordBean.
   */
  @Bindable
  public RefOrderDto mRecordBean;

  public CommonItemProblemRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.taldabex.qdui.roundwidget.QDRoundButton btnCreateProblem,
      androidx.constraintlayout.widget.ConstraintLayout clItemProblem,
      android.widget.ImageView ivRightArrow, View topDividerLine, android.widget.TextView tvOrderDesc,
      android.widget.TextView tvOrderTitle, com.taldabex.qdui.roundwidget.QDRoundTextView tvRedCircle) {
    // The local field count tells the base class how many observable fields it must track; the
    // language requires this super call before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateProblem = btnCreateProblem;
    this.clItemProblem = clItemProblem;
    this.ivRightArrow = ivRightArrow;
    this.topDividerLine = topDividerLine;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRedCircle = tvRedCircle;
  }

  @Deprecated
  public static CommonItemProblemRecordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id lets the base method create the matching binding for the view; the cast
    // narrows its ViewDataBinding result.
    return (CommonItemProblemRecordBinding)bind(component, view, R.layout.common_item_problem_record);
  }

  public static CommonItemProblemRecordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemProblemRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflation and binding happen together, so every view field of the returned object is set.
    return (CommonItemProblemRecordBinding)inflateInternal(inflater, R.layout.common_item_problem_record, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CommonItemProblemRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemProblemRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout detached from any parent.
    return inflate(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static CommonItemProblemRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null bean is accepted; the implementation then writes null to both bound text views.
   */
  public abstract void setRecordBean(@androidx.annotation.Nullable RefOrderDto recordBean);

  @androidx.annotation.Nullable
  public RefOrderDto getRecordBean() {
    return mRecordBean;
  }
}
