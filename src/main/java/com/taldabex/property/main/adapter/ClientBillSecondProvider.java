/*
 * Draws the month rows (type 2) and handles taps on them. The title is the month followed by the
 * resource text held in moth. The arrow image points up when the node is expanded and down
 * otherwise. A tap collapses an open month, or expands a closed one while collapsing the other
 * open nodes.
 */
package com.taldabex.property.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldabex.property.main.R;
import com.taldabex.property.main.bean.MonthBill;

import com.blankj.utilcode.util.Utils;

import org.jetbrains.annotations.NotNull;

public class ClientBillSecondProvider extends BaseNodeProvider {
    /**
     * Looked up once, through the application context, when the provider is created.
     */
    public String moth = Utils.getApp().getString(R.string.qd_main_room_month);

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qd_main_bill_item_two;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        MonthBill item = ((MonthBill) data);
        helper.setText(R.id.title, item.getMonth()+moth);
        if (item.isExpanded()) {
            helper.setImageResource(R.id.iv, R.drawable.qd_main_vector_client_arrow_up);
        } else {
            helper.setImageResource(R.id.iv, R.drawable.qd_main_vector_client_arrow_down);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        MonthBill entity = (MonthBill) data;
        if (entity.isExpanded()) {
            // Collapsing needs no payload, because the full rebind above picks the arrow image
            // from the node's new state.
            getAdapter().collapse(position);
        } else {
            // Expanding through expandAndCollapseOther also collapses the other expanded nodes.
            getAdapter().expandAndCollapseOther(position);
        }
    }
}
