/*
 * Holds typed references to the qd_mine_activity_setting views and the bindable
 * MineSettingViewModel. The views include four QDSingleCell rows, an update row with its arrow
 * image, a description text and a logout text. The static inflate and bind overloads produce the
 * concrete binding for that layout. That binding implements setSettingViewModel and drives the
 * views from the model's observable fields.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MineSettingViewModel;
import com.taldabex.qdui.widget.QDSingleCell;

public abstract class QdMineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final QDSingleCell mineSettingAbout;

  @NonNull
  public final QDSingleCell mineSettingAccount;

  @NonNull
  public final QDSingleCell mineSettingCache;

  @NonNull
  public final QDSingleCell mineSettingPush;

  @NonNull
  public final RelativeLayout mineSettingUpdateRl;

  @NonNull
  public final ImageView mineSettingVersionArrow;

  @NonNull
  public final TextView qdSettingLogout;

  @NonNull
  public final TextView tvCheckDesc;

  @Bindable
  public MineSettingViewModel mSettingViewModel;

  /**
   * Field order follows the parameter list, not the slot order; the subclass passes each view from
   * its own slot of the mapped array.
   */
  public QdMineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QDSingleCell mineSettingAbout, QDSingleCell mineSettingAccount, QDSingleCell mineSettingCache,
      QDSingleCell mineSettingPush, RelativeLayout mineSettingUpdateRl,
      ImageView mineSettingVersionArrow, TextView qdSettingLogout, TextView tvCheckDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineSettingAbout = mineSettingAbout;
    this.mineSettingAccount = mineSettingAccount;
    this.mineSettingCache = mineSettingCache;
    this.mineSettingPush = mineSettingPush;
    this.mineSettingUpdateRl = mineSettingUpdateRl;
    this.mineSettingVersionArrow = mineSettingVersionArrow;
    this.qdSettingLogout = qdSettingLogout;
    this.tvCheckDesc = tvCheckDesc;
  }

  /**
   * The implementation stores the model, raises a dirty bit and requests a rebind, so every value
   * read from the model is recomputed on the next pass.
   */
  public abstract void setSettingViewModel(@Nullable MineSettingViewModel settingViewModel);

  @Nullable
  public MineSettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static QdMineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdMineActivitySettingBinding>inflateInternal(inflater, R.layout.qd_mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static QdMineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdMineActivitySettingBinding>inflateInternal(inflater, R.layout.qd_mine_activity_setting, null, false, component);
  }

  public static QdMineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the given view to this binding class before the cast.
    return (QdMineActivitySettingBinding)bind(component, view, R.layout.qd_mine_activity_setting);
  }
}
