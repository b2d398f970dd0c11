/*
 * Fills one order row. Six text views receive the item's template name, a formatted interval
 * label, code, memo, response name and handler name. The state button and the planned-duration
 * view are exposed but not written. setItem sets dirty bit 0x1, invalidateAll sets 0x2, and both
 * schedule a rebind. executeBindings copies and clears the flags under a lock, reads the item, and
 * derives branch bits 0x4 through 0x200 only in its local copy; those bits decide whether each
 * optional string is shown or replaced by an empty string.
 */
package com.taldabex.property.tm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.tm.BR;
import com.taldabex.property.tm.R;

public class TmItemOrderListBindingImpl extends TmItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are reached by id; slots 0 to 6 are the root and the six text views found
        // by layout tags, which makes nine slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tm_order_state, 7);
        sViewsWithIds.put(R.id.tm_planned_duration, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public TmItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TmItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings runs the
        // whole 0x3 branch and fills every text view.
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
        if (BR.item == variableId) {
            setItem((com.taldabex.property.tm.bean.TmOrderInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; the text views change on the next executeBindings, not
     * here.
     */
    @Override
    public void setItem(@Nullable com.taldabex.property.tm.bean.TmOrderInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable is registered, so changes made
        // inside the item show only after another setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one lock means a setItem that arrives during the pass sets
            // a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemResponseName = null;
        java.lang.String intervalFormat = null;
        java.lang.String itemTemplateName = null;
        java.lang.String intervalStr = null;
        boolean itemResponseNameInt0 = false;
        java.lang.String itemCode = null;
        java.lang.String itemTemplateItemHandleTypeInfo = null;
        // Read once; every getter below uses this local copy.
        com.taldabex.property.tm.bean.TmOrderInfoBean item = mItem;
        java.lang.String itemMemo = null;
        // itemHandleTypeInfoInt0 records whether the memo is non-empty, and intervalInt1 records
        // whether the handler name is non-empty.
        boolean itemHandleTypeInfoInt0 = false;
        boolean itemIntervalTypeInfoInt0 = false;
        boolean intervalInt1 = false;
        java.lang.String itemIntervalTypeInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null. Memo, response name and handler name
                // then become empty strings, and the interval label becomes empty. Template name
                // and code are passed to setText as null.
                if (item != null) {
                    // read item.templateName
                    itemTemplateName = item.getTemplateName();
                    // read item.responseName
                    itemResponseName = item.getResponseName();
                    // read item.memo
                    itemMemo = item.getMemo();
                    // read item.intervalTypeInfo
                    itemIntervalTypeInfo = item.getIntervalTypeInfo();
                    // read item.handlerName
                    itemTemplateItemHandleTypeInfo = item.getHandlerName();
                    // read item.code
                    itemCode = item.getCode();
                }


                // read !TextUtils.isEmpty(item.responseName)
                itemResponseNameInt0 = !android.text.TextUtils.isEmpty(itemResponseName);
                // read !TextUtils.isEmpty(item.memo)
                itemHandleTypeInfoInt0 = !android.text.TextUtils.isEmpty(itemMemo);
                // read !TextUtils.isEmpty(item.intervalTypeInfo)
                itemIntervalTypeInfoInt0 = !android.text.TextUtils.isEmpty(itemIntervalTypeInfo);
                // read !TextUtils.isEmpty(item.handlerName)
                intervalInt1 = !android.text.TextUtils.isEmpty(itemTemplateItemHandleTypeInfo);
            // The branch bits record which side of each emptiness test was taken. For example, an
            // empty response name sets 0x200 and a non-empty one sets 0x100. They are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemResponseNameInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHandleTypeInfoInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The interval test matters most: bit 0x4 gates the String.format call below, so the
            // label is formatted only when intervalTypeInfo is non-empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIntervalTypeInfoInt0) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(intervalInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: intervalTypeInfo "Weekly" sets 0x4, and intervalStr becomes the pattern
            // with Weekly placed inside the parentheses before the fixed suffix. A null or empty
            // value sets 0x8 instead, leaves intervalStr null, and makes intervalFormat the empty
            // string.
            if ((dirtyFlags & 0x4L) != 0) {

                    // read String.format("(%s任务)", item.intervalTypeInfo)
                    intervalStr = java.lang.String.format("(%s任务)", itemIntervalTypeInfo);
            }

                // read !TextUtils.isEmpty(item.responseName) ? item.responseName : ""
                itemResponseName = itemResponseNameInt0 ? itemResponseName : "";
                // read !TextUtils.isEmpty(item.memo) ? item.memo : ""
                itemMemo = itemHandleTypeInfoInt0 ? itemMemo : "";
                // read !TextUtils.isEmpty(item.handlerName) ? item.handlerName : ""
                itemTemplateItemHandleTypeInfo = intervalInt1 ? itemTemplateItemHandleTypeInfo : "";
                // read !TextUtils.isEmpty(item.intervalTypeInfo) ? String.format("(%s任务)", item.intervalTypeInfo) : ""
                intervalFormat = itemIntervalTypeInfoInt0 ? intervalStr : "";
        }
        // Template name and code are passed as read, without the empty-string default applied to
        // the other four values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTemplateName);
            // mboundView2 shows the interval label, either the formatted text or an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, intervalFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemResponseName);
            // itemTemplateItemHandleTypeInfo holds the value read from getHandlerName, or an empty
            // string when that value was null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTemplateItemHandleTypeInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(item.intervalTypeInfo) == true
        flag 3 (0x8L): !TextUtils.isEmpty(item.intervalTypeInfo) == false
        flag 4 (0x10L): !TextUtils.isEmpty(item.handlerName) == true
        flag 5 (0x20L): !TextUtils.isEmpty(item.handlerName) == false
        flag 6 (0x40L): !TextUtils.isEmpty(item.memo) == true
        flag 7 (0x80L): !TextUtils.isEmpty(item.memo) == false
        flag 8 (0x100L): !TextUtils.isEmpty(item.responseName) == true
        flag 9 (0x200L): !TextUtils.isEmpty(item.responseName) == false
    flag mapping end*/
}
