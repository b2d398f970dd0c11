// Stand-in for NiceRatingBar (com.kaelli.niceratingbar): a row of five stars drawn on a canvas; when enabled, touching a
// star sets the rating to that star and tells the listener.
package com.kaelli.niceratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NiceRatingBar extends View {
    private static final int STAR_TOTAL = 5;

    private float rating;
    private RatingStatus ratingStatus = RatingStatus.Disable;
    private OnRatingChangedListener onRatingChangedListener;
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are ignored here: the star count (5), the colours and the starting rating
     * are fixed, unlike the real bar, which reads star count, star images and rating from its XML
     * attributes.
     */
    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullPaint.setColor(0xFFFFB400);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(STAR_TOTAL, rating));
        invalidate();
    }

    public void setRating(int rating) {
        setRating((float) rating);
    }

    public void setRatingStatus(RatingStatus status) {
        this.ratingStatus = status;
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.onRatingChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_TOTAL, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ratingStatus != RatingStatus.Enable || getWidth() == 0) return false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float starWidth = getWidth() / (float) STAR_TOTAL;
            float touched = Math.max(1, Math.min(STAR_TOTAL, (int) Math.ceil(event.getX() / starWidth)));
            if (touched != rating) {
                setRating(touched);
                if (onRatingChangedListener != null) onRatingChangedListener.onRatingChanged(rating);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = getWidth() / (float) STAR_TOTAL;
        float radius = Math.min(starWidth, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STAR_TOTAL; i++) {
            float cx = starWidth * i + starWidth / 2f;
            float cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            // Only whole stars are drawn: a rating of 2.5 rounds to 3 full stars, where the real
            // bar can show a half star.
            canvas.drawPath(star, i < Math.round(rating) ? fullPaint : emptyPaint);
        }
    }
}
