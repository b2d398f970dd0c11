/*
 * Gives typed access to the views of the point_item_standard_undo layout and holds the two values
 * that layout binds: a SpaceOrderItemStandard and an editable flag. Every inflate and bind factory
 * routes into ViewDataBinding with that layout's resource ID. Because the class is abstract, the
 * object they return is a concrete subclass that implements the two setters. Callers assign the
 * values through those setters. The getters only read back the fields the setters wrote, so a read
 * before any set returns null.
 */
package com.taldabex.property.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.bean.SpaceOrderItemStandard;
import com.taldabex.property.point.R;

/**
 * Each view field is final and is assigned exactly once in the constructor, from views a subclass
 * has already located in the inflated tree.
 */
public abstract class PointItemStandardUndoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProblemLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llPhotoLayout;

  @NonNull
  public final LinearLayout llRemarkLayout;

  @NonNull
  public final RadioButton rbNotApplicable;

  @NonNull
  public final RadioButton rbQualified;

  @NonNull
  public final RadioButton rbUnqualified;

  @NonNull
  public final RadioGroup rgJudge;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderTypeTip;

  @NonNull
  public final TextView tvPhotoTip;

  @NonNull
  public final TextView tvProblemCreate;

  @NonNull
  public final TextView tvProblemDesc;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final RecyclerView undoneSpaceStandardImgList;

  /**
   * Written only by the subclass's setStandard. Bindable lets observers be told of changes under
   * the BR.standard ID.
   */
  @Bindable
  public SpaceOrderItemStandard mStandard;

  /**
   * Boxed, so it can hold null. The subclass turns null into false before using it to enable the
   * judge radio buttons.
   */
  @Bindable
  public Boolean mEditable;

  public PointItemStandardUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProblemLayout, EditText etRemark, ImageView ivRightArrow,
      LinearLayout llPhotoLayout, LinearLayout llRemarkLayout, RadioButton rbNotApplicable,
      RadioButton rbQualified, RadioButton rbUnqualified, RadioGroup rgJudge,
      RecyclerView rvPhotoList, TextView tvInputCount, TextView tvOrderDesc, TextView tvOrderTitle,
      TextView tvOrderTypeTip, TextView tvPhotoTip, TextView tvProblemCreate,
      TextView tvProblemDesc, TextView tvRemarkTip, RecyclerView undoneSpaceStandardImgList) {
    // _localFieldCount tells ViewDataBinding how many observed fields need listener slots. The
    // subclass in this package passes 0, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProblemLayout = clProblemLayout;
    this.etRemark = etRemark;
    this.ivRightArrow = ivRightArrow;
    this.llPhotoLayout = llPhotoLayout;
    this.llRemarkLayout = llRemarkLayout;
    this.rbNotApplicable = rbNotApplicable;
    this.rbQualified = rbQualified;
    this.rbUnqualified = rbUnqualified;
    this.rgJudge = rgJudge;
    this.rvPhotoList = rvPhotoList;
    this.tvInputCount = tvInputCount;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTypeTip = tvOrderTypeTip;
    this.tvPhotoTip = tvPhotoTip;
    this.tvProblemCreate = tvProblemCreate;
    this.tvProblemDesc = tvProblemDesc;
    this.tvRemarkTip = tvRemarkTip;
    this.undoneSpaceStandardImgList = undoneSpaceStandardImgList;
  }

  /**
   * The subclass also marks the value dirty and schedules a rebind. Assigning mStandard directly
   * would skip both, so the views would not update.
   */
  public abstract void setStandard(@Nullable SpaceOrderItemStandard standard);

  @Nullable
  public SpaceOrderItemStandard getStandard() {
    return mStandard;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  /**
   * Builds the view tree from point_item_standard_undo under the default binding component. With
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static PointItemStandardUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemStandardUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointItemStandardUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointItemStandardUndoBinding>inflateInternal(inflater, R.layout.point_item_standard_undo, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PointItemStandardUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointItemStandardUndoBinding>inflateInternal(inflater, R.layout.point_item_standard_undo, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from point_item_standard_undo, using the default binding
   * component.
   */
  public static PointItemStandardUndoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointItemStandardUndoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // point_item_standard_undo.
    return (PointItemStandardUndoBinding)bind(component, view, R.layout.point_item_standard_undo);
  }
}
