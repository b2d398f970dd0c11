/*
 * Shows a Standard bean in an order-info row by copying its standard name and memo into two text
 * views. The constructor maps the inflated view tree into an array of nine slots and passes most
 * of those views to the parent class. It keeps the root and the name view for itself and marks
 * everything dirty, so the first rebind fills the text. A setter raises a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those flags under the object lock and
 * writes the values to the views.
 */
package com.taldabex.property.qm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.qm.BR;
import com.taldabex.property.qm.R;

public class QmItemOrderInfoBindingImpl extends QmItemOrderInfoBinding {

    /**
     * No included layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here; the
     * constructor takes those views from the array and clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_order_count, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView standardNameView;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything is invalid. The initial -1 has
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public QmItemOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the untagged slots 0 to 2 plus id slots 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QmItemOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (android.view.View) bindings[8]
                , (TextView) bindings[2]
                , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.standardNameView = (TextView) bindings[1];
        this.standardNameView.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass has all targets ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone still passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller can tell the id is not part of
        // this layout.
        if (BR.standBean == variableId) {
            setStandBean((Standard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStandBean(@Nullable Standard StandBean) {
        // The field is written before the flag is raised, so a bind that sees the bit also sees
        // the new bean.
        this.mStandBean = StandBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // bind raises its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standBeanStandardName = null;
        java.lang.String standBeanMemo = null;
        Standard standBean = mStandBean;

        // Example: after setStandBean alone the flags are 1, and 1 & 3 = 1, so the bean is read;
        // after invalidateAll the flags are 2 and the branch also runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both views are passed null text.
                if (standBean != null) {
                    // read standBean.standardName
                    standBeanStandardName = standBean.getStandardName();
                    // read standBean.memo
                    standBeanMemo = standBean.getMemo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardNameView, standBeanStandardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, standBeanMemo);
        }
    }

}
