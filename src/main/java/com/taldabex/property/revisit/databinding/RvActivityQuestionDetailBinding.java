/*
 * Abstract binding for the question detail layout. It exposes one recycler view, rvQuesList, and
 * holds the bound RvQuestionDetailViewModel in mVM. All inflate and bind factories reach
 * inflateInternal or bind with R.layout.rv_activity_question_detail, and use the default component
 * when none is given. RvActivityQuestionDetailBindingImpl provides setVM and the binding work.
 */
package com.taldabex.property.revisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.revisit.R;
import com.taldabex.property.revisit.viewmodel.RvQuestionDetailViewModel;

public abstract class RvActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuesList;

  /**
   * Set by the subclass's setVM. It stays null, and getVM returns null, until then.
   */
  @Bindable
  public RvQuestionDetailViewModel mVM;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  public RvActivityQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuesList = rvQuesList;
  }

  public abstract void setVM(@Nullable RvQuestionDetailViewModel VM);

  @Nullable
  public RvQuestionDetailViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static RvActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // The three-argument form forwards the default component, so the layout is bound without a
      // custom component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rv_activity_question_detail under root and returns its binding typed as
    // this class.
    return androidx.databinding.ViewDataBinding.<RvActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.rv_activity_question_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is left detached.
    return androidx.databinding.ViewDataBinding.<RvActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.rv_activity_question_detail, null, false, component);
  }

  public static RvActivityQuestionDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvActivityQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which is expected to come from R.layout.rv_activity_question_detail,
    // to this binding type.
    return (RvActivityQuestionDetailBinding)bind(component, view, R.layout.rv_activity_question_detail);
  }
}
