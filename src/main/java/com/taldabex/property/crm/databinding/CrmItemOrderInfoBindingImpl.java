/*
 * Binds a WorkOrderCustomField into the order-info item. Its name is shown in two text views and
 * its actual value in a third. Eight views are mapped: slots 0 to 3 come from binding tags and
 * slots 4 to 7 from view ids listed in sViewsWithIds. Setters and invalidateAll only mark bits in
 * mDirtyFlags (0x1 for the field, 0x2 for a full refresh) and request a rebind. executeBindings
 * consumes those bits under the lock and rewrites all three texts when either bit is set.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmItemOrderInfoBindingImpl extends CrmItemOrderInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 4 to 7, so views without binding expressions are still found
        // and handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_field, 4);
        sViewsWithIds.put(R.id.ll_custom_text, 5);
        sViewsWithIds.put(R.id.ll_custom_photo, 6);
        sViewsWithIds.put(R.id.rv_add_photo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CrmItemOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 8: tagged slots 0 to 3 plus the four id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CrmItemOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 4 is llCustomField, slot 6
        // llCustomPhoto, slot 5 llCustomText, slot 7 rvAddPhoto and slot 3 tvPhotoField.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only the tagged views (slots 0 to 3) have their tags cleared; the id-mapped ones are
        // left untouched.
        this.tvPhotoField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1, but 0x2 alone still
                // triggers the full text update.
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
        // Ids other than BR.customField return false; a value that is not a WorkOrderCustomField
        // fails at the cast.
        if (BR.customField == variableId) {
            setCustomField((com.taldabex.commonlib.order.api.WorkOrderCustomField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomField(@Nullable com.taldabex.commonlib.order.api.WorkOrderCustomField CustomField) {
        this.mCustomField = CustomField;
        synchronized(this) {
            // OR keeps any pending full-refresh bit alongside the field bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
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
            // Taking and clearing the mask in one locked step lets a concurrent setCustomField
            // re-mark work for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customFieldName = null;
        java.lang.String customFieldActualValue = null;
        com.taldabex.commonlib.order.api.WorkOrderCustomField customField = mCustomField;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null field leaves the name and value null, so all three text views receive
                // null text.
                if (customField != null) {
                    // read customField.name
                    customFieldName = customField.getName();
                    // read customField.actualValue
                    customFieldActualValue = customField.getActualValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customFieldActualValue);
            // The name is written both to mboundView1 and to tvPhotoField, so the two labels
            // always match.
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
