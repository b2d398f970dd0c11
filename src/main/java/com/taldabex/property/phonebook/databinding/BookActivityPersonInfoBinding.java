/*
 * Declares the typed view handles and the one bindable view-model slot for the person-info layout,
 * plus static factories that either inflate that layout or attach to an already inflated view.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * twin, so all inflate paths end in ViewDataBinding.inflateInternal and both bind paths in
 * ViewDataBinding.bind. The setter is abstract: BookActivityPersonInfoBindingImpl stores the model
 * and schedules a rebind.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.widget.FlowLayout;
import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.viewmodel.PersonInfoViewModel;
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView;

public abstract class BookActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowTagContainer;

  @NonNull
  public final QDRoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView userName;

  /**
   * Current view model read by the subclass when it binds; stays null until setPersonInfoVM is
   * called.
   */
  @Bindable
  public PersonInfoViewModel mPersonInfoVM;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable fields the subclass watches, four for the person-info implementation.
   */
  public BookActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowTagContainer, QDRoundedImageView ivAvatar, RecyclerView rvProjectList,
      TextView tvPhoneNumber, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTagContainer = flowTagContainer;
    this.ivAvatar = ivAvatar;
    this.rvProjectList = rvProjectList;
    this.tvPhoneNumber = tvPhoneNumber;
    this.userName = userName;
  }

  /**
   * Implementations must store the model in mPersonInfoVM and mark the views for refresh, since
   * getPersonInfoVM only returns that field.
   */
  public abstract void setPersonInfoVM(@Nullable PersonInfoViewModel PersonInfoVM);

  @Nullable
  public PersonInfoViewModel getPersonInfoVM() {
    return mPersonInfoVM;
  }

  /**
   * Inflates the book_activity_person_info layout under root; when attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static BookActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookActivityPersonInfoBinding>inflateInternal(inflater, R.layout.book_activity_person_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is attached nowhere until the caller adds
   * it.
   */
  @NonNull
  public static BookActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookActivityPersonInfoBinding>inflateInternal(inflater, R.layout.book_activity_person_info, null, false, component);
  }

  /**
   * Wraps a view that already holds the book_activity_person_info layout instead of inflating a
   * new one.
   */
  public static BookActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookActivityPersonInfoBinding)bind(component, view, R.layout.book_activity_person_info);
  }
}
