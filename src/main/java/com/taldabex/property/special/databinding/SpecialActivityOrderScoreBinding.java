/*
 * Declares the typed view references and view-model slot for the order-score screen, plus static
 * factories tied to R.layout.special_activity_order_score. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, which return
 * the concrete subclass that implements setViewModel.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class SpecialActivityOrderScoreBinding extends ViewDataBinding {
  @NonNull
  public final QDRoundTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clProblemLayout;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final EditText scoreEdit;

  @NonNull
  public final RecyclerView spOrderImageList;

  @NonNull
  public final TextView tvProblemCreate;

  @NonNull
  public final TextView tvProblemDesc;

  @NonNull
  public final TextView tvProblemTip;

  @Bindable
  public SpecialOrderScoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are stored once in final fields.
   */
  public SpecialActivityOrderScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDRoundTextView btnSubmit, ConstraintLayout clProblemLayout,
      ImageView ivRightArrow, EditText scoreEdit, RecyclerView spOrderImageList,
      TextView tvProblemCreate, TextView tvProblemDesc, TextView tvProblemTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clProblemLayout = clProblemLayout;
    this.ivRightArrow = ivRightArrow;
    this.scoreEdit = scoreEdit;
    this.spOrderImageList = spOrderImageList;
    this.tvProblemCreate = tvProblemCreate;
    this.tvProblemDesc = tvProblemDesc;
    this.tvProblemTip = tvProblemTip;
  }

  public abstract void setViewModel(@Nullable SpecialOrderScoreViewModel viewModel);

  @Nullable
  public SpecialOrderScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpecialActivityOrderScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the view is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialActivityOrderScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (SpecialActivityOrderScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.special_activity_order_score, null, false, component);
  }

  @NonNull
  public static SpecialActivityOrderScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialActivityOrderScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpecialActivityOrderScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.special_activity_order_score, root, attachToRoot, component);
  }

  public static SpecialActivityOrderScoreBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialActivityOrderScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (SpecialActivityOrderScoreBinding) ViewDataBinding.bind(component, view, R.layout.special_activity_order_score);
  }
}
