package com.taldabex.commonlib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-delete for RecyclerView rows: a row is dragged left by up to the range its callback
 * gives (the width of the hidden delete view), and on release it snaps fully open or closed,
 * whichever is nearer. Only one row is open at a time; touching elsewhere closes it.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    private static final long ANIMATION_DURATION = 200;

    private final SlideCallback mCallback;

    private final int mTouchSlop;

    /**
     * The row being dragged or left open; null when every row is closed.
     */
    private View mTargetView;

    private float mDownX;

    private float mDownY;

    private float mLastX;

    private boolean mIsDragging;

    private ValueAnimator mAnimator;

    public ItemSlideHelper(Context context, SlideCallback callback) {
        this.mCallback = callback;
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mAnimator != null && mAnimator.isRunning()) {
            return true;
        }
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mIsDragging = false;
                View touched = mCallback.findTargetView(x, y);
                if (mTargetView != null && mTargetView.getScrollX() != 0) {
                    if (touched != mTargetView) {
                        // A touch outside the open row closes it and is used up.
                        smoothScrollTo(0);
                        return true;
                    }
                    // A tap on the open row that misses the delete view closes it.
                    if (x < mTargetView.getRight() - mTargetView.getScrollX()) {
                        smoothScrollTo(0);
                        return true;
                    }
                    return false;
                }
                mTargetView = touched;
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mTargetView == null || getRange() <= 0) {
                    return false;
                }
                float dx = x - mDownX;
                float dy = y - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mIsDragging = true;
                    mLastX = x;
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mTargetView == null) {
            return;
        }
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                if (!mIsDragging) {
                    return;
                }
                int range = getRange();
                int scrollX = mTargetView.getScrollX() + (int) (mLastX - x);
                scrollX = Math.max(0, Math.min(range, scrollX));
                mTargetView.scrollTo(scrollX, 0);
                mLastX = x;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mIsDragging) {
                    int range = getRange();
                    smoothScrollTo(mTargetView.getScrollX() > range / 2 ? range : 0);
                }
                mIsDragging = false;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private int getRange() {
        RecyclerView.ViewHolder holder = mCallback.getChildViewHolder(mTargetView);
        return holder == null ? 0 : mCallback.getHorizontalRange(holder);
    }

    private void smoothScrollTo(int scrollX) {
        final View target = mTargetView;
        if (target == null) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(target.getScrollX(), scrollX);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> target.scrollTo((int) animation.getAnimatedValue(), 0));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (target.getScrollX() == 0 && mTargetView == target) {
                    mTargetView = null;
                }
            }
        });
        mAnimator.start();
    }

    /**
     * What the helper needs from the adapter.
     */
    public interface SlideCallback {
        /**
         * How far the row can slide, in pixels; 0 or less means it does not slide.
         */
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);
    }
}
