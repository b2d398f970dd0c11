/*
 * The two shorter constructors chain into the three-argument one, so every instance ends up
 * determinate with a maximum of 100.
 */
package com.taldabex.function.downloadapk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar showing how much of a download is done, from 0 to 100.
 */
public class DownloadProgressBar extends ProgressBar {

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        // Passing the platform's horizontal style attribute draws a bar instead of the default
        // spinning circle.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(100);
    }
}
