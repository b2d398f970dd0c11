package com.taldabex.property.fm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.taldabex.property.fm.R
import foundation.platform.skin.resource.helper.SkinResourceManager
import foundation.platform.ui.util.DensityUtil

/**
 * Month cell renderer: a filled circle behind the selected day, the day number over it, and a
 * small dot under the number on scheme days.
 */
class CustomMonthView(context: Context) : MonthView(context) {

    /**
     * 自定义点击效果半径
     */
    private var mRadius: Int = 0
    /**
     * 自定义事件标记。
     */
    private val mPointPaint = Paint()
    private var mPointRadius = 0f

    init {
        // Day numbers of the current month are drawn without fake bold.
        mCurMonthTextPaint.isFakeBoldText = false

        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        // Only a starting colour; onDrawScheme sets the scheme colour before every dot.
        mPointPaint.color = 0xffff0000.toInt()

        // The dot radius is 2dp converted to pixels, so it keeps the same size across screen
        // densities.
        mPointRadius = DensityUtil.dpToPx(context, 2f)

        mSelectedPaint.color = SkinResourceManager.getColor(context, R.color.qd_base_c8)
    }

    /**
     * 绘制自定义标记物，位于日期文本下方，使用mPointPaint
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // One paint is shared by all cells, so it must be recoloured before each draw, or a dot
        // takes the previous day's colour.
        mPointPaint.color = calendar.schemeColor
        // The dot sits at baseline plus font bottom. It is not lifted like the text in onDrawText,
        // so it falls just below the digits.
        canvas.drawCircle(
            x + mItemWidth / 2f, y + mTextBaseLine + mSelectTextPaint.fontMetrics.bottom,
            mPointRadius,
            mPointPaint
        )
    }

    /**
     * 绘制选中的日历
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日历
     * @return true 则绘制onDrawText   返回false 则不绘制onDrawText
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {

        val cx = x + mItemWidth / 2f
        val cy = y + (mTextBaseLine + mSelectTextPaint.fontMetrics.bottom) / 2

        // The colour is read again at draw time, not only in init.
        mSelectedPaint.color = SkinResourceManager.getColor(context, R.color.qd_base_c8)
        canvas.drawCircle(cx, cy, mRadius.toFloat(), mSelectedPaint)
        // true lets onDrawText run afterwards, so the number is painted on top of the circle.
        return true
    }

    /**
     * 绘制日历文本
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否是标记日历
     * @param isSelected  是否选中
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2f
        // The text is lifted by a sixth of the cell height: with a height of 60 px it moves up 10
        // px.
        val top = y - mItemHeight / 6f

        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(), cx,
                mTextBaseLine + top,
                mSelectTextPaint
            )
        } else {
            canvas.drawText(
                calendar.day.toString(), cx,
                mTextBaseLine + top,
                mCurMonthTextPaint
            )
        }
    }

    override fun onPreviewHook() {
        // Integer division comes first: min 100 gives 100 / 11 = 9, then 9 * 3 = 27 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 3
    }
}
