/*
 * Gives RecyclerView items half of a dp spacing on each inner side. Neighbours end up one full
 * spacing apart, while the first item's left edge and the last item's right edge stay flush.
 */
package com.taldabex.commonlib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    /*
     * @param space 间距（dp）
     */
    public HorizontalItemDecoration(int space, Context mContext) {
        this.spacing = dp2px(space, mContext);
    }

    public int dp2px(float value, Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8 px.
        int px = (int) (value * dm.density + 0.5f);
        return px;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        //计算这个child 左右的间距是首尾还是中间的
        int size = parent.getAdapter().getItemCount() - 1;
        if (position == 0) {
            //首部左侧不留间距，右侧留出一半间距
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else if (position == size) {
            //尾部左侧留出一半间距，右侧不留间距
            outRect.left = spacing / 2;
            outRect.right = 0;
        } else {
            //中间左右均勻分配间距
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
    }
}
