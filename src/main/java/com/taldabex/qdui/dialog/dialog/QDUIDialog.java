/*
 * Assembles a centred message dialog from the settings collected by MessageDialogBuilder. create()
 * stacks an optional title, an optional message and a row of action buttons inside a rounded white
 * LinearLayout, then sets it as the content view. onStart() then makes the window background
 * transparent and sizes the window to 80% of the screen width. The builder keeps action texts and
 * listeners in two parallel lists, so the button at index i uses the listener at the same index.
 */
package com.taldabex.qdui.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's centred message dialog: an optional title, a message and a row of action buttons.
 * Built with {@link MessageDialogBuilder}. A tapped action closes the dialog and then calls its
 * listener with the dialog and the action's index (left to right, from 0).
 */
public class QDUIDialog extends Dialog {

    /** An action button was tapped. */
    public interface OnActionClickListener {
        void onClick(QDUIDialog dialog, int index);
    }

    public QDUIDialog(Context context) {
        super(context);
        // Requesting no title must happen before any content is set; create() calls setContentView
        // only after this constructor has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // With no window there is nothing to size, so the dialog keeps the platform's default
        // layout.
        if (window == null) {
            return;
        }
        // A transparent window background leaves only the root's rounded white drawable visible,
        // so its corners are not drawn over a rectangle.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 80% of the screen in pixels, rounded; for example a 1080 px wide screen gives
        // 864 px, and the height follows the content.
        int width = Math.round(getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable = true;
        /**
         * Null means "not set", and create() then falls back to the cancelable value.
         */
        private Boolean canceledOnTouchOutside;
        /**
         * Filled only together by addAction, so both lists always have the same size and matching
         * indexes.
         */
        private final List<CharSequence> actionTexts = new ArrayList<>();
        private final List<OnActionClickListener> actionListeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Whether a tap outside closes the dialog (default: as {@link #setCancelable(boolean)}). */
        public MessageDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        /** Adds an action button to the right of the ones added before; the listener may be null. */
        public MessageDialogBuilder addAction(CharSequence text, OnActionClickListener listener) {
            actionTexts.add(text);
            actionListeners.add(listener);
            return this;
        }

        public QDUIDialog create() {
            final QDUIDialog dialog = new QDUIDialog(context);
            dialog.setCancelable(cancelable);
            // For example setCancelable(false) with no call to setCanceledOnTouchOutside also
            // blocks outside taps, while an explicit true still allows them.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside != null ? canceledOnTouchOutside : cancelable);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(12));
            root.setBackground(bg);

            int side = dp(24);
            // A null or empty title adds no view at all, so the message then sits at the top of
            // the card.
            if (title != null && title.length() > 0) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextColor(0xFF333333);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(side, dp(20), side, 0);
                root.addView(titleView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            if (message != null && message.length() > 0) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                messageView.setTextColor(0xFF666666);
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(side, dp(16), side, dp(20));
                root.addView(messageView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // With no actions the dialog has neither the divider nor the button row, and the user
            // can close it only through cancelling, if allowed.
            if (!actionTexts.isEmpty()) {
                View line = new View(context);
                line.setBackgroundColor(0xFFEEEEEE);
                root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                LinearLayout actions = new LinearLayout(context);
                actions.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < actionTexts.size(); i++) {
                    // Vertical 1 px dividers go only between buttons, so n actions get n - 1
                    // dividers.
                    if (i > 0) {
                        View split = new View(context);
                        split.setBackgroundColor(0xFFEEEEEE);
                        actions.addView(split, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
                    }
                    // The loop counter cannot be captured by the lambda, so the index and listener
                    // are copied into final locals.
                    final int index = i;
                    final OnActionClickListener listener = actionListeners.get(i);
                    TextView action = new TextView(context);
                    action.setText(actionTexts.get(i));
                    action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // The last action is the main one.
                    action.setTextColor(i == actionTexts.size() - 1 ? 0xFF3E8BFF : 0xFF666666);
                    action.setGravity(Gravity.CENTER);
                    action.setOnClickListener(v -> {
                        // The dialog is dismissed before the listener runs, so the listener sees a
                        // closed dialog; a null listener just closes it.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClick(dialog, index);
                        }
                    });
                    // Zero width with weight 1 splits the row evenly; with three actions each
                    // button takes a third of the width left after the two dividers, at 50 dp
                    // high.
                    actions.addView(action, new LinearLayout.LayoutParams(0, dp(50), 1f));
                }
                root.addView(actions, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(root);
            return dialog;
        }

        /** Creates the dialog and shows it. */
        public QDUIDialog show() {
            QDUIDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private int dp(float value) {
            // Converts dp to whole pixels using the screen density; for example at density 3.0,
            // dp(12) gives 36 px and dp(24) gives 72 px.
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }
    }
}
