/*
 * Gives typed access to the information details layout, whose single named view is a content
 * TextView, and holds an InformationDetailsViewModel variable. The static factories either inflate
 * the layout or wrap an existing view. In both cases ViewDataBinding supplies the concrete
 * subclass, which must implement the abstract setVM.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.InformationDetailsViewModel;

public abstract class QdMainInformationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Returned as is by getVM; nothing in this class assigns it, so its value depends on the
   * subclass's setVM.
   */
  @Bindable
  public InformationDetailsViewModel mVM;

  public QdMainInformationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setVM(@Nullable InformationDetailsViewModel VM);

  @Nullable
  public InformationDetailsViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static QdMainInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<QdMainInformationDetailsBinding>inflateInternal(inflater, R.layout.qd_main_information_details, root, attachToRoot, component);
  }

  @NonNull
  public static QdMainInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdMainInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<QdMainInformationDetailsBinding>inflateInternal(inflater, R.layout.qd_main_information_details, null, false, component);
  }

  public static QdMainInformationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdMainInformationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast narrows the
    // library's return type.
    return (QdMainInformationDetailsBinding)bind(component, view, R.layout.qd_main_information_details);
  }
}
