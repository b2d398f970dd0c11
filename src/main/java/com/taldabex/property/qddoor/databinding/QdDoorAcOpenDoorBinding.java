/*
 * Provides an abstract data binding for the layout qd_door_ac_open_door. It holds final references
 * to eleven of that layout's views and one bindable OpenDoorViewModel field. A subclass stores the
 * view references through the constructor and implements setDoorVm. The static inflate and bind
 * methods either inflate the layout or attach to a view that already exists. The shorter overloads
 * fill in DataBindingUtil's default component and call the overloads that take a component.
 */
package com.taldabex.property.qddoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.qddoor.R;
import com.taldabex.property.qddoor.viewmodel.OpenDoorViewModel;
import com.taldabex.property.qddoor.widget.DoorProgressBar;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView;

public abstract class QdDoorAcOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDoorImg;

  @NonNull
  public final RelativeLayout flDoorStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QDRoundedImageView ivStatus;

  @NonNull
  public final DoorProgressBar odPb;

  @NonNull
  public final QDRoundedImageView qdivClose;

  @NonNull
  public final QDRoundedImageView qdivDoorStatus;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final QDRoundTextView tvErrorTxt;

  @NonNull
  public final QDRoundTextView tvStatus;

  @NonNull
  public final ImageView vvSuccess;

  /**
   * getDoorVm returns this field as it is; the subclass's setDoorVm assigns it and schedules a
   * rebind.
   */
  @Bindable
  public OpenDoorViewModel mDoorVm;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * observable slots the subclass can track. The view arguments are stored without null checks.
   */
  public QdDoorAcOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDoorImg, RelativeLayout flDoorStatus, ImageView ivIcon,
      QDRoundedImageView ivStatus, DoorProgressBar odPb, QDRoundedImageView qdivClose,
      QDRoundedImageView qdivDoorStatus, RelativeLayout rlRoot, QDRoundTextView tvErrorTxt,
      QDRoundTextView tvStatus, ImageView vvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDoorImg = flDoorImg;
    this.flDoorStatus = flDoorStatus;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.odPb = odPb;
    this.qdivClose = qdivClose;
    this.qdivDoorStatus = qdivDoorStatus;
    this.rlRoot = rlRoot;
    this.tvErrorTxt = tvErrorTxt;
    this.tvStatus = tvStatus;
    this.vvSuccess = vvSuccess;
  }

  public abstract void setDoorVm(@Nullable OpenDoorViewModel doorVm);

  @Nullable
  public OpenDoorViewModel getDoorVm() {
    return mDoorVm;
  }

  /**
   * Passes the default component to the four-argument form; attachToRoot only has an effect when
   * root is non-null.
   */
  @NonNull
  public static QdDoorAcOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdDoorAcOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
   */
  public static QdDoorAcOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdDoorAcOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<QdDoorAcOpenDoorBinding>inflateInternal(inflater, R.layout.qd_door_ac_open_door, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QdDoorAcOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdDoorAcOpenDoorBinding>inflateInternal(inflater, R.layout.qd_door_ac_open_door, null, false, component);
  }

  @Deprecated
  public static QdDoorAcOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts the result to this class.
    return (QdDoorAcOpenDoorBinding)bind(component, view, R.layout.qd_door_ac_open_door);
  }
}
