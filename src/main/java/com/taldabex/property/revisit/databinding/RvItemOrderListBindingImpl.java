/*
 * Fills the order-list item's views from an RvOrderBean. setBean stores the order, raises bit 0x4
 * and requests a rebind. executeBindings later reads the bean's getters, masks the owner phone,
 * formats two timestamps, and sets text or visibility on the item's views. A 15-slot array from
 * mapBindings supplies the views: slots 11 to 14 are found by id through sViewsWithIds, and the
 * bound views in slots 1 to 10 are found by the tags the constructor then clears. Dirty state
 * lives in mDirtyFlags under this object's lock.
 */
package com.taldabex.property.revisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldabex.property.revisit.BR;
import com.taldabex.property.revisit.R;
import com.taldabex.property.revisit.bean.RvOrderBean;

import app.common.helper.StringValidator;
import app.config3.date.DateFormatter;

public class RvItemOrderListBindingImpl extends RvItemOrderListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids 11 to 14 belong to views with no binding expressions; they are only exposed as
        // fields and are never touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qd_ll, 11);
        sViewsWithIds.put(R.id.tv_no_time_out, 12);
        sViewsWithIds.put(R.id.qd_ll_time_out, 13);
        sViewsWithIds.put(R.id.tv_time_out, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public RvItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, bound views at 1 to 10, and id-only views at 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RvItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is the execute button and slot 5 the phone text; both are updated later through
        // these base-class fields.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[10]
            , (com.taldabex.qdui.roundwidget.QDRoundLinearLayout) bindings[11]
            , (com.taldabex.qdui.roundwidget.QDRoundLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag mapBindings used to find this view; each bound slot below gets the same
        // treatment.
        this.itemExecuteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPhone.setTag(null);
        // Registers this binding on the root so later bind calls on the same view return it.
        setRootTag(root);
        // Replaces the field initializer's all-ones value with bit 0x8. That bit falls inside the
        // 0xc mask, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; together with the bean bit 0x4 it forms the 0xc
                // mask checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction, at least 0x8 stays set until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id so generic callers of setVariable reach the typed setters; an
        // unknown id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.taldabex.property.revisit.bean.RvOrderBean) variable);
        }
        else if (BR.regular == variableId) {
            setRegular((StringValidator) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RvOrderBean Bean) {
        // Stored before the flag is raised, so a pass started by the rebind request reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any bits already pending, for example the 0x8 from construction.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered for BR.bean before scheduling the view update.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setRegular(@Nullable StringValidator Regular) {
        this.mRegular = Regular;
    }
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base got zero local fields, so field
        // changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setBean that arrives during the
            // view updates below sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single bean even if setBean replaces it
        // meanwhile.
        com.taldabex.property.revisit.bean.RvOrderBean bean = mBean;
        java.lang.String beanGetVisitTime19 = null;
        java.lang.String beanGetOwnerPhone3 = null;
        java.lang.String beanGetReportingWorkOrderNum5 = null;
        java.lang.String beanGetVisitTime1Formatted17 = null;
        java.lang.String beanGetVisitState20 = null;
        java.lang.String beanGetBuildingId2 = null;
        java.lang.String beanGetVisitNum6 = null;
        java.lang.String beanGetOwnerName4 = null;
        java.lang.String beanGetWorkOrderTime18 = null;
        java.lang.String beanGetProjectName15 = null;
        java.lang.String regularGetFormatReporterPhone22 = null;
        java.lang.String beanGetWorkOrderTimeFormatted25 = null;
        int beanGetViewButtonViewGoneViewVisible29 = 0;
        boolean beanGetVisitTime1Null24 = false;
        long beanGetVisitTime23 = 0;
        boolean beanIsShowBtOrderConfig31 = false;
        long beanGetWorkOrderTime32 = 0;
        int beanIsReportedViewGoneViewVisible28 = 0;

        // Runs only when the bean changed (0x4) or everything was invalidated (0x8). After setBean
        // alone, dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so the branch runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every string stays null, and maskPhoneNumber below receives
                // null. The derived values also keep their defaults: visit-time-null is false,
                // both times are 0 and the button flag is false.
                if (bean != null) {
                    // read bean.ownerPhone
                    beanGetOwnerPhone3 = bean.getOwnerPhone();
                    // read bean.reportingWorkOrderNum
                    beanGetReportingWorkOrderNum5 = bean.getReportingWorkOrderNum();
                    // read bean.visitTime
                    beanGetVisitTime19 = bean.getVisitTime();
                    // read bean.visitState
                    beanGetVisitState20 = bean.getVisitState();
                    // read bean.visitNum
                    beanGetVisitNum6 = bean.getVisitNum();
                    // read bean.ownerName
                    beanGetOwnerName4 = bean.getOwnerName();
                    // read bean.buildingId
                    beanGetBuildingId2 = bean.getBuildingId();
                    // read bean.workOrderTime
                    beanGetWorkOrderTime18 = bean.getWorkOrderTime();
                    // read bean.projectName
                    beanGetProjectName15 = bean.getProjectName();
                }


                // format bean.ownerPhone
                regularGetFormatReporterPhone22 = StringValidator.INSTANCE.maskPhoneNumber(beanGetOwnerPhone3);
                // This runs after the reads above because isNull, toLong and isShowBt take the raw
                // visitTime, workOrderTime and visitState strings.
                if (bean != null) {
                    // read bean.isNull(bean.visitTime)
                    beanGetVisitTime1Null24 = bean.isNull(beanGetVisitTime19);
                    // read bean.toLong(bean.visitTime)
                    beanGetVisitTime23 = bean.toLong(beanGetVisitTime19);
                    // read bean.isShowBt(bean.visitState)
                    beanIsShowBtOrderConfig31 = bean.isShowBt(beanGetVisitState20);
                    // read bean.toLong(bean.workOrderTime)
                    beanGetWorkOrderTime32 = bean.toLong(beanGetWorkOrderTime18);
                }
            if((dirtyFlags & 0xcL) != 0) {
                // Records in the local copy which visit-time branch was taken: 0x20 when null,
                // 0x10 otherwise.
                if(beanGetVisitTime1Null24) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // Likewise, 0x80 is recorded when the button is shown and 0x40 when it is not.
                if(beanIsShowBtOrderConfig31) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read beanGetVisitTime1Null24 ? View.GONE : View.VISIBLE
            beanGetViewButtonViewGoneViewVisible29 = ((beanGetVisitTime1Null24) ? (View.GONE) : (View.VISIBLE));
            // read DateFormatter.formatTime(beanGetVisitTime23, "yyyy/MM/dd HH:mm:ss")
            beanGetVisitTime1Formatted17 = DateFormatter.formatTime(beanGetVisitTime23, "yyyy/MM/dd HH:mm:ss");
            // read beanIsShowBtOrderConfig31 ? View.VISIBLE : View.GONE
            beanIsReportedViewGoneViewVisible28 = ((beanIsShowBtOrderConfig31) ? (View.VISIBLE) : (View.GONE));
            // read DateFormatter.formatTime(beanGetWorkOrderTime32, "yyyy/MM/dd HH:mm:ss")
            beanGetWorkOrderTimeFormatted25 = DateFormatter.formatTime(beanGetWorkOrderTime32, "yyyy/MM/dd HH:mm:ss");
        }
        // Example: a bean whose isNull(visitTime) is true hides mboundView8 and mboundView9 with
        // View.GONE. mboundView9's text is still set, formatted from toLong of that same value.
        if ((dirtyFlags & 0xcL) != 0) {

            // The button is VISIBLE only when isShowBt(visitState) is true; it is GONE otherwise,
            // including when there is no bean.
            this.itemExecuteBtn.setVisibility(beanIsReportedViewGoneViewVisible28);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetVisitNum6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetReportingWorkOrderNum5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetProjectName15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetOwnerName4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanGetBuildingId2);
            // Work-order time passes through toLong and then formatTime with the pattern
            // yyyy/MM/dd HH:mm:ss; a null bean yields formatTime(0, ...).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanGetWorkOrderTimeFormatted25);
            // Slots 8 and 9 share one visibility value, so the visit-time label and value appear
            // or disappear together.
            this.mboundView8.setVisibility(beanGetViewButtonViewGoneViewVisible29);
            this.mboundView9.setVisibility(beanGetViewButtonViewGoneViewVisible29);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanGetVisitTime1Formatted17);
            // tvPhone gets the masked number; the raw ownerPhone is never written to any view
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, regularGetFormatReporterPhone22);
        }
    }
    /**
     * All-ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
