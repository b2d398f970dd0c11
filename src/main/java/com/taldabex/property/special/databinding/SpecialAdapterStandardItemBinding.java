/*
 * Declares the views and the bound SpecialOrderItemFocus for the standard item layout: a content
 * text, two rounded text views and a state image. It also offers static helpers that inflate or
 * bind R.layout.special_adapter_standard_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or the base bind
 * call with that layout id.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.SpecialOrderItemFocus;
import com.taldabex.property.special.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

public abstract class SpecialAdapterStandardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView focusContent;

  @NonNull
  public final QDRoundTextView focusRecordNum;

  @NonNull
  public final QDRoundTextView focusScore;

  @NonNull
  public final ImageView standardItemState;

  @Bindable
  public SpecialOrderItemFocus mItemBean;

  /**
   * The concrete subclass hands in the views after mapping the layout. They are kept as public
   * final fields so callers can reach them directly.
   */
  public SpecialAdapterStandardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView focusContent, QDRoundTextView focusRecordNum,
      QDRoundTextView focusScore, ImageView standardItemState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusContent = focusContent;
    this.focusRecordNum = focusRecordNum;
    this.focusScore = focusScore;
    this.standardItemState = standardItemState;
  }

  /**
   * getItemBean only returns mItemBean, so it reflects whatever the subclass's setItemBean stored.
   */
  public abstract void setItemBean(@Nullable SpecialOrderItemFocus itemBean);

  @Nullable
  public SpecialOrderItemFocus getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static SpecialAdapterStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialAdapterStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialAdapterStandardItemBinding>inflateInternal(inflater, R.layout.special_adapter_standard_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialAdapterStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialAdapterStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialAdapterStandardItemBinding>inflateInternal(inflater, R.layout.special_adapter_standard_item, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout and casts the result to this type.
   */
  public static SpecialAdapterStandardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialAdapterStandardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpecialAdapterStandardItemBinding)bind(component, view, R.layout.special_adapter_standard_item);
  }
}
