/*
 * Concrete organisation-row binding that writes the bean's name into tvOrgName. setOrgBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the instance lock, reads the name and sets the text. The views are
 * resolved once in the constructor from a 4-slot mapping.
 */
package com.taldabex.property.phonebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.phonebook.BR;
import com.taldabex.property.phonebook.R;

public class BookItemOrgBindingImpl extends BookItemOrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 is the root LinearLayout and 1 is tvOrgName, which is not in this table; 2 is
        // the container and 3 the avatar, found by the ids here.
        sViewsWithIds.put(R.id.book_item_container, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookItemOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookItemOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lookup tags on the root and tvOrgName are cleared after mapping. invalidateAll then
        // queues the first bind, which passes null text until a bean is set.
        this.tvOrgName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier flags are replaced by the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, since the constructor leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (BR.orgBean == variableId) {
            setOrgBean((com.taldabex.property.phonebook.bean.PhoneBookRes.OrgListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrgBean(@Nullable com.taldabex.property.phonebook.bean.PhoneBookRes.OrgListBean OrgBean) {
        // Several calls before the next pass share one rebind, and the last bean set wins.
        this.mOrgBean = OrgBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orgBean);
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
            // Copied and zeroed in one locked step, so a setOrgBean arriving during this pass sets
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.phonebook.bean.PhoneBookRes.OrgListBean orgBean = mOrgBean;
        java.lang.String orgBeanName = null;

        // 0x3 matches a new bean (0x1) or a full refresh (0x2), and both re-read the name.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves orgBeanName null, which is passed to setText as is.
                if (orgBean != null) {
                    // read orgBean.name
                    orgBeanName = orgBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgName, orgBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orgBean
        flag 1 (0x2L): null
    flag mapping end*/
}
