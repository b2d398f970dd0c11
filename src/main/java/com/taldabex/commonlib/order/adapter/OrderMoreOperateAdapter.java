/*
 * Shows operation labels as plain text rows, one string per row; refreshOperates swaps in a new
 * list and redraws every row.
 */
package com.taldabex.commonlib.order.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldabex.commonlib.R;

import java.util.List;

public class OrderMoreOperateAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public OrderMoreOperateAdapter(@Nullable List<String> data) {
        super(R.layout.common_item_view_stick_header, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Row text comes straight from the string with no formatting.
        TextView tv_text=helper.getView(R.id.tv_text);
        tv_text.setText(item);
    }

    public void refreshOperates(List<String> operates) {
        setList(operates);
        notifyDataSetChanged();
    }
}
