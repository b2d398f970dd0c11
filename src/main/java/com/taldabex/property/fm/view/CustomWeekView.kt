/*
 * Draws one week row of a calendar: a filled circle behind the selected day, the day number, and a
 * small dot in the scheme colour under marked days. A stored month decides which days get text and
 * dots. It starts as the device's current month. onPreviewHook then resets it to the month of the
 * selected day and recomputes the circle radius from the cell size, before any drawing uses them.
 */
package com.taldabex.property.fm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.taldabex.property.fm.R
import foundation.platform.skin.resource.helper.SkinResourceManager
import foundation.platform.ui.util.DensityUtil

class CustomWeekView(context: Context) : WeekView(context) {

    /**
     * 自定义点击效果半径
     */
    private var mRadius: Int = 0
    /**
     * 自定义事件标记。
     */
    private val mPointPaint = Paint()

    /**
     * One-based month number (1–12). Days from any other month get no dot, and they get no text
     * unless selected.
     */
    private var currentMonth = 1

    private var mPointRadius = 0f

    init {
        mCurMonthTextPaint.isFakeBoldText = false

        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = 0xffff0000.toInt()

        mPointRadius = DensityUtil.dpToPx(context, 2f)

        // Calendar.MONTH is zero-based, so January gives 0 here; adding 1 makes it comparable with
        // calendar.month.
        currentMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1
    }

    /**
     * 绘制自定义标记物，位于日期文本下方，仅绘制当前月份的日期，使用 mPointPaint
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        mPointPaint.color = calendar.schemeColor
        // Filters out days that belong to a neighbouring month, such as the last days of the
        // previous month shown in the same week.
        if (calendar.month == currentMonth) {
            canvas.drawCircle(
                x + mItemWidth / 2f, y + mTextBaseLine + mSelectTextPaint.fontMetrics.bottom,
                mPointRadius,
                mPointPaint
            )
        }
    }

    /**
     * 绘制选中的日历
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日历
     * @return true 则绘制onDrawText   返回false 则不绘制onDrawText
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {

        // Integer division: a 45 px wide cell gives 22, not 22.5, and the result is converted to
        // float only at drawCircle.
        val cx = x + mItemWidth / 2
        val cy = y + (mTextBaseLine + mSelectTextPaint.fontMetrics.bottom) / 2

        // The colour is read from SkinResourceManager again on every selected-cell draw instead of
        // only once.
        mSelectedPaint.color = SkinResourceManager.getColor(context, R.color.qd_base_c8)
        canvas.drawCircle(cx.toFloat(), cy, mRadius.toFloat(), mSelectedPaint)
        return true
    }

    /**
     * 绘制日历文本
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param hasScheme   是否是标记日历
     * @param isSelected  是否选中
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2f
        // Shifts the text up by a sixth of the cell height: with mItemHeight 120 the baseline
        // moves 20 px above mTextBaseLine.
        val top = -mItemHeight / 6f

        // A selected day always shows its number, even when it falls outside currentMonth.
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(), cx,
                mTextBaseLine + top,
                mSelectTextPaint
            )
        } else if (calendar.month == currentMonth) {
            // Unselected days from other months reach neither branch, so they draw no number.
            canvas.drawText(
                calendar.day.toString(), cx,
                mTextBaseLine + top,
                mCurMonthTextPaint
            )
        }
    }

    override fun onPreviewHook() {
        // Integer arithmetic divides before multiplying: for a cell of 100 × 120, min is 100, 100
        // / 11 is 9, so the radius is 27.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 3

        // 以选中日期的月份作为当前月份
        for (calendar in mItems) {
            // If several items are selected, the last one wins. If none is, currentMonth keeps its
            // previous value.
            if (isSelected(calendar)) {
                currentMonth = calendar.month
            }
        }
    }
}
