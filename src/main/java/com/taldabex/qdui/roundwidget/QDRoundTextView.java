package com.taldabex.qdui.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A TextView drawn on a rounded background ({@link QDRoundDrawable}, pill-shaped: the corner radius
 * follows the height). Colours are given as colour resources.
 */
public class QDRoundTextView extends AppCompatTextView {

    public QDRoundTextView(Context context) {
        super(context);
    }

    public QDRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QDRoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Text colour from a colour resource (a colour or a colour state list). */
    public void setQdTextColor(@ColorRes int colorRes) {
        setTextColor(ContextCompat.getColorStateList(getContext(), colorRes));
    }

    /** Background fill running from the first colour to the second; equal colours give a plain fill. */
    public void setBackgroundColors(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        roundDrawable().setBgColors(ContextCompat.getColor(getContext(), startColorRes),
                ContextCompat.getColor(getContext(), endColorRes));
    }

    /** Same as {@link #setBackgroundColors(int, int)}. */
    public void setBgColors(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        setBackgroundColors(startColorRes, endColorRes);
    }

    /** Border colour; the border is 1dp wide unless a width was set before. */
    public void setBorderColor(@ColorRes int colorRes) {
        QDRoundDrawable drawable = roundDrawable();
        int width = drawable.getStrokeWidth() > 0 ? drawable.getStrokeWidth()
                : Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        drawable.setStrokeData(width, ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    private QDRoundDrawable roundDrawable() {
        return QDRoundDrawable.of(this, true, 0);
    }
}
