package com.taldabex.qdskin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

/**
 * The app's radio button; its text colour is set from a colour resource.
 */
public class SkinCompatRadioButton extends AppCompatRadioButton {

    public SkinCompatRadioButton(Context context) {
        super(context);
    }

    public SkinCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Text colour from a colour resource (a colour or a colour state list). */
    public void setQdTextColor(@ColorRes int colorRes) {
        setTextColor(ContextCompat.getColorStateList(getContext(), colorRes));
    }
}
