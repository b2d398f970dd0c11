/*
 * Spaces list items by the divider's intrinsic size and paints the divider into that space.
 * getItemOffsets reserves the gap after every item, the last one included: below it in a vertical
 * list and to its right in a horizontal one. onDraw places the drawable just past each laid-out
 * child's bottom or right margin, and skips the adapter's last item. A null drawable turns off
 * both the gap and the drawing.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as the divider between the items of a list, inset by margin pixels at
 * both ends (left and right for a vertical list, top and bottom for a horizontal one). No divider
 * follows the last item.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    private final int orientation;

    private final int margin;

    public CustomDecoration(Context context, int orientation, @DrawableRes int drawableId, int margin) {
        // ContextCompat.getDrawable can return null, which both methods below check.
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.orientation = orientation;
        this.margin = margin;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // For example, with 5 items the child at adapter position 4 gets no divider.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The divider fills the last pixels of the space below the child. For example,
                // bottom 200, bottomMargin 8 and a divider 2 high give bounds from 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                // For example, width 1080, no padding and margin 30 give a divider from x 30 to
                // 1050.
                divider.setBounds(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                // The same layout turned sideways: it starts past the child's right margin and is
                // inset by margin at top and bottom.
                divider.setBounds(left, parent.getPaddingTop() + margin,
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - margin);
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
