/*
 * Draws one calendar week row. Day numbers and scheme dots appear only for days in a tracked
 * month, and a filled circle marks the selected day. The tracked month starts as the device's
 * current month. onPreviewHook switches it to the month of a selected day in the row and also
 * sizes the selection radius, so it must run before the draw hooks. The week hooks get no y
 * argument, so the bare y used here is the view's own y property.
 */
package com.taldabex.property.em.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import foundation.platform.skin.resource.helper.SkinResourceManager
import app.core.ui.util.DensityUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.taldabex.property.em.R

class CustomWeekView(context: Context) : WeekView(context) {
    private val mPointPaint = Paint();
    private var mRadius = 0;
    private var mPointRadius = 0f;
    private var currentMonth = 1;


    init {
        mCurMonthTextPaint.isFakeBoldText = false
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = Color.RED
        mPointRadius = DensityUtils.dip2px(context, 2f)
        val c = java.util.Calendar.getInstance()
        // java.util.Calendar.MONTH counts from zero, and adding one makes it match calendar.month.
        currentMonth = c.get(java.util.Calendar.MONTH)+1;
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        mPointPaint.color = calendar.schemeColor
        // The dot for a scheme day in another month is skipped.
        if(calendar.month == currentMonth){
            canvas.drawCircle(x + mItemWidth / 2f, y + mTextBaseLine + mSelectTextPaint.fontMetrics.bottom, mPointRadius, mPointPaint)
        }
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        //获取需要绘制处圆的中心坐标
        val cx =  x + mItemWidth / 2
        val cy =  y + (mTextBaseLine + mSelectTextPaint.fontMetrics.bottom)/2

        /*设置画笔*/
        mSelectedPaint.color = SkinResourceManager.getColor(context, R.color.qd_base_c8);
        //绘制主题背景
        canvas.drawCircle(cx.toFloat(), cy, mRadius.toFloat(), mSelectedPaint)

        return true
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2f
        val cy = - mItemHeight/6f
        if (isSelected) {
            canvas.drawText(calendar?.day.toString(),
                    cx,
                    mTextBaseLine + cy,
                    mSelectTextPaint)
        }else {
            // An unselected day from another month draws no number at all.
            if(calendar?.month == currentMonth){
                canvas.drawText(calendar?.day.toString(),
                        cx,
                        mTextBaseLine + cy,
                        mCurMonthTextPaint)
            }
        }
    }

    override fun onPreviewHook() {
        // This uses the same radius formula as the month view, for example min(100, 120) / 11 * 3
        // = 27.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 3
        // If more than one item counts as selected, the last one wins. If none does, the previous
        // month is kept.
        mItems.forEach {
            if (isSelected(it)){
                currentMonth = it.month
            }
        }
    }
}
