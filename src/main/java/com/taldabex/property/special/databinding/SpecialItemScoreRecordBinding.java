/*
 * Declares the bindable SpecialScoreRecord variable for the special_item_score_record layout,
 * along with its inflate and bind entry points. It holds no view handles; the concrete binding
 * keeps its views privately. Overloads without a component forward to DataBindingUtil's default
 * component and end at inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.SpecialScoreRecord;
import com.taldabex.property.special.R;

public abstract class SpecialItemScoreRecordBinding extends ViewDataBinding {
  /**
   * Writing this field directly skips the setter's dirty bit and rebind request, so the views
   * would not change.
   */
  @Bindable
  public SpecialScoreRecord mRecord;

  public SpecialItemScoreRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecord(@Nullable SpecialScoreRecord record);

  @Nullable
  public SpecialScoreRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static SpecialItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies the layout params.
    return ViewDataBinding.<SpecialItemScoreRecordBinding>inflateInternal(inflater, R.layout.special_item_score_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SpecialItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<SpecialItemScoreRecordBinding>inflateInternal(inflater, R.layout.special_item_score_record, null, false, component);
  }

  public static SpecialItemScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialItemScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecialItemScoreRecordBinding)bind(component, view, R.layout.special_item_score_record);
  }
}
