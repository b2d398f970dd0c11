/*
 * Declares the seven views and the view-model variable of the collect-photo tips screen, plus
 * static factories that inflate or attach the qd_mine_activity_collect_photo_tips layout. Each
 * factory overload reaches ViewDataBinding.inflateInternal or bind with that layout id. Where no
 * component is passed, the overload uses DataBindingUtil's default component. The concrete
 * subclass provides setViewModel and the click handling.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MineCollectPhotoTipsViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class QdMineActivityCollectPhotoTipsBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final QDRoundButton next;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView topImage;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set, and the subclass checks for null before using it.
   */
  @Bindable
  public MineCollectPhotoTipsViewModel mViewModel;

  /**
   * The views arrive in argument order from the subclass, which takes them from the inflated tree;
   * _localFieldCount is the subclass's number of observable slots.
   */
  public QdMineActivityCollectPhotoTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView constraintLayout, ImageView iconOne, ImageView iconThree,
      ImageView iconTwo, QDRoundButton next, TextView textTwo, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.next = next;
    this.textTwo = textTwo;
    this.topImage = topImage;
  }

  public abstract void setViewModel(@Nullable MineCollectPhotoTipsViewModel viewModel);

  @Nullable
  public MineCollectPhotoTipsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QdMineActivityCollectPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineActivityCollectPhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityCollectPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityCollectPhotoTipsBinding>inflateInternal(inflater, R.layout.qd_mine_activity_collect_photo_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QdMineActivityCollectPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityCollectPhotoTipsBinding>inflateInternal(inflater, R.layout.qd_mine_activity_collect_photo_tips, root, attachToRoot, component);
  }

  public static QdMineActivityCollectPhotoTipsBinding bind(@NonNull View view) {
    // Passing DataBindingUtil's default component makes this the same as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivityCollectPhotoTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is qd_mine_activity_collect_photo_tips.
    return (QdMineActivityCollectPhotoTipsBinding)bind(component, view, R.layout.qd_mine_activity_collect_photo_tips);
  }
}
