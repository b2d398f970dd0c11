/*
 * Binds common_item_load_all, whose root view is itself the footer TextView, to a
 * CommonFooterBean. setFooterBean or setVariable stores the bean and sets bit 0 of the dirty flag,
 * while invalidateAll sets bit 1, and both ask for a rebind. executeBindings then takes and clears
 * the flags under the lock and writes the bean's text into the footer.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldabex.commonlib.BR;

public class CommonItemLoadAllBindingImpl extends CommonItemLoadAllBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No view is looked up by id; the single bindings slot holds the root.
        viewIdMap = null;
    }
    @NonNull
    private final android.widget.TextView footerText;

    public CommonItemLoadAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private CommonItemLoadAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.footerText = (android.widget.TextView) bindings[0];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, leaving the binding untouched.
        if (BR.FooterBean == variableId) {
            setFooterBean((com.taldabex.commonlib.bean.CommonFooterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterBean(@Nullable com.taldabex.commonlib.bean.CommonFooterBean FooterBean) {
        this.mFooterBean = FooterBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.FooterBean);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bean is read after the lock is released, so a setFooterBean call racing with this
        // rebind sets its bit again and triggers another rebind.
        com.taldabex.commonlib.bean.CommonFooterBean footerBean = mFooterBean;
        java.lang.String footerBeanTxt = null;

        // Either bit triggers the update: after construction the flags are 0x2, a later
        // setFooterBean makes them 0x3, and 0x3 & 0x3 is non-zero. A null bean leaves
        // footerBeanTxt null, which is passed to the footer as its text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (footerBean != null) {
                    footerBeanTxt = footerBean.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerBeanTxt);
        }
    }
    // dirty flag; bit 0 marks a changed footer bean, bit 1 a full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
