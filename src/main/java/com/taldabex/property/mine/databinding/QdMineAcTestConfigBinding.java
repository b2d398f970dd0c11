/*
 * Typed view holder for the qd_mine_ac_test_config layout, built on ViewDataBinding. It keeps
 * final references to the layout's two radio groups and their four radio buttons, two guidelines,
 * three text views and a QDRoundButton, plus one bindable TestConfigViewModel slot. Instances come
 * only through the static bind and inflate factories, which pass the layout id to ViewDataBinding
 * and cast the result. The concrete subclass then fills the fields through the constructor, in the
 * exact order it declares.
 */
package com.taldabex.property.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.TestConfigViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

public abstract class QdMineAcTestConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView btH5;

  @NonNull
  public final Guideline glHo;

  @NonNull
  public final Guideline glVe;

  @NonNull
  public final QDRoundButton qdbSure;

  @NonNull
  public final RadioButton rbNotShow;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbShow;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioGroup rgEnv;

  @NonNull
  public final RadioGroup rgLog;

  @NonNull
  public final TextView tvEnvDesc;

  @NonNull
  public final TextView tvLog;

  /**
   * Bindable view-model slot. It stays null until setVm is called, and getVm reads it back.
   */
  @Bindable
  public TestConfigViewModel mVm;

  /**
   * Takes views that the subclass has already located. Several parameters share a type, so a
   * swapped argument would still compile but would wire the wrong view into a field.
   */
  public QdMineAcTestConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btH5, Guideline glHo, Guideline glVe, QDRoundButton qdbSure, RadioButton rbNotShow,
      RadioButton rbOnline, RadioButton rbShow, RadioButton rbTest, RadioGroup rgEnv,
      RadioGroup rgLog, TextView tvEnvDesc, TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btH5 = btH5;
    this.glHo = glHo;
    this.glVe = glVe;
    this.qdbSure = qdbSure;
    this.rbNotShow = rbNotShow;
    this.rbOnline = rbOnline;
    this.rbShow = rbShow;
    this.rbTest = rbTest;
    this.rgEnv = rgEnv;
    this.rgLog = rgLog;
    this.tvEnvDesc = tvEnvDesc;
    this.tvLog = tvLog;
  }

  public abstract void setVm(@Nullable TestConfigViewModel vm);

  @Nullable
  public TestConfigViewModel getVm() {
    return mVm;
  }

  /**
   * Binds an existing view tree inflated from this layout, using the default binding component.
   */
  public static QdMineAcTestConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMineAcTestConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a
    // QdMineAcTestConfigBinding.
    return (QdMineAcTestConfigBinding)bind(component, view, R.layout.qd_mine_ac_test_config);
  }

  @NonNull
  public static QdMineAcTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdMineAcTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root still supplies layout params for the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMineAcTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QdMineAcTestConfigBinding)inflateInternal(inflater, R.layout.qd_mine_ac_test_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdMineAcTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QdMineAcTestConfigBinding)inflateInternal(inflater, R.layout.qd_mine_ac_test_config, null, false, component);
  }
}
