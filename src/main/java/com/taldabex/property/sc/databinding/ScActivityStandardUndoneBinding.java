/*
 * Declares the public views and the entry points that inflate or bind the
 * sc_activity_standard_undone layout together with a ScStandardUndoneViewModel. inflate and bind
 * fall back to the default component from DataBindingUtil and then reach ViewDataBinding with this
 * layout resource. The concrete subclass implements setUndoneVM and the binding logic, storing the
 * model in mUndoneVM, which getUndoneVM returns.
 */
package com.taldabex.property.sc.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScStandardUndoneViewModel;

public abstract class ScActivityStandardUndoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDetailPhoto;

  @NonNull
  public final RadioButton rbQualified;

  @NonNull
  public final RadioButton rbUnqualified;

  @NonNull
  public final RadioGroup rgJudge;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final NestedScrollView svRoot;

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
  public final TextView tvRemarkTip;

  /**
   * Holds the model set through the subclass's setUndoneVM; null until a model is given.
   */
  @Bindable
  public ScStandardUndoneViewModel mUndoneVM;

  /**
   * Called by the concrete subclass with views taken from the mapped layout; _localFieldCount is
   * how many observable fields that subclass can watch.
   */
  public ScActivityStandardUndoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivRightArrow, LinearLayout llDetailPhoto, RadioButton rbQualified,
      RadioButton rbUnqualified, RadioGroup rgJudge, RecyclerView rvPhotoList, NestedScrollView svRoot,
      TextView tvOrderDesc, TextView tvOrderTitle, TextView tvOrderTypeTip, TextView tvPhotoTip,
      TextView tvProblemCreate, TextView tvRemarkTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivRightArrow = ivRightArrow;
    this.llDetailPhoto = llDetailPhoto;
    this.rbQualified = rbQualified;
    this.rbUnqualified = rbUnqualified;
    this.rgJudge = rgJudge;
    this.rvPhotoList = rvPhotoList;
    this.svRoot = svRoot;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTypeTip = tvOrderTypeTip;
    this.tvPhotoTip = tvPhotoTip;
    this.tvProblemCreate = tvProblemCreate;
    this.tvRemarkTip = tvRemarkTip;
  }

  /**
   * The subclass must store the model and schedule a rebind, so view values follow the new model.
   */
  public abstract void setUndoneVM(@Nullable ScStandardUndoneViewModel undoneVM);

  @Nullable
  public ScStandardUndoneViewModel getUndoneVM() {
    return mUndoneVM;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static ScActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sc_activity_standard_undone and builds the binding for it in one step.
    return ViewDataBinding.<ScActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.sc_activity_standard_undone, root, attachToRoot, component);
  }

  @NonNull
  public static ScActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a standalone view tree that the caller must place itself.
    return ViewDataBinding.<ScActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.sc_activity_standard_undone, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ScActivityStandardUndoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScActivityStandardUndoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and this layout resource, then casts it to
    // this type.
    return (ScActivityStandardUndoneBinding)bind(component, view, R.layout.sc_activity_standard_undone);
  }
}
