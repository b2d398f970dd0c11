/*
 * Implements the record binding. The constructor maps six views, three by id through viewIdMap and
 * the rest by tag, then marks everything dirty. setRecordBean sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the instance
 * lock. It then writes the record's community name and space name into two text views that the
 * base class does not expose. No observable fields are registered, so only these calls lead to a
 * binding pass.
 */
package com.taldabex.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldabex.commonlib.order.bean.SpacePageDataBean;
import com.taldabex.fire.R;

import com.taldabex.fire.BR;

public class FireItemSpaceOrderListBindingImpl extends FireItemSpaceOrderListBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by id and must agree with the casts in the private constructor.
        viewIdMap.put(R.id.rl_bottom_all_order, 3);
        viewIdMap.put(R.id.iv_all_order, 4);
        viewIdMap.put(R.id.tv_order_count, 5);
    }

    @NonNull
    private final TextView communityNameText;

    @NonNull
    private final TextView spaceNameText;

    /**
     * The -1 start is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public FireItemSpaceOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FireItemSpaceOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[0], (RelativeLayout) bindings[3], (TextView) bindings[5]);
        // Slots 0 to 2 were located by their tags, which are cleared here once mapped.
        this.itemLayout.setTag(null);
        this.communityNameText = (TextView) bindings[1];
        this.communityNameText.setTag(null);
        this.spaceNameText = (TextView) bindings[2];
        this.spaceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but the 3L mask in executeBindings still covers this bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRecordBean(@Nullable SpacePageDataBean.RecordsBean RecordBean) {

        this.recordBean = RecordBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String spaceNameTextGetSpaceName = null;
        String stringValue = null;
        SpacePageDataBean.RecordsBean recordBean = this.recordBean;
        String communityNameTextGetCommunityName = null;

        // 3L is 0x1 plus 0x2. Right after construction the flags are 2, and 2 & 3 = 2, so both
        // texts are written; with no record set yet, both become null.
        if ((dirtyFlags & 3L) != 0) {
            // Both names are read together, so a null record clears both text views.
            if (recordBean != null) {
                spaceNameTextGetSpaceName = recordBean.getSpaceName();
                communityNameTextGetCommunityName = recordBean.getCommunityName();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            stringValue = spaceNameTextGetSpaceName;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.communityNameText, communityNameTextGetCommunityName);
            TextViewBindingAdapter.setText(this.spaceNameText, stringValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.recordBean == variableId) {
            setRecordBean((SpacePageDataBean.RecordsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
