/*
 * Holds typed references to the views of qd_mine_activity_user_info and a bindable
 * MineUserInfoViewModel. The views include four QDSingleCell rows, a head row with its arrow, a
 * fold text with its container, and two RecyclerViews. The static inflate overloads create that
 * layout and the bind overloads attach to an existing one. Both yield a concrete subclass, which
 * supplies setUserViewModel.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MineUserInfoViewModel;
import com.taldabex.qdui.widget.QDSingleCell;

public abstract class QdMineActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final QDSingleCell mineUserAge;

  @NonNull
  public final QDSingleCell mineUserCompany;

  @NonNull
  public final QDSingleCell mineUserGender;

  @NonNull
  public final ImageView mineUserHeadArrow;

  @NonNull
  public final RelativeLayout mineUserHeadRl;

  @NonNull
  public final QDSingleCell mineUserName;

  @NonNull
  public final TextView mineUserProjectFold;

  @NonNull
  public final LinearLayout mineUserProjectFoldLy;

  @NonNull
  public final RecyclerView mineUserProjectList;

  @NonNull
  public final RecyclerView mineUserRoleList;

  /**
   * getUserViewModel returns this field as it stands, which is null until a model is stored.
   */
  @Bindable
  public MineUserInfoViewModel mUserViewModel;

  /**
   * Stores each located view in its final field and passes the observed-field count on to
   * ViewDataBinding unchanged.
   */
  public QdMineActivityUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QDSingleCell mineUserAge, QDSingleCell mineUserCompany,
      QDSingleCell mineUserGender, ImageView mineUserHeadArrow, RelativeLayout mineUserHeadRl,
      QDSingleCell mineUserName, TextView mineUserProjectFold,
      LinearLayout mineUserProjectFoldLy, RecyclerView mineUserProjectList,
      RecyclerView mineUserRoleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineUserAge = mineUserAge;
    this.mineUserCompany = mineUserCompany;
    this.mineUserGender = mineUserGender;
    this.mineUserHeadArrow = mineUserHeadArrow;
    this.mineUserHeadRl = mineUserHeadRl;
    this.mineUserName = mineUserName;
    this.mineUserProjectFold = mineUserProjectFold;
    this.mineUserProjectFoldLy = mineUserProjectFoldLy;
    this.mineUserProjectList = mineUserProjectList;
    this.mineUserRoleList = mineUserRoleList;
  }

  /**
   * Abstract, so the layout-specific subclass decides what storing the model triggers.
   */
  public abstract void setUserViewModel(@Nullable MineUserInfoViewModel userViewModel);

  @Nullable
  public MineUserInfoViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static QdMineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass a component. With attachToRoot false, the parent only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<QdMineActivityUserInfoBinding>inflateInternal(inflater, R.layout.qd_mine_activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static QdMineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root view is returned detached, for the caller to add or set as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMineActivityUserInfoBinding>inflateInternal(inflater, R.layout.qd_mine_activity_user_info, null, false, component);
  }

  public static QdMineActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the user info layout id and narrows it to this type.
    return (QdMineActivityUserInfoBinding)bind(component, view, R.layout.qd_mine_activity_user_info);
  }
}
