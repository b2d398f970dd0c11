/*
 * Declares the typed view fields and the title variable of the mvvm_base_title layout, plus static
 * inflate and bind factories, while MvvmBaseTitleBindingImpl supplies setTitle and the binding
 * logic. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the layout id, so the
 * data binding mapper picks the concrete class from the root view's tag.
 */
package com.taldabex.base.databinding;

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

import com.taldabex.base.R;
import com.taldabex.base.viewModel.ToolbarViewModel;

/**
 * Binding for mvvm_base_title, the title bar QdActivity and QdFragment put above the page. Its one
 * variable, title, is the page's ToolbarViewModel.
 */
public abstract class MvvmBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvRightTextTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Set only through the subclass's setTitle; it stays null until a model is bound, and getTitle
   * returns it as it stands.
   */
  @Bindable
  protected ToolbarViewModel mTitle;

  /**
   * _localFieldCount is the number of observable slots the binding may watch; the subclass passes
   * 14, one per toolbar field.
   */
  protected MvvmBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, RelativeLayout titleLayout, TextView tvRightText,
      TextView tvRightTextTwo, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.titleLayout = titleLayout;
    this.tvRightText = tvRightText;
    this.tvRightTextTwo = tvRightTextTwo;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setTitle(@Nullable ToolbarViewModel title);

  @Nullable
  public ToolbarViewModel getTitle() {
    return mTitle;
  }

  /**
   * Follows LayoutInflater: when attachToRoot is true, the inflated bar is added to root, and root
   * also supplies its layout params.
   */
  @NonNull
  public static MvvmBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvvmBaseTitleBinding>inflateInternal(inflater, R.layout.mvvm_base_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static MvvmBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvvmBaseTitleBinding>inflateInternal(inflater, R.layout.mvvm_base_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated mvvm_base_title that still carries its layout tag; a
   * missing or different tag makes the mapper throw.
   */
  public static MvvmBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MvvmBaseTitleBinding)bind(component, view, R.layout.mvvm_base_title);
  }
}
