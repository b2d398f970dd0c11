/*
 * A signature pad view. Touch events build a Path, and each onDraw repaints an offscreen RGB_565
 * cache bitmap, sized in onMeasure, before copying it to the screen. The repaint fills a grey
 * background, then draws either a tilted, tiled watermark with an optional amount banner, or a
 * previously signed image loaded by setSignedFilePath, and finally the stroke path. setMask
 * supplies the watermark and amounts, and clear returns the view to the watermark mode with no
 * strokes. saveBitmap hands out the cache itself, so its content is whatever the last onDraw
 * produced.
 */
package com.taldabex.property.crm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.taldabex.property.crm.R;

import app.core.ui.util.DensityUtils;

import java.io.File;

/**
 * 描述:(签名组件<br/>
 * 用法:签名板<br/>
 */
@NBSInstrumented
public class CrmSignatureView extends View {
    private Path mPath;
    private Paint mPaint;
    /**
     * Last touch point; it is the starting point of the next curve segment appended to mPath.
     */
    private float cur_x, cur_y;
    /**
     * Offscreen image that every draw goes into through mCanvas; it is copied to the screen in
     * onDraw and returned by saveBitmap.
     */
    private Bitmap cacheBitmap = null;
    private Canvas mCanvas;
    // 标志是否触摸屏幕
    public boolean isTouched = false;

    private Paint mTextPaint;
    private int mTextSize;
    private int mWidth;
    private int mHeight;
    private String mWatermark;
    /**
     * Image decoded by setSignedFilePath; it is drawn at the origin in place of the watermark
     * while isSetBitmap is true.
     */
    private Bitmap signedBitmap;
    //是否有收费项内容 实收金额/应收金额
    private boolean charge;
    /**
     * Total and actual amounts shown as "actual/total元" in the banner; the banner is skipped when
     * the total is empty or equals "0.00".
     */
    private String mCountAll;
    private String mActCount;
    //标志位是否加载过签名的图片
    private boolean isSetBitmap;
    public CrmSignatureView(Context context) {
        super(context);
        init();
    }

