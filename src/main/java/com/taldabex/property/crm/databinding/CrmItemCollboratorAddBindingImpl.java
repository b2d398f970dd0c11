/*
 * Binds a collaborator object to one list row: the collaborator's name goes into an unnamed
 * TextView, and its proportion goes into etPercent. The other row views are only exposed as
 * references. Setting the collaborator or calling invalidateAll raises a bit in mDirtyFlags and
 * requests a rebind. The data binding library later runs executeBindings, which takes and clears
 * the bits under the object's lock and then writes both texts. The constructor maps every view
 * before it calls invalidateAll, so the first pass finds the view fields assigned.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmItemCollboratorAddBindingImpl extends CrmItemCollboratorAddBinding  {

    /**
     * Null because no other binding layouts are included in this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 8 of the bindings array. Slots 0 to 2 are absent because
        // mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_collaborator, 3);
        sViewsWithIds.put(R.id.tv_collaborator, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
        sViewsWithIds.put(R.id.tv_work_time, 6);
        sViewsWithIds.put(R.id.tv_percent, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CrmItemCollboratorAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the array length, covering slots 0 through 8 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CrmItemCollboratorAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that identified this view while the bindings were mapped.
        this.etPercent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled pass happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit is replaced by bit 1.
                // executeBindings treats bit 1 like a changed collaborator because both fall
                // inside the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a collaborator that is set but not yet written to the views
            // still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.collaborator == variableId) {
            setCollaborator((com.taldabex.commonlib.order.bean.WorkOrderCollaborator) variable);
        }
        else {
            // Unknown ids are ignored and reported with false, leaving the current collaborator
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollaborator(@Nullable com.taldabex.commonlib.order.bean.WorkOrderCollaborator Collaborator) {
        this.mCollaborator = Collaborator;
        synchronized(this) {
            // Sets bit 0 under the same lock that executeBindings takes, so a value set while a
            // pass runs leaves a bit for another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collaborator);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The field mDirtyFlags starts as all ones, but the constructor's invalidateAll replaces
        // that with 0x2. A first pass therefore sees 0x2, or 0x3 if a collaborator was set too.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so bits set afterwards wait for the
            // next pass. Example: setCollaborator right after construction leaves 0x2 | 0x1 = 0x3,
            // and this single pass handles both bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.order.bean.WorkOrderCollaborator collaborator = mCollaborator;
        java.lang.String collaboratorCollaboratorName = null;
        java.lang.String collaboratorProportion = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null collaborator both strings stay null, and both views are given null
                // text rather than keeping their old text.
                if (collaborator != null) {
                    // read collaborator.collaboratorName
                    collaboratorCollaboratorName = collaborator.getCollaboratorName();
                    // read collaborator.proportion
                    collaboratorProportion = collaborator.getProportion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPercent, collaboratorProportion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, collaboratorCollaboratorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collaborator
        flag 1 (0x2L): null
    flag mapping end*/
}
