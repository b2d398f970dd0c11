/*
 * Shows a custom field's name in two text views of one row: the unnamed TextView at slot 1 and
 * tvPhotoField at slot 2 receive the same string. setCustomField and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and copies the name into both views. The other mapped views, including rvAddPhoto, are only
 * exposed as references and receive no data here.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmItemCustomFieldInfoBindingImpl extends CrmItemCustomFieldInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 6. Slots 0 to 2 are found by their binding tags, which is why the
        // constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_field, 3);
        sViewsWithIds.put(R.id.tv_custom_value, 4);
        sViewsWithIds.put(R.id.ll_custom_photo, 5);
        sViewsWithIds.put(R.id.rv_add_photo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CrmItemCustomFieldInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrmItemCustomFieldInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvPhotoField comes from tagged slot 2, so its tag is cleared like the tags of the
        // unnamed views.
        this.tvPhotoField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1, which the 0x3 mask in executeBindings
                // treats like a changed field.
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
        if (BR.customField == variableId) {
            setCustomField((com.taldabex.commonlib.order.api.WorkOrderCustomField) variable);
        }
        else {
            // Any other id returns false and leaves mCustomField unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomField(@Nullable com.taldabex.commonlib.order.api.WorkOrderCustomField CustomField) {
        this.mCustomField = CustomField;
        synchronized(this) {
            // Bit 0 is set under the lock that executeBindings uses, so a change during a pass is
            // left for a further pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 as the local field
        // count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means each change is handled by one pass. For
            // example, bits 0x1 and 0x2 pending together give 0x3 and a single write of the name.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.order.api.WorkOrderCustomField customField = mCustomField;
        java.lang.String customFieldName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null field, both views are given null text.
                if (customField != null) {
                    // read customField.name
                    customFieldName = customField.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customFieldName);
            // tvPhotoField receives the same string written just above, so the two views match
            // after each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoField, customFieldName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customField
        flag 1 (0x2L): null
    flag mapping end*/
}
