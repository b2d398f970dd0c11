/*
 * Typed view holder for the qd_mine_activity_about layout. It keeps final references to its text
 * views, image, protocol container, round button, two round text views and single cell, plus a
 * bindable MineAboutViewModel. The constructor takes views already located by a subclass. The
 * static bind and inflate overloads fill in the default binding component when none is given, hand
 * the layout id to ViewDataBinding and cast what comes back. The subclass decides how the view
 * model's values reach the views.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MineAboutViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.qdui.widget.QDSingleCell;

public abstract class QdMineActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDrc;

  @NonNull
  public final TextView appText;

  @NonNull
  public final QDRoundButton btShare;

  @NonNull
  public final QDSingleCell ceEvaluate;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QDRoundTextView tvAgreement;

  @NonNull
  public final QDRoundTextView tvUserPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the view model most recently passed to setViewModel; it may be null.
   */
  @Bindable
  public MineAboutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the About subclass
   * passes 1. Several view parameters share a type, so argument order must match the field order.
   */
  public QdMineActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDrc, TextView appText, QDRoundButton btShare, QDSingleCell ceEvaluate,
      ConstraintLayout clProtocol, ImageView image, QDRoundTextView tvAgreement,
      QDRoundTextView tvUserPrivacy, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDrc = appDrc;
    this.appText = appText;
    this.btShare = btShare;
    this.ceEvaluate = ceEvaluate;
    this.clProtocol = clProtocol;
    this.image = image;
    this.tvAgreement = tvAgreement;
    this.tvUserPrivacy = tvUserPrivacy;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations must store the value in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable MineAboutViewModel viewModel);

  @Nullable
  public MineAboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps an existing view tree whose root came from qd_mine_activity_about, using the default
   * binding component.
   */
  public static QdMineActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout id is a
    // QdMineActivityAboutBinding.
    return (QdMineActivityAboutBinding)bind(component, view, R.layout.qd_mine_activity_about);
  }

  @NonNull
  public static QdMineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMineActivityAboutBinding)inflateInternal(inflater, R.layout.qd_mine_activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdMineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root stays detached and has no parent layout params.
    return (QdMineActivityAboutBinding)inflateInternal(inflater, R.layout.qd_mine_activity_about, null, false, component);
  }
}
