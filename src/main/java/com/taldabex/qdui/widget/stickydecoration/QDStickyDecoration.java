package com.taldabex.qdui.widget.stickydecoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for a vertical list: each run of items with the same group name gets a header
 * above its first item, and the header of the group at the top of the list stays pinned until the
 * next group's header pushes it out. Items whose group name is null get no header. Items inside a
 * group are separated by a divider of the divide height.
 * <p>
 * Built with {@code QDStickyDecoration.Builder.init(listener)...build()}.
 */
public class QDStickyDecoration extends RecyclerView.ItemDecoration {

    /** Gives the group name of the item at a position, or null for none. */
    public interface GroupListener {
        String getGroupName(int position);
    }

    private final GroupListener groupListener;
    private final int groupHeight;
    private final int groupBackground;
    private final int groupTextColor;
    private final int textSideMargin;
    private final int divideHeight;
    private final int divideColor;
    private final Paint groupPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividePaint = new Paint();

    private QDStickyDecoration(Builder builder) {
        groupListener = builder.groupListener;
        groupHeight = builder.groupHeight;
        groupBackground = builder.groupBackground;
        groupTextColor = builder.groupTextColor;
        textSideMargin = builder.textSideMargin;
        divideHeight = builder.divideHeight;
        divideColor = builder.divideColor;
        groupPaint.setColor(groupBackground);
        textPaint.setColor(groupTextColor);
        textPaint.setTextSize(builder.groupTextSize);
        dividePaint.setColor(divideColor);
    }

    private String groupName(int position) {
        return groupListener == null ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = groupName(position);
        return name != null && !name.equals(groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || groupName(position) == null) {
            return;
        }
        outRect.top = isFirstInGroup(position) ? groupHeight : divideHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divideHeight <= 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || groupName(position) == null || isFirstInGroup(position)) {
                continue;
            }
            c.drawRect(left, child.getTop() - divideHeight, right, child.getTop(), dividePaint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = groupName(position);
            if (name == null || (i != 0 && !isFirstInGroup(position))) {
                continue;
            }
            // The top child's header is pinned to the top; any other header sits above its item.
            float bottom = i == 0 ? Math.max(groupHeight, child.getTop()) : child.getTop();
            if (position + 1 < itemCount && !name.equals(groupName(position + 1)) && child.getBottom() < bottom) {
                // The last item of this group is leaving: the next header pushes this one up.
                bottom = child.getBottom();
            }
            float top = bottom - groupHeight;
            c.drawRect(left, top, right, bottom, groupPaint);
            float baseline = top + groupHeight / 2f - (fm.ascent + fm.descent) / 2f;
            c.drawText(name, left + textSideMargin, baseline, textPaint);
        }
    }

    public static class Builder {
        private final GroupListener groupListener;
        private int groupHeight = dp(30);
        private int groupBackground = 0xFFF5F5F5;
        private int groupTextColor = 0xFF666666;
        private float groupTextSize = sp(14);
        private int textSideMargin = dp(16);
        private int divideHeight = 1;
        private int divideColor = 0xFFEEEEEE;

        private Builder(GroupListener groupListener) {
            this.groupListener = groupListener;
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        /** Header background colour (a colour value, not a resource). */
        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        /** Header text colour (a colour value, not a resource). */
        public Builder setGroupTextColor(int color) {
            groupTextColor = color;
            return this;
        }

        /** Height in pixels of the divider between items of one group; 0 for none. */
        public Builder setDivideHeight(int height) {
            divideHeight = height;
            return this;
        }

        public QDStickyDecoration build() {
            return new QDStickyDecoration(this);
        }

        private static int dp(float value) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            return Math.round(value * dm.density);
        }

        private static float sp(float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics());
        }
    }
}
