/*
 * Draws each day cell of a month grid for the calendar library. Each cell shows the day number
 * raised above the text baseline, a filled circle behind the selected day and a small dot under
 * the number for days with a scheme. onPreviewHook sizes the selection radius from the cell size,
 * so it must run before the draw hooks.
 */
package com.taldabex.property.em.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import foundation.platform.skin.resource.helper.SkinResourceManager
import app.core.ui.util.DensityUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.taldabex.property.em.R
import kotlin.math.min

class CustomMonthView(context: Context):MonthView(context) {
    /**
     * Dot paint. Its red default is replaced by each day's scheme colour in onDrawScheme.
     */
    private val mPointPaint = Paint();
    private var mRadius = 0;
    private var mPointRadius = 0f;

    init {
        mCurMonthTextPaint.isFakeBoldText = false
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = Color.RED
        mPointRadius = DensityUtils.dip2px(context, 2f)
        mSelectedPaint.color = SkinResourceManager.getColor(context, R.color.qd_base_c8);
    }
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        mPointPaint.color = calendar.schemeColor
        canvas.drawCircle(
                x + mItemWidth / 2f,
                y + mTextBaseLine + mSelectTextPaint.fontMetrics.bottom,
                mPointRadius, mPointPaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x+mItemWidth/2f
        val cy = y+(mTextBaseLine+mSelectTextPaint.fontMetrics.bottom)/2
        /*设置画笔*/
        mSelectedPaint.color = SkinResourceManager.getColor(context, R.color.qd_base_c8);
        //绘制主题背景
        canvas.drawCircle(cx, cy, mRadius.toFloat(), mSelectedPaint)
        return true
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2f
        // Raises the number by a sixth of the cell height, for example 20 px in a 120 px cell.
        val cy = y - mItemHeight/6f
        if (isSelected) {
            canvas.drawText(calendar.day.toString(),
                    cx,
                    mTextBaseLine + cy,
                    mSelectTextPaint)
        } else {
            canvas.drawText(calendar.day.toString(),
                    cx,
                    mTextBaseLine + cy,
                    mCurMonthTextPaint)

        }

    }

    override fun onPreviewHook() {
        // Integer division truncates before the multiply: a 100 by 120 cell gives 100 / 11 = 9,
        // times 3, a radius of 27.
        mRadius = min(mItemWidth, mItemHeight) / 11 * 3
    }
}
