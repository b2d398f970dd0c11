/*
 * Fills a list row from one FmEquipmentFieldBean: the bean's name goes into one text view and its
 * field content into another. setField, or setVariable with BR.field, stores the bean, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, then reads the bean and writes both strings. The views are looked up once, in the
 * constructor, from the root view. Bit 0x1 marks a new bean and bit 0x2 a full rebind; either one
 * refreshes both texts.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.BR;

public class FmItemStandingInfoBindingImpl extends FmItemStandingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots of the bindings array: top_space to 1, tv_status to 4,
        // bottom_space to 5. Slots 0, 2 and 3 have no entry here and are filled by mapBindings
        // from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.bottom_space, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FmItemStandingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmItemStandingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is watched, which is why onFieldChange
        // never matches. bindings[5], [1] and [4] are the bottom_space, top_space and tv_status
        // views handed to the base class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now held in a field, so its tag is reset to null; the two text views below
        // get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view returns
        // this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x2 stays set, which executeBindings treats as
                // rebind everything. The constructor calls this, so the first pass writes both
                // texts even before any bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.field is accepted; any other id returns false. The cast throws
        // ClassCastException if the object is not an FmEquipmentFieldBean.
        if (BR.field == variableId) {
            setField((com.taldabex.property.fm.bean.FmEquipmentFieldBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setField(@Nullable com.taldabex.property.fm.bean.FmEquipmentFieldBean Field) {
        // The bean is stored before the bit is set, so a pass that sees bit 0x1 also sees this
        // bean. Example: flags 0x0 become 0x1; if invalidateAll already left 0x2 they become 0x3.
        // A null bean is allowed.
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the field property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists: with a local field count of 0 nothing observed reports here, so the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a setField arriving during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.fm.bean.FmEquipmentFieldBean field = mField;
        java.lang.String fieldName = null;
        java.lang.String fieldFieldContent = null;

        // 0x3 covers both bits. Example: after setField alone dirtyFlags is 0x1 and 0x1 & 0x3 =
        // 0x1, so the bean is read; after invalidateAll it is 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and null is passed to both text views.
                if (field != null) {
                    // read field.name
                    fieldName = field.getName();
                    // read field.fieldContent
                    fieldFieldContent = field.getFieldContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fieldFieldContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): field
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