    public CrmSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrmSignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors run this, so paints and the path exist before any measure, touch or
     * draw.
     */
    private void init() {
        // 一个Path对象代表的是一次绘图区域的不规则形状，当我们绘制同一图形样式的图形时，可以使用同一个Path对象，只需reset一下即可。
        mPath = new Path();
        initPaint();
        initTextPaint();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 3));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.BLACK);
    }

    private void initTextPaint() {
        mTextSize = DensityUtils.dp2px(getContext(), 15);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setFilterBitmap(true);
        mTextPaint.setColor(getResources().getColor(R.color.qd_base_c5));
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setTextSize(mTextSize);

    }

    /**
     * 清空画布(清除已签内容)
     */
    public void clear() {
        // Drops the strokes and the loaded image reference and returns to watermark mode; the next
        // draw repaints the background, so nothing old remains.
        mPath.reset();
        isSetBitmap = false;
        signedBitmap = null;
        isTouched = false;
        invalidate();
    }

    /**
     * Rebuilds the whole scene every call, because the background fill at the top wipes the
     * previous frame; the full path is therefore redrawn each time.
     */
    private void doDraw(Canvas canvas) {
        try {
            canvas.drawColor(getResources().getColor(R.color.qd_base_color_D8D8D8));
            float degrees = -30;

            String value = "====值是=====" + !isSetBitmap;
            if (!isSetBitmap) {
                canvas.save();
                // Rotating by -30 degrees about the origin tilts the rows; rows start at x =
                // -mHeight and run while y <= mWidth so the rotated grid still reaches the view's
                // corners.
                canvas.rotate(degrees);
                float xNext = 0;
                int yNext = mHeight / 10;
                float widthNext = mTextPaint.measureText(mWatermark);
                int count = 0;
                // Rows are mHeight/10 + 150 px apart, e.g. height 500 gives rows at y 50, 250,
                // 450. Odd rows shift by one text width and texts step by two widths, giving a
                // checkerboard. The widthNext > 0 test stops an endless row when the text has zero
                // width.
                while (yNext <= mWidth) {
                    xNext = -mHeight + (count % 2) * widthNext;
                    while (widthNext > 0 && xNext < mWidth) {
                        canvas.drawText(mWatermark, xNext, yNext, mTextPaint);
                        xNext += widthNext * 2;
                    }
                    yNext += mHeight / 10 + 150;
                    count++;
                }
                canvas.restore();

                // The banner appears only when charge is set and the total is present and nonzero;
                // it covers the top of the watermark.
                if (charge && !TextUtils.isEmpty(mCountAll) && !"0.00".equals(mCountAll)) {
                    int dhHeight = DensityUtils.dp2px(getContext(), 50);
                    Rect rect = new Rect(0, 0, mWidth, dhHeight);
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#FEEDE4"));
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(rect, paint);

                    Paint text = new Paint();
                    text.setColor(Color.parseColor("#FF3B30"));
                    text.setTextSize(DensityUtils.dp2px(getContext(), 14));
                    //设置样式
                    text.setStyle(Paint.Style.FILL);
                    text.setAntiAlias(true);//去锯齿
                    Paint.FontMetrics fontMetrics = text.getFontMetrics();
                    float top = fontMetrics.top;//为基线到字体上边框的距离
                    float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
                    float add = text.measureText("实付金额/应付金额： ");
                    // top is negative and bottom positive, so this centres the glyph box on the
                    // rect; e.g. centerY 75, top -30, bottom 8 gives 75 + 15 - 4 = 86.
                    int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
                    canvas.drawText("实付金额/应付金额： ", 25, baseLineY, text);


                    // The amount uses a larger 18dp size and starts right after the label at x =
                    // 25 + label width; its baseline is recomputed from the new metrics.
                    text.setTextSize(DensityUtils.dp2px(getContext(), 18));
                    Paint.FontMetrics fontMetrics1 = text.getFontMetrics();
                    float top1 = fontMetrics1.top;//为基线到字体上边框的距离
                    float bottom1 = fontMetrics1.bottom;//为基线到字体下边框的距离
                    int baseLineY1 = (int) (rect.centerY() - top1 / 2 - bottom1 / 2);//基线中间点的y轴计算公式
                    canvas.drawText(mActCount + "/" + mCountAll + "元", 25 + add, baseLineY1, text);

                }
            }else{//显示签名图片
                // The loaded signature is drawn unscaled at the top-left corner.
                if(signedBitmap != null && !signedBitmap.isRecycled()){
                    canvas.drawBitmap(signedBitmap, 0, 0, new Paint());
                }
            }

            // The path goes last in both modes, so new strokes lie over the watermark or the
            // loaded image.
            canvas.drawPath(mPath, mPaint);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rendering goes into the cache canvas, not the one passed in; the cache is then blitted
        // to the screen.
        doDraw(mCanvas);
        if (null != cacheBitmap && !cacheBitmap.isRecycled()) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The cache is made on the first measure and remade when a later non-zero size differs.
        // The first measure must give non-zero width and height, since createBitmap rejects zero.
        // RGB_565 has no alpha channel.
        if (null == mCanvas || (mWidth > 0 && mHeight > 0
                && (cacheBitmap.getWidth() != mWidth || cacheBitmap.getHeight() != mHeight))) {
            // Recycling here makes any bitmap earlier returned by saveBitmap unusable.
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
                cacheBitmap = null;
            }
            cacheBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            mCanvas = new Canvas(cacheBitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Set once on the first stroke; only clear() resets it.
                if(!isTouched){
                    isTouched = true;
                }
                // 记录当前点
                cur_x = x;
                cur_y = y;
                // A path representing a "broken line"
                mPath.moveTo(cur_x, cur_y);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // A path representing a "broken line"
                mPath.quadTo(cur_x, cur_y, x, y);
                cur_x = x;
                cur_y = y;
                break;
            }

        }
        // Every event, including UP, triggers a redraw; returning true keeps the MOVE events of
        // the gesture coming to this view.
        invalidate();
        return true;
    }

    /**
     * 保存签名
     *
     * @return 签名缓存图片
     */
    public Bitmap saveBitmap() {
        // Returns the live cache, not a copy, so later draws or a resize change or recycle it.
        return cacheBitmap;
    }

    /**
     * 设置水印内容
     *
     * @param watermark
     */
    public void setMask(boolean charge,final String watermark,String countAll,String actCount) {
        // Only stores the values, with no redraw; they take effect on the next draw.
        this.charge = charge;
        mWatermark = watermark;
        mCountAll = countAll;
        mActCount = actCount;
    }

    /**
     * 加载签名图片
     * @param signedFilePath
     */
    public void setSignedFilePath(String signedFilePath) {
        String s = "signedFilePath是否为空----" + !TextUtils.isEmpty(signedFilePath);
        // Nothing changes unless the path is non-empty and the file exists.
        if(!TextUtils.isEmpty(signedFilePath) && new File(signedFilePath).exists()){
            isSetBitmap = true;
            // A loaded signature counts as signed, like a touch. No redraw is requested here, so
            // it shows on the next draw.
            isTouched = true;
            if(signedBitmap != null && !signedBitmap.isRecycled()){
                signedBitmap.recycle();
                signedBitmap = null;
            }
            signedBitmap = NBSBitmapFactoryInstrumentation.decodeFile(signedFilePath);
        }
    }
}
