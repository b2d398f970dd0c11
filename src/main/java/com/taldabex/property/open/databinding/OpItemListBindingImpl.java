/*
 * Binds a Record to a list row. The constructor takes nine view slots from mapBindings, passes two
 * of them to the parent's itemCheckBtn and tvPhone, and keeps the rest, then marks everything
 * dirty. setBean ORs bit 0x2 into mDirtyFlags and invalidateAll sets bit 0x8, and each asks for a
 * rebind. executeBindings later takes the flags under the lock. When either bit is set, it copies
 * the bean's strings into six text views and turns two booleans into VISIBLE or GONE on two views.
 * setView and setRegular only store their argument.
 */
package com.taldabex.property.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.open.BR;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.common.helper.StringValidator;

public class OpItemListBindingImpl extends OpItemListBinding  {

    /**
     * Both are null: there are no included layouts and no id table, so mapBindings fills the slots
     * from the views' binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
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
    private final QDRoundTextView mboundView8;

    public OpItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8. Slots 5 and 7 go to the parent, and the other seven become
        // mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared once mapBindings has used it to find the view, so no leftover
        // binding tags stay on the views.
        this.itemCheckBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (QDRoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings pass writes every view, with nulls and GONE if
        // no bean has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing. That is enough, since 0x8 alone passes the
     * 0xa test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id. An unknown id returns false, and a value of the wrong type
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.taldabex.property.open.bean.Record) variable);
        }
        else if (BR.regular == variableId) {
            setRegular((StringValidator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. No flag is set and no rebind is requested, so nothing on screen
     * changes.
     */
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x2 before requestRebind so that the scheduled pass sees the new bean.
     */
    @Override
    public void setBean(@Nullable com.taldabex.property.open.bean.Record Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    /**
     * Only stores the validator. executeBindings masks the phone through StringValidator.INSTANCE,
     * not through this field.
     */
    @Override
    public void setRegular(@Nullable StringValidator Regular) {
        this.mRegular = Regular;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. A setBean that runs during this pass then sets
     * a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.open.bean.Record bean = mBean;
        java.lang.String beanItemPassId = null;
        java.lang.String beanTimeStr = null;
        java.lang.String tvPhoneRegularGetValue = null;
        int beanIsShowGreyBtBooleanType = 0;
        boolean beanIsShowGreyBt = false;
        int beanIsShowBtBooleanType = 0;
        java.lang.String beanProposerPhone = null;
        java.lang.String beanProposerName = null;
        java.lang.String beanCommunityName = null;
        boolean beanIsShowBt = false;
        java.lang.String beanHouseFullPathname = null;

        // 0xa is 0x2 (bean set) plus 0x8 (invalidateAll), so either one makes the bean be read
        // again.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean every string stays null and both booleans stay false, so both
                // toggled views end up GONE.
                if (bean != null) {
                    // read bean.isShowGreyBt
                    beanIsShowGreyBt = bean.isShowGreyBt();
                    // read bean.itemPassId
                    beanItemPassId = bean.getItemPassId();
                    // read bean.timeStr
                    beanTimeStr = bean.getTimeStr();
                    // read bean.proposerName
                    beanProposerName = bean.getProposerName();
                    // read bean.communityName
                    beanCommunityName = bean.getCommunityName();
                    // read bean.houseFullPathname
                    beanHouseFullPathname = bean.getHouseFullPathname();
                    // read bean.isShowBt
                    beanIsShowBt = bean.isShowBt();
                    // read bean.proposerPhone
                    beanProposerPhone = bean.getProposerPhone();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanIsShowGreyBt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanIsShowBt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read beanIsShowGreyBt? View.VISIBLE : View.GONE
                beanIsShowGreyBtBooleanType = ((beanIsShowGreyBt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beanIsShowBt? View.VISIBLE : View.GONE
                beanIsShowBtBooleanType = ((beanIsShowBt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Regular.maskPhoneNumber(bean.proposerPhone)
                tvPhoneRegularGetValue = StringValidator.INSTANCE.maskPhoneNumber(beanProposerPhone);
        }
        // Example: isShowBt true and isShowGreyBt false give itemCheckBtn VISIBLE and mboundView8
        // GONE. tvPhone shows the result of maskPhoneNumber, not the raw proposerPhone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemCheckBtn.setVisibility(beanIsShowBtBooleanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanItemPassId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanHouseFullPathname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanProposerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanTimeStr);
            this.mboundView8.setVisibility(beanIsShowGreyBtBooleanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneRegularGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
