/*
 * Draws a vertical column of letters, each in an equal slice of the height inside the padding, and
 * turns a finger's vertical position into a slice index. onTouchEvent stores that index in chosen,
 * which onDraw uses to colour and bold the letter. The listener is told only when the index
 * changes, and lifting or cancelling the touch clears the highlight.
 */
package com.taldabex.qdui.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index bar beside a contact-style list. The letters are spread evenly over the bar's
 * height; touching or sliding over a letter reports it to the listener, which scrolls the list to
 * that section.
 */
public class QDSideBar extends View {

    /** Reports the letter under the finger each time it changes. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private String[] letters = DEFAULT_LETTERS;
    private int chosen = -1;
    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = 0xFF666666;
    private final int chosenColor = 0xFF3E8BFF;

    public QDSideBar(Context context) {
        super(context);
    }

    public QDSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QDSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The letters to show, top to bottom. */
    public void setStringArray(String[] array) {
        // A null array becomes an empty one, so drawing and touch handling only need to test the
        // length. The old highlight is dropped because its index may not fit the new letters.
        letters = array != null ? array : new String[0];
        chosen = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
        float maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        // Text is at most 12sp but shrinks to 80% of a slice when the bar is short, so the letters
        // do not overlap.
        paint.setTextSize(Math.min(maxSize, cellHeight * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            if (letters[i] == null) {
                continue;
            }
            paint.setColor(i == chosen ? chosenColor : normalColor);
            paint.setFakeBoldText(i == chosen);
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2f;
            // Subtracting half of ascent plus descent centres the glyphs vertically on the slice
            // centre.
            canvas.drawText(letters[i], x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            invalidate();
            return true;
        }
        int usable = getHeight() - getPaddingTop() - getPaddingBottom();
        if (letters.length == 0 || usable <= 0) {
            return true;
        }
        // Maps Y to a slice: with 27 letters over 540 usable pixels and no top padding, Y 100
        // gives 100/540*27 = 5, the sixth letter. An index past the end is ignored. The cast
        // truncates toward zero, so a touch just above the first letter still selects it.
        int index = (int) ((event.getY() - getPaddingTop()) / usable * letters.length);
        if (index != chosen && index >= 0 && index < letters.length) {
            chosen = index;
            if (listener != null && letters[index] != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
            invalidate();
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
