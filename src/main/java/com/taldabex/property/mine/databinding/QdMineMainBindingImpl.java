/*
 * Concrete binding for qd_mine_main, built from an already inflated view tree. The public
 * constructor has mapBindings collect five views into an array, with slot 0 the root
 * RelativeLayout and slots 1 to 4 the ids in sViewsWithIds, then passes slots 1 to 4 to the
 * parent's fields. The layout has no variables or expressions, so mDirtyFlags only records whether
 * a rebind is pending, and executeBindings just clears it.
 */
package com.taldabex.property.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.R;

public class QdMineMainBindingImpl extends QdMineMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot where mapBindings stores the view with that id. The private
        // constructor's casts read the same slots, so the two must change together; for example,
        // bt_take_photo is stored at 2 and becomes btTakePhoto.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.bt_take_photo, 2);
        sViewsWithIds.put(R.id.bt_re_take_photo, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QdMineMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QdMineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[3]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.taldabex.property.mine.camera.CircleCameraLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, then setRootTag stores this
        // binding on root so a later lookup of the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id, even one the layout does not declare, and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
