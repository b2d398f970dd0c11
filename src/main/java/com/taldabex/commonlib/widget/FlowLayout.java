/*
 * Arranges children left to right, wrapping to a new row when the next child plus its margins
 * would pass the width inside the padding, and can shift each row to the center or the end.
 * onMeasure sums the row heights and takes the widest row to size the view. onLayout repeats the
 * same row split using the measured child sizes, then places each row below the previous one. Both
 * passes skip GONE children and count each child's margins, which is why every child gets
 * MarginLayoutParams. rows, rowHeights and rowWidths are rebuilt on each layout and hold one entry
 * per row at the same index.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局 ,可支持居中或靠右对齐,比如标签流
 */
public class FlowLayout extends ViewGroup {
    @SuppressWarnings("unused")
    private static final String TAG = "FlowLayout";
    /**
     * Values for setGravity: GRAVITY_NONE starts each row at the left padding, and the other two
     * shift each row by its leftover width.
     */
    public static final int GRAVITY_NONE=-1;
    public static final int GRAVITY_CENTER=0;
    public static final int GRAVITY_END=1;
    //每行View的集合
    public List<List<View>> rows = new ArrayList<>();
    //每行高度集合
    public List<Integer> rowHeights = new ArrayList<>();
    //每行宽度集合
    public List<Integer> rowWidths = new ArrayList<>();
    //当前行的View集合
    private List<View> currentRow = new ArrayList<>();
    //每行对齐方式
    private int gravity=GRAVITY_NONE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Children inflated from XML get margin-aware params, which the casts in onMeasure and
     * onLayout depend on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children added without params default to wrap_content with zero margins.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //重置所有参数
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();
        // This is the full view width, padding included. The wrap test and the gravity offsets
        // below subtract padding from it.
        int layoutWidth=getWidth();
        int rowHeight = 0;
        int rowWidth = 0;
        int size=getChildCount();
        // First pass groups visible children into rows. A row is committed to the three lists only
        // when a child does not fit, so the last open row is added after the loop.
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cWidth = child.getMeasuredWidth();
                int cHeight = child.getMeasuredHeight();
                /* 如果需要换行 */
                if (cWidth + rowWidth + lp.leftMargin + lp.rightMargin > layoutWidth - getPaddingLeft() - getPaddingRight()) {
             /* 记录当前行的高度，以便下一行确定y坐标 */
                    rowHeights.add(rowHeight);
                    /* 记录当前行的Views */
                    rows.add(currentRow);
              /* 记录当前行的宽度，以便确定对齐方式*/
                    rowWidths.add(rowWidth);
                    /* 重置行的宽高 */
                    rowWidth = 0;
                    // The child that did not fit opens the new row, so its margin-box height
                    // becomes the row height and its width is added just below for both branches.
                    // If even the first visible child is too wide, an empty row of width and
                    // height 0 is committed before it; it places nothing and adds no height.
                    rowHeight = lp.topMargin + cHeight + lp.bottomMargin;
                    /*重置存储容器*/
                    currentRow=new ArrayList<>();
                } else {
                    rowHeight = Math.max(rowHeight, cHeight + lp.topMargin
                            + lp.bottomMargin);
                }
                rowWidth += cWidth + lp.leftMargin + lp.rightMargin;
                currentRow.add(child);
            }
        }
           /*记录最后一行高度与宽度*/
            rowHeights.add(rowHeight);
            // These lines run unconditionally, so with no visible children the lists still hold
            // one empty row of width and height 0.
            rowWidths.add(rowWidth);
            rows.add(currentRow);
        //计算对期开始位置
        int left=getPaddingLeft();
        int top=getPaddingTop();

        // Second pass: top advances by each row's height, and left restarts for each row at its
        // gravity offset.
        int rowCount = rows.size();
        /*对齐View*/
        for (int i = 0; i < rowCount; i++) {
            /* 当前行的views和高度 */
            currentRow = rows.get(i);
            rowHeight = rowHeights.get(i);
            rowWidth=rowWidths.get(i);
            //如果需要对齐，则计算对齐开始位置
            if(gravity!=-1){
                // rowWidth includes the horizontal margins of the row's children, so the offsets
                // center or right-align the margin boxes.
                switch (gravity){
                    case GRAVITY_END:
                        // For example, width 300, row 200 and right padding 10 give left = 300 -
                        // 200 - 10 = 90.
                        left=layoutWidth-rowWidth-getPaddingRight();
                        break;
                    case GRAVITY_CENTER:
                        // For example, width 300, row 200 and padding 10 on each side give
                        // left = 40 + 10 = 50.
                        left=(layoutWidth-getPaddingLeft()-getPaddingRight()-rowWidth)/2+getPaddingLeft();
                        break;
                }
            }else {
                //不对齐，放置到padding开始位置
                left=getPaddingLeft();
            }
            /*遍历每个view进行对齐*/
            for (int j = 0; j < currentRow.size(); j++) {
                View child = currentRow.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                // The child starts leftMargin past left and topMargin below the row top, and left
                // then moves past the child's whole margin box.
                int leftTop = left + lp.leftMargin;
                int topTop = top + lp.topMargin;
                int rightTop = leftTop + child.getMeasuredWidth();
                int bottomTop = topTop + child.getMeasuredHeight();
                child.layout(leftTop, topTop,rightTop,bottomTop);
                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            // Rows stack by their tallest margin box, and shorter children stay aligned to the row
            // top.
            top+=rowHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width limit drives wrapping, and sizeWidth is used as that limit whatever its
        // mode. Under UNSPECIFIED with a size of 0, every visible child starts a new row.
        int sizeWidth=MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth=MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight=MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight=MeasureSpec.getMode(heightMeasureSpec);
   /*宽度具体值为测量值与Padding,高度为内容高度*/
        int width = 0;
        int height = 0;
  /*child数量*/
        int size=getChildCount();
        /* 记录每一行的宽度，width不断取最大宽度 */
        int rowWidth = 0;
        /* 记录每一行的高度，height不断累加高度 */
        int rowHeight = 0;
        // For example, a limit of 200 inside the padding and three visible children 80 wide
        // including margins gives rows of 160 and 80, so the content width is 160 and the height
        // is the sum of both row heights.
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            /* 测量每一个child的宽和高 */
            if (child.getVisibility() == View.GONE) {
                /* 本次循环，如果是最后一个View，需要处理上一行和本行数据 ，因为后面没有新行了*/
                if (i == size - 1) {
                    // A GONE last child must still close the open row, because continue skips the
                    // normal close at the end of the loop body.
                    width = Math.max(rowWidth, width);
                    height += rowHeight;
                }
                /* 跳过Gone的View*/
                continue;
            }
            /*父亲会测量子View大小*/
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            /* 得到child的lp */
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            /* 当前child占的宽度即占据布局宽度 */
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            /* 当前child占的高度 */
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;
            // Unlike onLayout, the child that overflows starts the new row with its own width and
            // height directly.
            if (rowWidth + childWidth > sizeWidth - getPaddingLeft()- getPaddingRight()) {
                 /* 如果加入当前child，超出最大宽度，则将目前最大的宽度赋值给width，累加高度得到height，
                    然后开启新行  */
                width = Math.max(width, rowWidth);
                /*累加高度 */
                height += rowHeight;
                /* 重置我们的行宽和行高*/
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else
            /* 否则不换行，累加宽度，并比较取最大高度*/
            {
                rowWidth += childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            }
         /* 如果是最后一个View，需要处理上一行/列数据 */

            if (i == size - 1) {
                width = Math.max(rowWidth, width);
                height += rowHeight;
            }

        }
        // With no children, or only GONE ones, width and height stay 0 here and the view measures
        // to its padding alone.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        /*宽度具体值适配*/
        int finalW=modeWidth==MeasureSpec.EXACTLY?sizeWidth:width;
        int finalH=modeHeight==MeasureSpec.EXACTLY?sizeHeight:height;

        setMeasuredDimension(finalW,finalH);
    }

    /**
     * Takes effect on the next layout pass, since onLayout reads gravity when computing row
     * offsets.
     */
    public void setGravity(int mGravity) {
        this.gravity = mGravity;
    }
}
