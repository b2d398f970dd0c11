/*
 * Connects a PointOrderDetailViewModel to the order-detail layout and keeps the two in sync.
 * Setting the model, or a change in one of its three ObservableFields, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected fields and re-registers listeners on them. It then pushes the values into the top-view
 * and empty-data included bindings. The three included bindings are chained to this one, so
 * invalidation, pending checks, the lifecycle owner and each execution pass are forwarded to them.
 */
package com.taldabex.property.point.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;

import app.binding2.BindingAdapters;

public class PointFragmentOrderDetailBindingImpl extends PointFragmentOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots. The root (slot 0) hosts the top view at slot 2 and the empty-data view
    // at slot 4. The FrameLayout (slot 1) hosts the button bar at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_include_oder_top_view", "common_view_layout_empty_data"},
        new int[] {2, 4},
        new int[] {com.taldabex.commonlib.R.layout.common_include_oder_top_view,
        com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
    sIncludes.setIncludes(1, 
        new String[] {"common_order_operation_btn_layout"},
        new int[] {3},
        new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
    // No view is bound by id alone; slots 0 and 1 are the two containers.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public PointFragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 5-element array in the slot order set above,
    // which the private constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PointFragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 6 reserves listener slots 0 to 5, which onFieldChange dispatches on. bindings[4],
    // [3] and [2] must match the setIncludes indices, or the casts fail.
    super(bindingComponent, root, 6
      , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[4]
      , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
      , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[2]
      );
    // Makes each include report to this binding as its parent, so the include's rebinds go through
    // this binding's pass.
    setContainedBinding(this.emptyLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.rlBottomBtn);
    setContainedBinding(this.topViewLayout);
    setRootTag(root);
    // Sets flag 7 so the first pass evaluates every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is flag 7. It lies in the 0xf8, 0xc8, 0xd0 and 0xe0 masks, so every read and write
        // block in executeBindings runs again.
        mDirtyFlags = 0x80L;
    }
    topViewLayout.invalidateAll();
    rlBottomBtn.invalidateAll();
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags first, then each include, because a child can have work
        // pending while this binding is clean.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topViewLayout.hasPendingBindings()) {
        return true;
    }
    if (rlBottomBtn.hasPendingBindings()) {
        return true;
    }
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // pointDetailVM is the only variable here. Any other id returns false, so a generic caller can
    // tell the value was not applied.
    if (BR.pointDetailVM == variableId) {
      setPointDetailVM((com.taldabex.property.point.viewmodel.PointOrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPointDetailVM(@Nullable com.taldabex.property.point.viewmodel.PointOrderDetailViewModel PointDetailVM) {
    // The field is stored before the flag is raised, so the next executeBindings reads the new
    // model.
    this.mPointDetailVM = PointDetailVM;
    synchronized(this) {
      // 0x40 (flag 6) lies in all three masks, so a new model refreshes the top view's visibility,
      // the empty bean and the top bean together.
      mDirtyFlags |= 0x40L;
    }
    // Notifies observers of the @Bindable property, then schedules executeBindings.
    notifyPropertyChanged(BR.pointDetailVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so anything they observe follows this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    topViewLayout.setLifecycleOwner(lifecycleOwner);
    rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; slots 3 to 5 hold the view model's
    // three fields. An unknown id returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
      case 1 :
        return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
      case 2 :
        return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
      case 3 :
        return onChangePointDetailVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangePointDetailVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
      case 5 :
        return onChangePointDetailVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
    // Only a whole-object notice (BR._all) sets the flag. Any specific field id returns false and
    // changes nothing. Returning true lets the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * ObservableField reports its changes as BR._all, so each new value sets 0x8. That flag is read
   * back only under mask 0xc8.
   */
  private boolean onChangePointDetailVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> PointDetailVMResultLayoutVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointDetailVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> PointDetailVMObservableEmptyBean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointDetailVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> PointDetailVMTopViewBean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A change that arrives mid-pass then sets
      // fresh bits and gets its own pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean pointDetailVMResultLayoutVisibleGet = false;

    boolean pointDetailVMObservableEmptyBeanGetEmptyLayoutVisible = false;
    com.taldabex.property.point.viewmodel.PointOrderDetailViewModel pointDetailVM = mPointDetailVM;
    com.taldabex.commonlib.bean.CommonEmptyBean pointDetailVMObservableEmptyBeanGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> pointDetailVMResultLayoutVisible = null;
    androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> pointDetailVMObservableEmptyBean = null;
    androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> pointDetailVMTopViewBean = null;
    com.taldabex.commonlib.bean.CommonOrderTopViewBean pointDetailVMTopViewBeanGet = null;

    // 0xf8 covers flags 3 to 7. For example, if only resultLayoutVisible changes, the flags are
    // 0x08. 0x08 & 0xc8 is 0x08, so the visibility block runs. 0x08 & 0xd0 and 0x08 & 0xe0 are 0,
    // so neither bean is read again.
    if ((dirtyFlags & 0xf8L) != 0) {


        if ((dirtyFlags & 0xc8L) != 0) {

                if (pointDetailVM != null) {
                    // read pointDetailVM.resultLayoutVisible
                    pointDetailVMResultLayoutVisible = pointDetailVM.getResultLayoutVisible();
                }
                // Registering slot 3 with the current field replaces the listener on any earlier
                // field. The current field is null when there is no model.
                updateRegistration(3, pointDetailVMResultLayoutVisible);


                if (pointDetailVMResultLayoutVisible != null) {
                    // read pointDetailVM.resultLayoutVisible.get()
                    pointDetailVMResultLayoutVisibleGet = ViewDataBinding.safeUnbox(pointDetailVMResultLayoutVisible.get());
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (pointDetailVM != null) {
                    // read pointDetailVM.observableEmptyBean
                    pointDetailVMObservableEmptyBean = pointDetailVM.getObservableEmptyBean();
                }
                updateRegistration(4, pointDetailVMObservableEmptyBean);


                if (pointDetailVMObservableEmptyBean != null) {
                    // read pointDetailVM.observableEmptyBean.get()
                    pointDetailVMObservableEmptyBeanGet = pointDetailVMObservableEmptyBean.get();
                }


                // With no model, no field or a null bean, emptyLayoutVisible stays false and
                // setEmptyBean receives null.
                if (pointDetailVMObservableEmptyBeanGet != null) {
                    // read pointDetailVM.observableEmptyBean.get().emptyLayoutVisible
                    pointDetailVMObservableEmptyBeanGetEmptyLayoutVisible = pointDetailVMObservableEmptyBeanGet.getEmptyLayoutVisible();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (pointDetailVM != null) {
                    // read pointDetailVM.topViewBean
                    pointDetailVMTopViewBean = pointDetailVM.getTopViewBean();
                }
                updateRegistration(5, pointDetailVMTopViewBean);


                if (pointDetailVMTopViewBean != null) {
                    // read pointDetailVM.topViewBean.get()
                    pointDetailVMTopViewBeanGet = pointDetailVMTopViewBean.get();
                }
        }
    }
    // All reads happen before any write. Each write is guarded by the same mask as its read, so
    // parts that did not change keep their current views.
    if ((dirtyFlags & 0xd0L) != 0) {

        BindingAdapters.setVisible(this.emptyLayout.getRoot(), pointDetailVMObservableEmptyBeanGetEmptyLayoutVisible);
        this.emptyLayout.setEmptyBean(pointDetailVMObservableEmptyBeanGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // The top view's visibility comes from resultLayoutVisible, not from topViewBean. The two
        // are refreshed under different masks.
        BindingAdapters.setVisible(this.topViewLayout.getRoot(), pointDetailVMResultLayoutVisibleGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.topViewLayout.setTopViewBean(pointDetailVMTopViewBeanGet);
    }
    // The includes run their own pending work right after receiving new values, within the same
    // pass.
    executeBindingsOn(topViewLayout);
    executeBindingsOn(rlBottomBtn);
    executeBindingsOn(emptyLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topViewLayout
      flag 1 (0x2L): emptyLayout
      flag 2 (0x4L): rlBottomBtn
      flag 3 (0x8L): pointDetailVM.resultLayoutVisible
      flag 4 (0x10L): pointDetailVM.observableEmptyBean
      flag 5 (0x20L): pointDetailVM.topViewBean
      flag 6 (0x40L): pointDetailVM
      flag 7 (0x80L): null
    flag mapping end*/
}
