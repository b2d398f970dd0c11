package com.taldabex.qdui.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button drawn on a rounded background ({@link QDRoundDrawable}, pill-shaped). The fill is set
 * by state through {@link #setBgData(ColorStateList)}.
 */
public class QDRoundButton extends AppCompatButton {

    private ColorStateList bgData;

    public QDRoundButton(Context context) {
        this(context, null);
    }

    public QDRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public QDRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        QDRoundDrawable drawable = QDRoundDrawable.of(this, true, 0);
        bgData = drawable.getColor();
    }

    public ColorStateList getBgData() {
        return bgData;
    }

    /** Background fill colours by state. */
    public void setBgData(ColorStateList colors) {
        bgData = colors;
        QDRoundDrawable.of(this, true, 0).setBgData(colors);
    }
}
