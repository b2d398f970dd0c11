/*
 * A vertical index bar for picking a building. onDraw lays out an optional up arrow, one rounded
 * pill with a centred label for each entry of barArray, and an optional down arrow. It records the
 * centre of each of these items in mIndexPoints, from top to bottom. dispatchTouchEvent matches
 * the touch y against those recorded points, so hit-testing depends on the last draw. Touching an
 * arrow asks the listener to page; touching a label selects it, notifies the listener and shows it
 * in the optional TextView until the finger lifts.
 */
package com.taldabex.property.crm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.taldabex.property.crm.R;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:(楼栋号选择的sideBar)
 */
@NBSInstrumented
public class FloorSideBar extends View {

    /**
     * Pill corner radius; pills are 2 * (RADIUS + 15) = 70 px wide.
     */
    private static final float RADIUS = 20;

    private RectF mRect;
    private Paint mRectPaint;
    private Paint mBtnPaint;
    private Paint mNormalPaint;
    // 侧边栏显示的条目
    private List<String> barArray;
    private List<String> barTotalArray;
    /**
     * Index into barArray of the highlighted entry, or -1 for none; touching an arrow resets it to
     * -1.
     */
    private int choose = -1;
    private OnTouchBarChangedListener onTouchBarChangedListener;

    /**
     * Optional overlay that shows the label being touched; it is hidden on ACTION_UP.
     */
    private TextView mTextDialog;

    public interface OnTouchBarChangedListener {
        public void onTouchBarChanged(String s);
        public void onPageUp();
        public void onPageDown();
    }

    public FloorSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public FloorSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloorSideBar(Context context) {
        super(context);
        init(context);
    }
    /**
     * Rebuilt by each onDraw in the order up arrow (if drawTop), entries, down arrow (if
     * drawBottom); touch handling reads only the y values.
     */
    private List<Point> mIndexPoints = new ArrayList<Point>();
    private boolean drawTop = false ;
    private boolean drawBottom = false ;


    private void init(Context context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null) ;

        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setColor(getResources().getColor(R.color.qd_base_color_F0F4F7));
        mBtnPaint = new Paint() ;
        mBtnPaint.setAntiAlias(true);
        mBtnPaint.setColor(getResources().getColor(R.color.qd_base_color_F0F4F7));
        mNormalPaint = new Paint();
        mNormalPaint.setAntiAlias(true);
        mNormalPaint.setFakeBoldText(true);
        mNormalPaint.setTextSize(getResources().getDimension(R.dimen.qd_base_sp_10));
        mNormalPaint.setColor(getResources().getColor(R.color.qd_base_color_788596));
        mRect = new RectF(0,0,0,0);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();

        final OnTouchBarChangedListener onTouchBarChangedListener = this.onTouchBarChangedListener;

        // A point is hit when the touch y lies within this dimension above or below its centre.
        final float radiusTouch = getResources().getDimension(R.dimen.qd_base_px13);

        int c_index = -1;
        // The loop does not break, so when bands overlap the lowest matching point wins; e.g.
        // centres 100 and 110 with tolerance 13 and y = 105 give index 1.
        for (int c_i = 0; c_i < mIndexPoints.size(); c_i++) {
            int c_pointY = mIndexPoints.get(c_i).y ;
            if (y >= c_pointY - radiusTouch && y <= c_pointY + radiusTouch) {
                c_index = c_i ;
            }
        }

        switch (action) {
            // Lifting the finger only hides the overlay and keeps the selection. DOWN, MOVE and
            // every other action fall to default, so dragging updates the selection continuously.
            case MotionEvent.ACTION_UP:
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(GONE);
                }
                break;

            default:
                if (c_index != -1) {
                    // Point 0 is the up arrow when drawTop is set; otherwise it is the first
                    // entry.
                    if (c_index == 0) {
                        if (drawTop) {
                            choose = -1;
                            if (onTouchBarChangedListener != null) {
                                onTouchBarChangedListener.onPageUp();
                            }
                        } else {
                            choose = c_index;
                            if (onTouchBarChangedListener != null) {
                                onTouchBarChangedListener.onTouchBarChanged(barArray.get(c_index));
                            }
                            if (mTextDialog != null) {
                                mTextDialog.setText(barArray.get(c_index));
                                mTextDialog.setVisibility(VISIBLE);
                            }
                        }
                    } else {
                        if (drawTop) {
                            // Drops the up-arrow slot so c_index indexes barArray. E.g. with
                            // drawTop and 5 entries, point 6 becomes 5, which is >= size, so it
                            // means the down arrow.
                            c_index = c_index - 1  ;
                        }
                        if (c_index >= barArray.size()) {
                            choose = -1;
                            if (onTouchBarChangedListener != null) {
                                onTouchBarChangedListener.onPageDown();
                            }
                        } else {
                            choose = c_index;
                            if (onTouchBarChangedListener != null) {
                                onTouchBarChangedListener.onTouchBarChanged(barArray.get(c_index));
                            }
                            if (mTextDialog != null) {
                                mTextDialog.setText(barArray.get(c_index));
                                mTextDialog.setVisibility(VISIBLE);
                            }
                        }

                    }
                    // Redraws only when a point was hit, so the new highlight shows.
                    invalidate();
                }
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no entries the hit points are cleared, so touches are ignored.
        if(CollectionUtils.isEmpty(barArray)){
            mIndexPoints.clear();
            return;
        }

