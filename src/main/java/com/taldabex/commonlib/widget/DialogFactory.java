package com.taldabex.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.taldabex.commonlib.R;

/**
 * Holds one Dialog in the given style for the dialog builders that extend it: they inflate their
 * content with the inflater, set it on the dialog and pick a width; callers then show and close
 * it.
 */
public class DialogFactory {

    private final Context context;

    private final LayoutInflater inflater;

    private final Dialog dialog;

    public DialogFactory(Context context, int style) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dialog = new Dialog(context, style);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    public void cancel() {
        dialog.cancel();
    }

    /**
     * Centred, the screen width less the standard side padding on each side.
     */
    public void setPaddedWidth() {
        setMarginWidth(R.dimen.qd_base_px60);
    }

    /**
     * Centred, the screen width less the given dimension on each side.
     */
    public void setMarginWidth(int marginRes) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int margin = context.getResources().getDimensionPixelSize(marginRes);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels - margin * 2;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * At the bottom of the screen, full width.
     */
    public void setBottomFullWidth() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
