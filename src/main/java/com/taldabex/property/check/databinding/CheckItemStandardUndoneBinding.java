/*
 * Holds typed references to the views of the check_item_standard_undone layout, together with one
 * bindable Standard. Those views include a remark EditText, a RadioGroup with two RadioButtons, a
 * photo RecyclerView and several problem-related TextViews. setStandard is abstract, so which
 * views a Standard fills depends on the concrete binding; getStandard returns the last value set.
 * Instances come from the static factories, which inflate check_item_standard_undone or bind an
 * already inflated view. The default-component overloads forward to the component-taking ones.
 */
package com.taldabex.property.check.databinding;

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

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.check.R;

public abstract class CheckItemStandardUndoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProblemLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDetailPhoto;

  @NonNull
  public final LinearLayout llPhotoLayout;

  @NonNull
  public final LinearLayout llRemarkLayout;

  @NonNull
  public final RadioButton rbQualified;

  @NonNull
  public final RadioButton rbUnqualified;

  /**
   * rbQualified and rbUnqualified are exposed apart from rgJudge, so a caller can read a button's
   * checked state directly or listen on the group.
   */
  @NonNull
  public final RadioGroup rgJudge;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvOrderDesc;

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

  @Bindable
  public Standard mStandard;

  /**
   * Views arrive in parameter order. Eight TextViews and three LinearLayouts share types, so a
   * swapped argument compiles but binds the wrong view.
   */
  public CheckItemStandardUndoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProblemLayout, EditText etRemark,
      ImageView ivRightArrow, LinearLayout llDetailPhoto, LinearLayout llPhotoLayout,
      LinearLayout llRemarkLayout, RadioButton rbQualified, RadioButton rbUnqualified,
      RadioGroup rgJudge, RecyclerView rvPhotoList, TextView tvInputCount, TextView tvOrderDesc,
      TextView tvOrderTypeTip, TextView tvPhotoTip, TextView tvProblemCreate,
      TextView tvProblemDesc, TextView tvRemarkTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProblemLayout = clProblemLayout;
    this.etRemark = etRemark;
    this.ivRightArrow = ivRightArrow;
    this.llDetailPhoto = llDetailPhoto;
    this.llPhotoLayout = llPhotoLayout;
    this.llRemarkLayout = llRemarkLayout;
    this.rbQualified = rbQualified;
    this.rbUnqualified = rbUnqualified;
    this.rgJudge = rgJudge;
    this.rvPhotoList = rvPhotoList;
    this.tvInputCount = tvInputCount;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTypeTip = tvOrderTypeTip;
    this.tvPhotoTip = tvPhotoTip;
    this.tvProblemCreate = tvProblemCreate;
    this.tvProblemDesc = tvProblemDesc;
    this.tvRemarkTip = tvRemarkTip;
  }

  public abstract void setStandard(@Nullable Standard standard);

  @Nullable
  public Standard getStandard() {
    return mStandard;
  }

  @NonNull
  public static CheckItemStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemStandardUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null root, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemStandardUndoneBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemStandardUndoneBinding>inflateInternal(inflater, R.layout.check_item_standard_undone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckItemStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CheckItemStandardUndoneBinding>inflateInternal(inflater, R.layout.check_item_standard_undone, null, false, component);
  }

  @Deprecated
  public static CheckItemStandardUndoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by the layout id, then narrowed to this type.
    return (CheckItemStandardUndoneBinding)bind(component, view, R.layout.check_item_standard_undone);
  }
}
