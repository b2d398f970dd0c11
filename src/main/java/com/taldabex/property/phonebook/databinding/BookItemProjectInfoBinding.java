/*
 * Typed binding for the book_item_project_info layout, whose single exposed view, tvRoleTag, shows
 * the bound communityName string. Static factories inflate the layout or attach to an existing
 * root. The concrete subclass implements setCommunityName, which stores the string and queues a
 * rebind.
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

import com.taldabex.property.phonebook.R;

public abstract class BookItemProjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoleTag;

  /**
   * Holds the string shown in tvRoleTag; it is null until setCommunityName is called.
   */
  @Bindable
  public String mCommunityName;

  public BookItemProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoleTag = tvRoleTag;
  }

  public abstract void setCommunityName(@Nullable String communityName);

  @Nullable
  public String getCommunityName() {
    return mCommunityName;
  }

  @NonNull
  public static BookItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the data-binding library maps to book_item_project_info, cast to this
    // type.
    return ViewDataBinding.<BookItemProjectInfoBinding>inflateInternal(inflater, R.layout.book_item_project_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<BookItemProjectInfoBinding>inflateInternal(inflater, R.layout.book_item_project_info, null, false, component);
  }

  public static BookItemProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookItemProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the layout's root, which the concrete subclass maps to tvRoleTag
    // itself.
    return (BookItemProjectInfoBinding)bind(component, view, R.layout.book_item_project_info);
  }
}
