/*
 * Copies eight observable values of an FmEquipmentDetailViewModel into the order-finish views and
 * turns clicks on the create-order button into the model's createOrderClick command. Setting the
 * model or changing any watched field sets a bit in mDirtyFlags and schedules a rebind;
 * executeBindings then snapshots and clears that mask, re-reads only the fields whose bits are
 * set, moves its observers onto the current ObservableField and ObservableInt objects, and writes
 * the results to the views. The mask is read and written inside synchronized(this) blocks, while
 * view writes happen outside them.
 */
package com.taldabex.property.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class FmActivityOrderFinishBindingImpl extends FmActivityOrderFinishBinding implements com.taldabex.property.fm.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views without a data expression are looked up by id, in slots 10 to 13; slots 0 to 9
    // hold the root and the nine views written in executeBindings, matched by the tags the
    // constructor later clears, so mapBindings is asked for 14 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expand_layout, 10);
    sViewsWithIds.put(R.id.expandable_text, 11);
    sViewsWithIds.put(R.id.tab_layout, 12);
    sViewsWithIds.put(R.id.vp_content, 13);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * The unnamed text views in slots 1, 5 and 7 show templateName, categoryType and categoryName in
   * that order.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public FmActivityOrderFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FmActivityOrderFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observer slots, one per watched field of the model; the casts take each
    // named view from its slot, for example tvEquipmentId from slot 2 and vpContent from slot 13.
    super(bindingComponent, root, 8
        , (android.widget.ImageButton) bindings[4]
        , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    // Each bound view's tag is cleared once mapBindings has placed it in its slot, leaving the tag
    // free for other uses.
    this.expandCollapse.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.qdTvCreateOrder.setTag(null);
    this.tvAddress.setTag(null);
    this.tvEquipmentId.setTag(null);
    this.tvEquipmentName.setTag(null);
    this.tvPlanTime.setTag(null);
    // The click listener built next carries source id 1 and calls back into this binding; it
    // exists before invalidateAll schedules the first bind, whose 0x200 pass attaches it to
    // qdTvCreateOrder.
    setRootTag(root);
    // listeners
    mCallback5 = new com.taldabex.property.fm.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is flag 9, the initial-bind bit. Every mask tested in executeBindings contains it
        // (0x301 through 0x380, plus 0x200 alone), so this one bit forces all eight fields to be
        // read, every bound view to be written and the click listener to be set.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a bind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.detailVM == variableId) {
      setDetailVM((com.taldabex.property.fm.viewmodel.FmEquipmentDetailViewModel) variable);
    }
    else {
      // False tells the caller that this binding has no variable with that id, so the value was
      // ignored.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDetailVM(@Nullable com.taldabex.property.fm.viewmodel.FmEquipmentDetailViewModel DetailVM) {
    this.mDetailVM = DetailVM;
    synchronized(this) {
      // Bit 0x100 stands for the model reference and is in every field's mask, so a new model,
      // even null, re-reads all eight fields; without 0x200 the click listener is not reattached,
      // and it needs no change because it reads the model at click time.
      mDirtyFlags |= 0x100L;
    }
    // Listeners of the bindable detailVM property hear of the change before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.detailVM);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for
    // equipmentName through 7 for code, so these cases and those calls must stay in step.
    switch (localFieldId) {
      case 0 :
        return onChangeDetailVMEquipmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDetailVMSpaceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDetailVMTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDetailVMCategoryType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeDetailVMCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeDetailVMPlanDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeDetailVMImageRes((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeDetailVMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailVMEquipmentName(androidx.databinding.ObservableField<java.lang.String> DetailVMEquipmentName, int fieldId) {
    // Only BR._all, the id that ObservableField and ObservableInt report when their value is set,
    // marks the field dirty; any other id returns false, telling the caller no rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMSpaceDesc(androidx.databinding.ObservableField<java.lang.String> DetailVMSpaceDesc, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMTemplateName(androidx.databinding.ObservableField<java.lang.String> DetailVMTemplateName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMCategoryType(androidx.databinding.ObservableField<java.lang.String> DetailVMCategoryType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMCategoryName(androidx.databinding.ObservableField<java.lang.String> DetailVMCategoryName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMPlanDateTime(androidx.databinding.ObservableField<java.lang.String> DetailVMPlanDateTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMImageRes(androidx.databinding.ObservableInt DetailVMImageRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailVMCode(androidx.databinding.ObservableField<java.lang.String> DetailVMCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being wiped by this
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String detailVMTemplateNameGet = null;
    java.lang.String detailVMCategoryTypeGet = null;
    androidx.databinding.ObservableField<java.lang.String> detailVMCategoryName = null;
    java.lang.String detailVMCategoryNameGet = null;
    int detailVMImageResGet = 0;
    androidx.databinding.ObservableInt detailVMImageRes = null;
    java.lang.String detailVMPlanDateTimeGet = null;
    java.lang.String detailVMEquipmentNameGet = null;
    // The model is read once, so the whole pass works from one reference even if setDetailVM runs
    // meanwhile.
    com.taldabex.property.fm.viewmodel.FmEquipmentDetailViewModel detailVM = this.mDetailVM;
    androidx.databinding.ObservableField<java.lang.String> detailVMEquipmentName = null;
    androidx.databinding.ObservableField<java.lang.String> detailVMSpaceDesc = null;
    androidx.databinding.ObservableField<java.lang.String> detailVMTemplateName = null;
    androidx.databinding.ObservableField<java.lang.String> detailVMPlanDateTime = null;
    androidx.databinding.ObservableField<java.lang.String> detailVMCategoryType = null;
    androidx.databinding.ObservableField<java.lang.String> detailVMCode = null;
    java.lang.String detailVMSpaceDescGet = null;
    java.lang.String detailVMCodeGet = null;

    // 0x3ff covers all ten flags; the view writes below are gated separately.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Each read block tests its own field bit plus 0x300 (model replaced or initial bind); for
        // example a change to equipmentName alone leaves mask 0x1, so only this block and the
        // equipment-name text update run.
        if ((dirtyFlags & 0x301L) != 0) {

                if (detailVM != null) {
                    // read detailVM.equipmentName
                    detailVMEquipmentName = detailVM.getEquipmentName();
                }
                // updateRegistration moves observer slot 0 onto the current field object and off
                // any previous one; with no model or no field it receives null and only drops the
                // old registration.
                updateRegistration(0, detailVMEquipmentName);


                // With a null field the string stays null, and setText below shows empty text.
                if (detailVMEquipmentName != null) {
                    // read detailVM.equipmentName.get()
                    detailVMEquipmentNameGet = detailVMEquipmentName.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (detailVM != null) {
                    // read detailVM.spaceDesc
                    detailVMSpaceDesc = detailVM.getSpaceDesc();
                }
                updateRegistration(1, detailVMSpaceDesc);


                if (detailVMSpaceDesc != null) {
                    // read detailVM.spaceDesc.get()
                    detailVMSpaceDescGet = detailVMSpaceDesc.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (detailVM != null) {
                    // read detailVM.templateName
                    detailVMTemplateName = detailVM.getTemplateName();
                }
                updateRegistration(2, detailVMTemplateName);


                if (detailVMTemplateName != null) {
                    // read detailVM.templateName.get()
                    detailVMTemplateNameGet = detailVMTemplateName.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (detailVM != null) {
                    // read detailVM.categoryType
                    detailVMCategoryType = detailVM.getCategoryType();
                }
                updateRegistration(3, detailVMCategoryType);


                if (detailVMCategoryType != null) {
                    // read detailVM.categoryType.get()
                    detailVMCategoryTypeGet = detailVMCategoryType.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (detailVM != null) {
                    // read detailVM.categoryName
                    detailVMCategoryName = detailVM.getCategoryName();
                }
                updateRegistration(4, detailVMCategoryName);


                if (detailVMCategoryName != null) {
                    // read detailVM.categoryName.get()
                    detailVMCategoryNameGet = detailVMCategoryName.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (detailVM != null) {
                    // read detailVM.planDateTime
                    detailVMPlanDateTime = detailVM.getPlanDateTime();
                }
                updateRegistration(5, detailVMPlanDateTime);


                if (detailVMPlanDateTime != null) {
                    // read detailVM.planDateTime.get()
                    detailVMPlanDateTimeGet = detailVMPlanDateTime.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (detailVM != null) {
                    // read detailVM.imageRes
                    detailVMImageRes = detailVM.getImageRes();
                }
                updateRegistration(6, detailVMImageRes);


                // With no model or field the value stays 0, and 0 is what setImageResource below
                // receives.
                if (detailVMImageRes != null) {
                    // read detailVM.imageRes.get()
                    detailVMImageResGet = detailVMImageRes.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (detailVM != null) {
                    // read detailVM.code
                    detailVMCode = detailVM.getCode();
                }
                updateRegistration(7, detailVMCode);


                if (detailVMCode != null) {
                    // read detailVM.code.get()
                    detailVMCodeGet = detailVMCode.get();
                }
        }
    }
    // View writes come after all reads and reuse each read block's mask, so a view is written only
    // in a pass that just read its value.
    if ((dirtyFlags & 0x340L) != 0) {

        ViewBindingAdapters.setImageResource(this.expandCollapse, detailVMImageResGet);
    }
    // Only the initial-bind bit, set by invalidateAll, attaches the listener.
    if ((dirtyFlags & 0x200L) != 0) {

        this.qdTvCreateOrder.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // tvAddress shows the model's spaceDesc value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailVMSpaceDescGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailVMTemplateNameGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailVMCategoryTypeGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailVMCategoryNameGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentName, detailVMEquipmentNameGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        // tvEquipmentId shows the model's code value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentId, detailVMCodeGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, detailVMPlanDateTimeGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // detailVM
    com.taldabex.property.fm.viewmodel.FmEquipmentDetailViewModel detailVM = this.mDetailVM;
    // detailVM.createOrderClick != null
    boolean detailVMCreateOrderClickJavaLangObjectNull = false;
    // detailVM.createOrderClick
    Command detailVMCreateOrderClick = null;
    // detailVM != null
    boolean detailVMJavaLangObjectNull = false;



    // sourceId is not checked because mCallback5 is the only listener routed here; the model and
    // its createOrderClick command are fetched at click time, and a null at either step makes the
    // click do nothing.
    detailVMJavaLangObjectNull = (detailVM) != (null);
    if (detailVMJavaLangObjectNull) {


        // detailVM.createOrderClick
        detailVMCreateOrderClick = detailVM.getCreateOrderClick();

        detailVMCreateOrderClickJavaLangObjectNull = (detailVMCreateOrderClick) != (null);
        if (detailVMCreateOrderClickJavaLangObjectNull) {



            // The command runs with no argument; the clicked view passed in as callbackArg_0 is
            // not used.
            detailVMCreateOrderClick.executeAction();
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailVM.equipmentName
      flag 1 (0x2L): detailVM.spaceDesc
      flag 2 (0x4L): detailVM.templateName
      flag 3 (0x8L): detailVM.categoryType
      flag 4 (0x10L): detailVM.categoryName
      flag 5 (0x20L): detailVM.planDateTime
      flag 6 (0x40L): detailVM.imageRes
      flag 7 (0x80L): detailVM.code
      flag 8 (0x100L): detailVM
      flag 9 (0x200L): null
    flag mapping end*/
}
