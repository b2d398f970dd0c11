package com.taldabex.uikit.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports when the soft keyboard of an activity opens or closes, from the change of the window's
 * visible height: a shrink of more than {@link #MIN_KEYBOARD_HEIGHT_DP} dp is the keyboard
 * opening, a growth of as much is it closing. The height passed is that change in pixels.
 */
public final class KeyboardVisibilityHelper {

    private static final int MIN_KEYBOARD_HEIGHT_DP = 150;

    public interface KeyboardVisibilityCallback {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private KeyboardVisibilityHelper() {
    }

    public static void setListener(Activity activity, final KeyboardVisibilityCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        final int threshold = Math.round(MIN_KEYBOARD_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect frame = new Rect();
            private int lastVisibleHeight;

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(frame);
                int visibleHeight = frame.height();
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight == lastVisibleHeight) {
                    return;
                }
                int change = lastVisibleHeight - visibleHeight;
                if (change > threshold) {
                    lastVisibleHeight = visibleHeight;
                    if (callback != null) {
                        callback.keyBoardShow(change);
                    }
                } else if (-change > threshold) {
                    lastVisibleHeight = visibleHeight;
                    if (callback != null) {
                        callback.keyBoardHide(-change);
                    }
                }
            }
        });
    }

    /** Same as {@link #setListener(Activity, KeyboardVisibilityCallback)}. */
    public static void setCallback(Activity activity, KeyboardVisibilityCallback callback) {
        setListener(activity, callback);
    }
}
