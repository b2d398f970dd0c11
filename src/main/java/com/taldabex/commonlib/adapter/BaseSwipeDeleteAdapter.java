/*
 * Adds swipe support to a RecyclerView adapter. When attached, it creates an ItemSlideHelper with
 * itself as the callback and registers it as an item touch listener; on detach it removes it. The
 * helper's questions are answered from the attached RecyclerView: the child under a touch point,
 * that child's view holder, and a horizontal range for each row.
 */
package com.taldabex.commonlib.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.widget.ItemSlideHelper;

public abstract class BaseSwipeDeleteAdapter extends RecyclerView.Adapter implements ItemSlideHelper.SlideCallback {
    public RecyclerView recyclerView;
    private ItemSlideHelper itemSlideHelper;
    @Override
    public View findTargetView(float x, float y) {
        return recyclerView.findChildViewUnder(x,y);
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return recyclerView.getChildViewHolder(childView);
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        if(holder.itemView instanceof LinearLayout){
            ViewGroup layout = (ViewGroup) holder.itemView;
            if(layout.getChildCount()==2){
                View deleteView = layout.getChildAt(1);
                return deleteView.getLayoutParams().width;
            }
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.itemSlideHelper = new ItemSlideHelper(recyclerView.getContext(), this);
        this.recyclerView.addOnItemTouchListener(itemSlideHelper);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (itemSlideHelper != null) {
            recyclerView.removeOnItemTouchListener(itemSlideHelper);
            itemSlideHelper = null;
        }
    }
}
