/*
 * Shows a door-opening wait as a ProgressBar inflated into this FrameLayout and animated in two
 * stages. start() clears the cancel flag and animates from 0 to 80 over 1000 ms. The end of that
 * stage chains a second animator from 80 to 98 over 3000 ms, after which the bar holds at 98. The
 * isCancel flag and currentAnimator are shared by both stages: cancel() sets the flag and stops
 * whichever animator is current, and success() cancels, sets 100 and hides the bar.
 */
package com.taldabex.property.qddoor.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.qddoor.R;

public class OpenDoorProgressBar extends FrameLayout {
    private ProgressBar progressBar;
    /**
     * Stage lengths in milliseconds, the first for the quick climb and the second for the slow
     * one.
     */
    private long firstDuration = 1000;
    private long secondDuration = 3000;
    /**
     * firstValue is both the end of stage one and the start of stage two, so the bar continues
     * without a jump. secondValue stays below 100, and only success() sets 100.
     */
    private int firstValue = 80;
    private int secondValue = 98;
    /**
     * Read by the listeners of both stages; start() resets it and cancel() sets it.
     */
    private boolean isCancel = false;
    /**
     * Reassigned as each stage starts, so cancel() reaches the second stage once the first has
     * handed over to it.
     */
    private ValueAnimator currentAnimator;


    public OpenDoorProgressBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public OpenDoorProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OpenDoorProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void showFirstLoadingProgress() {
        final ValueAnimator animator;
        animator = ValueAnimator.ofInt(0, firstValue).setDuration(firstDuration);
        // Undoes the GONE that success() leaves behind, so a restarted run is visible again; a bar
        // set to INVISIBLE is left as it is.
        if (progressBar != null && progressBar.getVisibility() == GONE) {
            progressBar.setVisibility(VISIBLE);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // cancel() also stops the running animator directly; this flag is a further guard.
                if (!isCancel) {
                    progressBar.setProgress((Integer) valueAnimator
                            .getAnimatedValue());
                } else {
                    if (animator != null) {
                        animator.cancel();
                    }
                }

            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after cancel(), so this check keeps a cancelled first
                // stage from chaining into the second.
                if (!isCancel) {
                    showSecondLoadingProgress();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        currentAnimator = animator;
        animator.start();
    }

    private void showSecondLoadingProgress() {
        final ValueAnimator animator;
        // Starts from firstValue, where stage one stopped, and rises to secondValue.
        animator = ValueAnimator.ofInt(firstValue, secondValue).setDuration(secondDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (!isCancel) {
                    progressBar.setProgress((Integer) valueAnimator
                            .getAnimatedValue());
                } else {
                    if (animator != null) {
                        animator.cancel();
                    }
                }

            }
        });
        currentAnimator = animator;
        animator.start();
    }

    public void cancel() {
        // The flag is set before the animator is cancelled, so the end listener that cancel
        // triggers already sees it.
        isCancel = true;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    public void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.qd_door_layout_opendoor_progress, this, true);
        progressBar = findViewById(R.id.progressBar);
    }

    public void start() {
        isCancel = false;
        showFirstLoadingProgress();
    }

    public void success() {
        // Cancelling first stops a running stage from overwriting the 100 set on the next line.
        cancel();
        progressBar.setProgress(100);
        progressBar.setVisibility(GONE);
    }
}
