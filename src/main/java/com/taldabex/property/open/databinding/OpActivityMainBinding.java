/*
 * Gives typed access to the views of the op_activity_main layout: a tab bar, an input field, a
 * back image, a title bar and a ViewPager2. It also holds the main screen's view model as its one
 * bindable variable. The static inflate and bind factories all pass R.layout.op_activity_main to
 * the data binding library, which returns the concrete subclass. The view fields are final and are
 * set once in the constructor. Only mVM changes afterwards, through the subclass's setVM.
 */
package com.taldabex.property.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.open.R;
import com.taldabex.property.open.viewmodel.OpMainViewModel;

public abstract class OpActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout createTabLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout openTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setVM runs. The concrete binding reads its click command from this model.
   */
  @Bindable
  public OpMainViewModel mVM;

  public OpActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout createTabLayout, EditText etInput, ImageView ivBack, RelativeLayout openTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTabLayout = createTabLayout;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.openTitle = openTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. The back image's click
   * handling is then redone from the new model.
   */
  public abstract void setVM(@Nullable OpMainViewModel VM);

  @Nullable
  public OpMainViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static OpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form given the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpActivityMainBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from op_activity_main rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpActivityMainBinding>inflateInternal(inflater, R.layout.op_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpActivityMainBinding>inflateInternal(inflater, R.layout.op_activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OpActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding registered for this layout id, and the result is cast to this
    // type.
    return (OpActivityMainBinding)bind(component, view, R.layout.op_activity_main);
  }
}
