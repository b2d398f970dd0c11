/*
 * Concrete binding for the sequence-order item: it maps the layout's views into a slot array,
 * keeps the root and the slot 1 text view as private fields, and pushes the Standard bean's
 * spaceName and spaceDesc into two text views. Setting the bean or invalidating everything sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and only then touches views. Bit 0x1 stands for a new bean and 0x2 for a full
 * refresh.
 */
package com.taldabex.property.sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;

public class ScItemSequenceOrderInfoBindingImpl extends ScItemSequenceOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed because they
        // are the views that receive expressions, and their tags are cleared in the constructor
        // after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.line_bottom, 4);
        sViewsWithIds.put(R.id.tv_position, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_order_count, 7);
        sViewsWithIds.put(R.id.iv_right_arrow, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ScItemSequenceOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0, the two bound text views at 1 and 2, and the seven
        // id-mapped views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScItemSequenceOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: nothing observable is watched here, so onFieldChange never has a field
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after lookup leaves these views untagged; the root instead gets the
        // binding's own tag through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes the texts even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 bit is absorbed, because 0x2 alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the standBean id is accepted; any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (BR.standBean == variableId) {
            setStandBean((Standard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandBean(@Nullable Standard StandBean) {
        // The bean is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new reference.
        this.mStandBean = StandBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about standBean first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.standBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a bean set during this pass
            // raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standBeanSpaceName = null;
        java.lang.String standBeanSpaceDesc = null;
        com.taldabex.commonlib.bean.Standard standBean = mStandBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the text views are cleared rather
                // than keeping the previous item's text.
                if (standBean != null) {
                    // read standBean.spaceName
                    standBeanSpaceName = standBean.getSpaceName();
                    // read standBean.spaceDesc
                    standBeanSpaceDesc = standBean.getSpaceDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, which
            // avoids needless relayout when a row is rebound with the same values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, standBeanSpaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, standBeanSpaceDesc);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
