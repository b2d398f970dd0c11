/*
 * Abstract binding for the "mine" screen layout. It holds one non-null reference per view with an
 * id and a bindable MineViewModel field. Its static inflate and bind factories go through the
 * ViewDataBinding helpers with R.layout.qd_main_fr_mine. A concrete subclass must implement
 * setMineViewModel, and getMineViewModel returns whatever that setter stored in mMineViewModel.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.MineViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;
import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView;

public abstract class QdMainFrMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final QDRoundedImageView ivHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgBefore;

  @NonNull
  public final TextView legalizeText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final QDRoundButton loginLoginBt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView postText;

  @NonNull
  public final LinearLayout reName;

  @NonNull
  public final LinearLayout rePost;

  @NonNull
  public final LinearLayout reRole;

  @NonNull
  public final QDRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlCard;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  /**
   * Read by getMineViewModel. Only a subclass's setMineViewModel is meant to write it. It stays
   * null until set.
   */
  @Bindable
  public MineViewModel mMineViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes how many observable fields
   * the subclass can register. The view arguments are stored in the same order the subclass passes
   * them.
   */
  public QdMainFrMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView company, TextView companyText, QDRoundedImageView ivHead, ImageView ivTopBg,
      ImageView ivTopBgBefore, TextView legalizeText, LinearLayout llContent, LinearLayout llPhone,
      QDRoundButton loginLoginBt, TextView name, TextView post, TextView postText,
      LinearLayout reName, LinearLayout rePost, LinearLayout reRole, QDRefreshLayout refreshLayout,
      ConstraintLayout rlCard, TextView role, TextView roleText, RelativeLayout topRelative,
      TextView tvPhone, TextView tvPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.companyText = companyText;
    this.ivHead = ivHead;
    this.ivTopBg = ivTopBg;
    this.ivTopBgBefore = ivTopBgBefore;
    this.legalizeText = legalizeText;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.loginLoginBt = loginLoginBt;
    this.name = name;
    this.post = post;
    this.postText = postText;
    this.reName = reName;
    this.rePost = rePost;
    this.reRole = reRole;
    this.refreshLayout = refreshLayout;
    this.rlCard = rlCard;
    this.role = role;
    this.roleText = roleText;
    this.topRelative = topRelative;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
  }

  @NonNull
  public static QdMainFrMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMainFrMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and attachToRoot adds the inflated view
    // to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QdMainFrMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root variant below, always with the
    // qd_main_fr_mine layout id.
    return ViewDataBinding.<QdMainFrMineBinding>inflateInternal(inflater, R.layout.qd_main_fr_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QdMainFrMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is neither attached nor given parent layout params.
    return ViewDataBinding.<QdMainFrMineBinding>inflateInternal(inflater, R.layout.qd_main_fr_mine, null, false, component);
  }

  public static QdMainFrMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainFrMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from qd_main_fr_mine, since the binding is built for
    // that layout id.
    return (QdMainFrMineBinding)bind(component, view, R.layout.qd_main_fr_mine);
  }

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and how rebinding is
   * requested.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);
}
