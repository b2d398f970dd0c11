/*
 * Keeps the title bar views in step with a ToolbarViewModel through a 64-bit dirty mask. setTitle
 * marks bit 14, and a change to any of the model's 14 observable fields marks its own bit, 0 to
 * 13, via onFieldChange; invalidateAll marks bit 15, and each of these asks for a rebind.
 * executeBindings then takes and clears the mask under the lock, re-registers and reads the
 * observables if any bit is set, and writes only the views whose bits are set. Clicks on the four
 * clickable views go through one dispatcher, which picks the matching command from the current
 * model.
 */
package com.taldabex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.taldabex.base.BR;
import com.taldabex.base.viewModel.ToolbarViewModel;

import app.command.Command;

/**
 * Concrete binding created by the base module's DataBinderMapperImpl for a root view tagged for
 * mvvm_base_title; its changing state is mTitle and mDirtyFlags.
 */
public class MvvmBaseTitleBindingImpl extends MvvmBaseTitleBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates the seven views through their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;

    public MvvmBaseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, with index 0 being the root RelativeLayout; the
        // private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MvvmBaseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of observable slots; slot ids 0 to 13 must match the updateRegistration
        // calls and the bound in onFieldChange. Array order: 1 ivBack, 2 tvTitle, 3
        // tvRightTextTwo, 4 tvRightText, 5 ivRightIcon, 6 viewLine.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The tags held binding markers that only mapBindings needed, and they are cleared now
        // that the views are held in fields.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.titleLayout.setTag(null);
        this.tvRightText.setTag(null);
        this.tvRightTextTwo.setTag(null);
        this.tvTitle.setTag(null);
        this.viewLine.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(1);
        mCallback2 = new OnClickListener(2);
        mCallback3 = new OnClickListener(3);
        mCallback4 = new OnClickListener(4);
        // Field initialisation has already set every mask bit, and invalidateAll narrows it to
        // 0x8000. Every view write tests that bit, so the first pass writes all views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because bit 15 alone selects every
                // write in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title variable (BR.title, value 1) exists in this layout; any other id returns
        // false and is ignored.
        if (BR.title == variableId) {
            setTitle((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable ToolbarViewModel Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 14 is part of every view-write mask, so a new model, or null, redraws the whole
            // bar.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of the binding itself that title changed; the views are only updated
        // later, by the rebind.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 13 are the toolbar's observable fields, each with its own dirty bit.
        if (localFieldId >= 0 && localFieldId < 14 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a change to title.rightIcon, registered as slot 9, sets 1L << 9 =
                // 0x200, so the next pass rewrites only ivRightIcon's image.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other slot or field id is ignored, and returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that lands during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setTitle runs meanwhile.
        ToolbarViewModel title = mTitle;
        // These defaults are what the views get when the model or one of its fields is null:
        // visibility 0 (VISIBLE), null text, colour 0 and resource id 0.
        int leftBackVisibility = 0;
        String titleText = null;
        int titleTextColor = 0;
        int titleVisibility = 0;
        String subtitle = null;
        int backgroundColor = 0;
        int rightTextTwoVisibility = 0;
        String rightText = null;
        int rightTextVisibility = 0;
        int rightIcon = 0;
        int rightIconVisibility = 0;
        int leftIcon = 0;
        int leftTextVisibility = 0;
        int statusBarColor = 0;

        // 0xffff covers bits 0 to 15, so any dirty bit re-reads every field; the masks on the view
        // writes below decide what actually changes.
        if ((dirtyFlags & 0xffffL) != 0) {
            ObservableInt titleLeftBackVisibility = null;
            ObservableField<String> titleTitle = null;
            ObservableInt titleTitleTextColor = null;
            ObservableInt titleTitleVisibility = null;
            ObservableField<String> titleSubtitle = null;
            ObservableInt titleBackgroundColor = null;
            ObservableInt titleRightTextTwoVisibility = null;
            ObservableField<String> titleRightText = null;
            ObservableInt titleRightTextVisibility = null;
            ObservableInt titleRightIcon = null;
            ObservableInt titleRightIconVisibility = null;
            ObservableInt titleLeftIcon = null;
            ObservableInt titleLeftTextVisibility = null;
            ObservableInt titleStatusBarColor = null;
            // With a null model every local stays null, so the registrations below drop the old
            // model's fields.
            if (title != null) {
                titleLeftBackVisibility = title.leftBackVisibility;
                titleTitle = title.title;
                titleTitleTextColor = title.titleTextColor;
                titleTitleVisibility = title.titleVisibility;
                titleSubtitle = title.subtitle;
                titleBackgroundColor = title.backgroundColor;
                titleRightTextTwoVisibility = title.rightTextTwoVisibility;
                titleRightText = title.rightText;
                titleRightTextVisibility = title.rightTextVisibility;
                titleRightIcon = title.rightIcon;
                titleRightIconVisibility = title.rightIconVisibility;
                titleLeftIcon = title.leftIcon;
                titleLeftTextVisibility = title.leftTextVisibility;
                titleStatusBarColor = title.statusBarColor;
            }
            // Registering slot n ties that field's changes to bit n through onFieldChange, and
            // passing null unregisters the slot.
            updateRegistration(0, titleLeftBackVisibility);
            updateRegistration(1, titleTitle);
            updateRegistration(2, titleTitleTextColor);
            updateRegistration(3, titleTitleVisibility);
            updateRegistration(4, titleSubtitle);
            updateRegistration(5, titleBackgroundColor);
            updateRegistration(6, titleRightTextTwoVisibility);
            updateRegistration(7, titleRightText);
            updateRegistration(8, titleRightTextVisibility);
            updateRegistration(9, titleRightIcon);
            updateRegistration(10, titleRightIconVisibility);
            updateRegistration(11, titleLeftIcon);
            updateRegistration(12, titleLeftTextVisibility);
            updateRegistration(13, titleStatusBarColor);
            if (titleLeftBackVisibility != null) {
                leftBackVisibility = titleLeftBackVisibility.get();
            }
            if (titleTitle != null) {
                titleText = titleTitle.get();
            }
            if (titleTitleTextColor != null) {
                titleTextColor = titleTitleTextColor.get();
            }
            if (titleTitleVisibility != null) {
                titleVisibility = titleTitleVisibility.get();
            }
            if (titleSubtitle != null) {
                subtitle = titleSubtitle.get();
            }
            if (titleBackgroundColor != null) {
                backgroundColor = titleBackgroundColor.get();
            }
            if (titleRightTextTwoVisibility != null) {
                rightTextTwoVisibility = titleRightTextTwoVisibility.get();
            }
            if (titleRightText != null) {
                rightText = titleRightText.get();
            }
            if (titleRightTextVisibility != null) {
                rightTextVisibility = titleRightTextVisibility.get();
            }
            if (titleRightIcon != null) {
                rightIcon = titleRightIcon.get();
            }
            if (titleRightIconVisibility != null) {
                rightIconVisibility = titleRightIconVisibility.get();
            }
            if (titleLeftIcon != null) {
                leftIcon = titleLeftIcon.get();
            }
            if (titleLeftTextVisibility != null) {
                leftTextVisibility = titleLeftTextVisibility.get();
            }
            if (titleStatusBarColor != null) {
                statusBarColor = titleStatusBarColor.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc001L) != 0) {
            // Each write runs when its field's bit, bit 14 (new model) or bit 15 (invalidateAll)
            // is set; 0xc001 is 0x8000 | 0x4000 | 0x1. Example: after setTitle the mask is 0x4000,
            // so every write runs, but after only title.title changes it is 0x2, so only tvTitle's
            // text is rewritten.
            this.ivBack.setVisibility(leftBackVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.ivBack.setImageResource(leftIcon);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // setTextColor takes a colour value, not a resource id.
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // titleVisibility shows or hides the whole bar, not only tvTitle.
            this.titleLayout.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // tvRightText takes its text from subtitle, its text colour from backgroundColor and
            // its visibility from rightTextTwoVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, subtitle);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.tvRightText.setTextColor(backgroundColor);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.tvRightText.setVisibility(rightTextTwoVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // tvRightTextTwo takes its text from rightText and its visibility from
            // rightTextVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTextTwo, rightText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.tvRightTextTwo.setVisibility(rightTextVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.ivRightIcon.setImageResource(rightIcon);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.ivRightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // viewLine is driven by leftTextVisibility, which is bit 12 (mask 0xd000).
            this.viewLine.setVisibility(leftTextVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // statusBarColor is used as a resource id, so it must hold one, and 0 removes the
            // background.
            this.titleLayout.setBackgroundResource(statusBarColor);
        }
        // Only bit 15 sets the listeners, so they are attached on the first pass and after each
        // invalidateAll, but not when the model changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvRightText.setOnClickListener(mCallback2);
            this.tvRightTextTwo.setOnClickListener(mCallback3);
            this.ivRightIcon.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a model swapped in by setTitle needs no listener
        // change; with no model a click does nothing.
        ToolbarViewModel title = mTitle;
        if (title == null) {
            return;
        }
        Command command = null;
        // Source ids come from the four listeners (1 ivBack, 2 tvRightText, 3 tvRightTextTwo, 4
        // ivRightIcon); any other id leaves command null.
        switch(sourceId) {
            case 1: {
                command = title.leftBackCommand;
                break;
            }
            case 2: {
                command = title.rightTextCommand;
                break;
            }
            case 3: {
                command = title.rightTextTwoCommand;
                break;
            }
            case 4: {
                command = title.rightIconCommand;
                break;
            }
        }
        // A command left null on the model makes that view's click do nothing.
        if (command != null) {
            command.executeAction();
        }
    }

    private final class OnClickListener implements View.OnClickListener {
        /**
         * Fixed source id that sends this listener's clicks through the shared dispatcher.
         */
        private final int mSourceId;

        OnClickListener(int sourceId) {
            mSourceId = sourceId;
        }

        @Override
        public void onClick(View callbackArg_0) {
            _internalCallbackOnClick(mSourceId, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title.leftBackVisibility
        flag 1 (0x2L): title.title
        flag 2 (0x4L): title.titleTextColor
        flag 3 (0x8L): title.titleVisibility
        flag 4 (0x10L): title.subtitle
        flag 5 (0x20L): title.backgroundColor
        flag 6 (0x40L): title.rightTextTwoVisibility
        flag 7 (0x80L): title.rightText
        flag 8 (0x100L): title.rightTextVisibility
        flag 9 (0x200L): title.rightIcon
        flag 10 (0x400L): title.rightIconVisibility
        flag 11 (0x800L): title.leftIcon
        flag 12 (0x1000L): title.leftTextVisibility
        flag 13 (0x2000L): title.statusBarColor
        flag 14 (0x4000L): title
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
