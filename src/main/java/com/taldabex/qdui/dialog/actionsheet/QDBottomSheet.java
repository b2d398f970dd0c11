package com.taldabex.qdui.dialog.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that slides up from the bottom of the screen, full width. It shows a title bar with
 * cancel and confirm buttons, a custom content view or a list of text items, and optionally a
 * cancel button at the bottom. It is built by {@link Builder} or {@link BottomListSheetBuilder};
 * both take the settings of {@link ActionSheetBuilder}.
 */
public class QDBottomSheet extends Dialog {

    /** A list item was tapped: its view, its index among the items and its text. */
    public interface OnSheetItemClickListener {
        void onClick(QDBottomSheet dialog, View itemView, int position, String tag);
    }

    private Float dimAmount;

    public QDBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    void setSheetDimAmount(Float dimAmount) {
        this.dimAmount = dimAmount;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (dimAmount != null) {
            window.setDimAmount(dimAmount);
        }
    }

    /** Builds a bottom sheet; see {@link ActionSheetBuilder} for the settings. */
    public static class Builder extends ActionSheetBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }

    /** Builds a bottom sheet holding a list; see {@link ActionSheetBuilder} for the settings. */
    public static class BottomListSheetBuilder extends ActionSheetBuilder<BottomListSheetBuilder> {
        public BottomListSheetBuilder(Context context) {
            super(context);
        }
    }
}
