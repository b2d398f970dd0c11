/*
 * Concrete employee-row binding. It looks up the layout's views once, then defers all text updates
 * to executeBindings, driven by a bit set of dirty flags. setEmployee and invalidateAll mark bits
 * and request a rebind. executeBindings takes and clears the bits, reads the name and, when
 * needed, the nickname from the bean, and writes the result to tvOrgName. Every access to
 * mDirtyFlags is under the instance lock, so a set that lands while bindings run is kept for the
 * next pass.
 */
package com.taldabex.property.phonebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.phonebook.BR;
import com.taldabex.property.phonebook.R;

public class BookItemEmployeeBindingImpl extends BookItemEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root LinearLayout and slot 1
        // is tvOrgName, found without this table; slots 2 to 5 are the views listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_item_container, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_position_title, 4);
        sViewsWithIds.put(R.id.iv_phone_call, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookItemEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 slots using the id table; the
        // private constructor then reads each view from its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookItemEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used for the lookup are cleared on the root and on tvOrgName. setRootTag links the
        // root to this binding, and invalidateAll queues the first bind even if no employee is
        // set.
        this.mboundView0.setTag(null);
        this.tvOrgName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 1 (0x2), which executeBindings
                // treats as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh binding reports pending work: the field starts with all bits set, and the
            // constructor then sets it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell that this layout declares no such
        // variable.
        if (BR.employee == variableId) {
            setEmployee((com.taldabex.property.phonebook.bean.PhoneBookRes.EmpListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(@Nullable com.taldabex.property.phonebook.bean.PhoneBookRes.EmpListBean Employee) {
        // The field is written before the flag, so the next executeBindings reads the new bean;
        // repeated sets before a rebind collapse into one pass.
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.employee);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind
        // here.
        return false;
    }

    // Shows the employee's name, or the nickname when the name is empty
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.phonebook.bean.PhoneBookRes.EmpListBean employee = mEmployee;
        java.lang.String employeeName = null;
        boolean employeeNameIsEmpty = false;
        java.lang.String employeeNickName = null;

        // 0x3 covers a new employee (0x1) or a full refresh (0x2). For example, setEmployee right
        // after construction leaves 0x3, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null employee leaves employeeName null and employeeNameIsEmpty false, so
                    // tvOrgName is given null.
                    if (employee != null) {
                        // read employee.name
                        employeeName = employee.getName();
                    }

                    if (employeeName != null) {
                        // read employee.name.empty
                        employeeNameIsEmpty = employeeName.isEmpty();
                    }

                    // Records the branch taken as flag 3 or flag 2, and only flag 3 leads to the
                    // nickname read below. For example, a name of "" gives 0x3 | 0x8 = 0xB.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(employeeNameIsEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
        }

        // The nickname is read only when the name was empty, so a non-empty name never calls
        // getNickname.
        if ((dirtyFlags & 0x8L) != 0) {

                if (employee != null) {
                    // read employee.nickname
                    employeeNickName = employee.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for any pass that covered flag 0 or 1; the 0x4 and 0x8 bits only choose between
            // the two values read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgName, employeeNameIsEmpty ? employeeNickName : employeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee
        flag 1 (0x2L): null
        flag 2 (0x4L): employee.name is not empty
        flag 3 (0x8L): employee.name is empty
    flag mapping end*/
}