        mIndexPoints.clear();

        final int width = getWidth();

        final float beforeTopMargin = getResources().getDimension(R.dimen.qd_base_px8);
        final float heightForChar = getResources().getDimension(R.dimen.qd_base_px14) ;
        float yMargin =  getResources().getDimension(R.dimen.qd_base_px8);

        // 最上面点的初始x和 y坐标
        float pointX = (width / 2 - mNormalPaint.measureText(barArray.get(0)) / 2);

        float pointY = beforeTopMargin ;


        // The up arrow is decoded on every draw, even when not shown, because its height fixes
        // where the entries start. Arrows use pointX, derived from the first label's width.
        final Bitmap bmp = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.common_icon_up_arrow);
        final int rectHeight = bmp.getHeight() ;
        final int rectWidth = bmp.getWidth() ;
        if (drawTop) {
            canvas.drawBitmap(bmp, pointX, pointY, mBtnPaint);
            mIndexPoints.add(new Point((width - rectWidth) / 2, (int) (pointY + rectHeight / 2)));
        }

        // Entries start below the arrow height plus three margins whether or not the arrow is
        // drawn.
        pointY = pointY + rectHeight + yMargin * 3;
        final float startY = pointY;

        //绘制每个index的点
        for (int index = 0; index < barArray.size(); index++) {
            // 判断是否选中如果选中则先绘制为选中状态
            if (index == choose) {
                // The paints are shared across entries, so both branches set both colours;
                // otherwise the selected colours would spill onto the next entries.
                mRectPaint.setColor(getResources().getColor(R.color.qd_base_c1));
                mNormalPaint.setColor(getResources().getColor(R.color.white));
            } else {
                mRectPaint.setColor(getResources().getColor(R.color.qd_base_color_F0F4F7));
                mNormalPaint.setColor(getResources().getColor(R.color.qd_base_color_788596));
            }
            float textX = width / 2 - mNormalPaint.measureText(barArray.get(index)) / 2;
            // Baselines step by margin + character height; e.g. 8 and 14 put entry i at startY +
            // 22 * i.
            pointY = (yMargin + heightForChar) * index + startY;

            mRect.left =  width / 2 - RADIUS - 15;
            mRect.right = width / 2 + RADIUS + 15;
            // The pill is one character height tall and ends 8 px below the baseline.
            mRect.top = pointY - heightForChar + 8;
            mRect.bottom = pointY + 8;

            // The hit point sits at the vertical middle of the text cell, half a character height
            // above the baseline.
            mIndexPoints.add(new Point((int)pointX, (int)(pointY - heightForChar /2)));
            canvas.drawRoundRect(mRect,RADIUS,RADIUS,mRectPaint);
            canvas.drawText(barArray.get(index), textX, pointY, mNormalPaint);
        }

        if (drawBottom) {
            Bitmap bottom_btn = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.common_icon_down_arrow);
            final int btnHeight = bottom_btn.getHeight();
            final int btnWidth = bottom_btn.getWidth();
            // The down arrow goes two margins below the last entry's baseline, using pointY from
            // the final loop pass.
            pointY = pointY + yMargin * 2;
            canvas.drawBitmap(bottom_btn, pointX, pointY, mBtnPaint);
            mIndexPoints.add(new Point((width - btnWidth) / 2, (int) (pointY + btnHeight / 2)));
        }
    }

    /**
     * Replaces the list without resetting choose, so the old highlight index carries over to the
     * new entries.
     */
    public void setBarArray(List<String> dates) {
        this.barArray = dates;
        invalidate();
    }

    /**
     * 点击某一个 注意高亮可以单独进行处理
     * @param position
     * @param isBottom 判断是否是最下方的点击区域
     */
    public void setChoose(int position, boolean isBottom) {
        // Sets the highlight and always fires a paging callback: down when isBottom is true, up
        // otherwise.
        choose = position;
        if (isBottom) {
            if (onTouchBarChangedListener != null) {
                onTouchBarChangedListener.onPageDown();
            }

        } else {
            if (onTouchBarChangedListener != null) {
                onTouchBarChangedListener.onPageUp();
            }
        }
        // 重绘
        invalidate();
    }

    /**
     * Behaves the same as setBarArray.
     */
    public void setDrawBarArray(List<String> data) {
        this.barArray = data;
        invalidate();
    }

    public void setOnTouchBarChangedListener(
            OnTouchBarChangedListener onTouchBarChangedListener) {
        this.onTouchBarChangedListener = onTouchBarChangedListener;
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * Neither arrow setter redraws, but touch mapping uses the new value at once, so a redraw
     * should follow before the next touch.
     */
    public void setDrawTop(boolean drawTop) {
        this.drawTop = drawTop;
    }

    public void setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
    }
}
