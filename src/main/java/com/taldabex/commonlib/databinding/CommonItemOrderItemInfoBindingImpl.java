/*
 * Binds one custom field of a work order into an item layout, showing the field's name in two text
 * views: the one at slot 1 and photoFieldText. setCustomField stores the value, sets dirty bit 0
 * and requests a rebind, while invalidateAll sets bit 1. executeBindings later takes and clears
 * the flags under the object's lock and pushes the name to both views. The other views are only
 * looked up by id and handed to the parent class; they have no expressions of their own.
 */
package com.taldabex.commonlib.databinding;

import com.taldabex.commonlib.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

public class CommonItemOrderItemInfoBindingImpl extends CommonItemOrderItemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 6 of the bindings array; these views carry no expressions
        // and are found by id, while slots 0 to 2 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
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

    // bit 0: customField changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public CommonItemOrderItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 to 6; mapBindings walks the view tree once and fills
        // every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonItemOrderItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once the views are found leaves the views' tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.photoFieldText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with bit 1 and schedules the first pass, so the views are
        // filled even if setCustomField is never called; they then show null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id leaves this binding untouched and returns false, so a caller that
        // sets variables generically can tell this layout has no such variable.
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
            // The OR keeps a pending full-rebind bit; for example, flags are 0x2 right after
            // construction and become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // callback can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // view update sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String customFieldName = null;
        com.taldabex.commonlib.order.api.WorkOrderCustomField customField = mCustomField;

        // Mask 0x3 matches either bit, so both a new custom field and a full rebind read the name;
        // when the field is null the name stays null and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (customField != null) {
                    // read customField.name
                    customFieldName = customField.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoFieldText, customFieldName);
        }
    }
}
