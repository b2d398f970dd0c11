/*
 * Binds common_item_img_layout without writing anything to its views on rebind. The constructor
 * resolves the views into an array, hands four of them to the base class and keeps the root
 * FrameLayout. After that the dirty flag only tracks whether a rebind was requested.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldabex.commonlib.R;

public class CommonItemImgLayoutBindingImpl extends CommonItemImgLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is not
        // listed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_rl, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.image_delete, 3);
        viewIdMap.put(R.id.image_add_ll, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CommonItemImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private CommonItemImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: slot 2 becomes image,
        // slot 4 imageAddLl, slot 3 imageDelete and slot 1 imageRl.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag; bit 0 requests a full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
