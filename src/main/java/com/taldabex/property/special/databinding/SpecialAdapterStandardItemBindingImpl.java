/*
 * Binds one list row to a SpecialOrderItemFocus bean. The constructor maps the inflated views into
 * slots, setItemBean stores the bean and sets a dirty bit, and executeBindings later reads the
 * bean's focus content and score record list. It then writes the content text, the record count
 * and the count's visibility. Pending work passes from the setters to executeBindings through
 * mDirtyFlags, which is only touched while synchronized on the binding and which executeBindings
 * takes and clears at its start. The views in slots 3 and 4 reach the parent class but receive no
 * data here.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.special.BR;
import com.taldabex.property.special.R;

import app.binding2.BindingAdapters;

public class SpecialAdapterStandardItemBindingImpl extends SpecialAdapterStandardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are filled by looking up these ids under the root, while the other slots
        // come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.standard_item_state, 3);
        sViewsWithIds.put(R.id.focus_score, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpecialAdapterStandardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views, indexes 0 to 4, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpecialAdapterStandardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.focusContent.setTag(null);
        this.focusRecordNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row with no bean yet still shows empty text and a count
        // of 0.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats like a new bean, so
     * every view is rewritten.
     */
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
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only BR.itemBean is accepted, and any other id returns false so the caller can tell the
     * variable was not consumed. An object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.taldabex.commonlib.bean.SpecialOrderItemFocus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.taldabex.commonlib.bean.SpecialOrderItemFocus ItemBean) {
        // The bean is stored before the bit is set, so the scheduled rebind reads the new value;
        // null is allowed.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs during binding sets bits
     * for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.SpecialOrderItemFocus itemBean = mItemBean;
        java.lang.String javaLangStringFocusRecordNumJavaLangInteger = null;
        java.lang.String itemBeanGetFocusContent = null;
        java.util.ArrayList<com.taldabex.commonlib.bean.SpecialScoreRecord> itemBeanGetScoreRecordList = null;
        int itemBeanGetScoreRecordListSizeFocusRecordNum = 0;
        boolean focusRecordNumJavaLangIntegerGtIntegerParseIntJavaLangStringAdapterSpecialAdapterStandardItem = false;

        // Example: a bean with 3 score records gives the text "3" and true for visibility, while a
        // null bean or a null or empty list gives "0" and false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemBean != null) {
                    // read itemBean.scoreRecordList
                    itemBeanGetScoreRecordList = itemBean.getScoreRecordList();
                    // read itemBean.focusContent
                    itemBeanGetFocusContent = itemBean.getFocusContent();
                }
                // read itemBean.scoreRecordList.size(), 0 without a list
                itemBeanGetScoreRecordListSizeFocusRecordNum = itemBeanGetScoreRecordList != null ? itemBeanGetScoreRecordList.size() : 0;

            // read itemBean.scoreRecordList.size() > 0
            focusRecordNumJavaLangIntegerGtIntegerParseIntJavaLangStringAdapterSpecialAdapterStandardItem = (itemBeanGetScoreRecordListSizeFocusRecordNum > 0) ? true : false;
            // read String.valueOf(itemBean.scoreRecordList.size())
            javaLangStringFocusRecordNumJavaLangInteger = java.lang.String.valueOf(itemBeanGetScoreRecordListSizeFocusRecordNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusContent, itemBeanGetFocusContent);
            // bindVisible receives true only when the list holds at least one record.
            BindingAdapters.bindVisible(this.focusRecordNum, focusRecordNumJavaLangIntegerGtIntegerParseIntJavaLangStringAdapterSpecialAdapterStandardItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusRecordNum, javaLangStringFocusRecordNumJavaLangInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
