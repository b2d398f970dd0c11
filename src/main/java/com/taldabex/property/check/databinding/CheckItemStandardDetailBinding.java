/*
 * Exposes the views of the check_item_standard_detail layout as final fields and carries one
 * bindable Standard, set through the abstract setStandard and read back through getStandard. An
 * instance comes from inflating the layout or from binding a view already inflated from it. The
 * default-component factories forward to the component-taking ones, which pass the same layout id
 * to the framework. The photo and problem RecyclerViews are only exposed here; nothing in this
 * code sets their adapters or contents.
 */
package com.taldabex.property.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.check.R;

public abstract class CheckItemStandardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llDetailPhoto;

  @NonNull
  public final RelativeLayout llDetailTop;

  @NonNull
  public final LinearLayout llPhotoLayout;

  @NonNull
  public final LinearLayout llRemarkLayout;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final RecyclerView rvProblemList;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPhotoTip;

  @NonNull
  public final TextView tvRemarkTip;

  /**
   * Backing field for the bindable standard variable; only a subclass setter assigns it, and null
   * is permitted.
   */
  @Bindable
  public Standard mStandard;

  /**
   * Views arrive in parameter order; with five TextViews and two RecyclerViews of the same type, a
   * swapped argument compiles but binds the wrong view.
   */
  public CheckItemStandardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, LinearLayout llDetailPhoto,
      RelativeLayout llDetailTop, LinearLayout llPhotoLayout, LinearLayout llRemarkLayout,
      RecyclerView rvPhotoList, RecyclerView rvProblemList, View topDividerLine,
      TextView tvOrderDesc, TextView tvOrderTitle, TextView tvPhotoTip, TextView tvRemarkTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.llDetailPhoto = llDetailPhoto;
    this.llDetailTop = llDetailTop;
    this.llPhotoLayout = llPhotoLayout;
    this.llRemarkLayout = llRemarkLayout;
    this.rvPhotoList = rvPhotoList;
    this.rvProblemList = rvProblemList;
    this.topDividerLine = topDividerLine;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPhotoTip = tvPhotoTip;
    this.tvRemarkTip = tvRemarkTip;
  }

  public abstract void setStandard(@Nullable Standard standard);

  @Nullable
  public Standard getStandard() {
    return mStandard;
  }

  @NonNull
  public static CheckItemStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemStandardDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from check_item_standard_detail instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemStandardDetailBinding>inflateInternal(inflater, R.layout.check_item_standard_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckItemStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CheckItemStandardDetailBinding>inflateInternal(inflater, R.layout.check_item_standard_detail, null, false, component);
  }

  @Deprecated
  public static CheckItemStandardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by the layout id, then narrowed to this type.
    return (CheckItemStandardDetailBinding)bind(component, view, R.layout.check_item_standard_detail);
  }
}
