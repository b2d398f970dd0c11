/*
 * Draws the leaf rows (type 3), one per Bill. It fills in the fee item name, the receivable and
 * arrears amounts and the bill date from the Bill's getters. It adds no click handling of its own.
 */
package com.taldabex.property.main.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldabex.property.main.R;
import com.taldabex.property.main.bean.Bill;

import org.jetbrains.annotations.NotNull;

public class ClientBillThirdProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qd_main_bill_item_three;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        Bill item = ((Bill) data);
        helper.setText(R.id.tv_fee_text, item.getFeeItemName());
        // The amounts are set as the getters return them, with no formatting here.
        helper.setText(R.id.tv_get_value,item.getReceivablePrice());
        helper.setText(R.id.tv_arrears_value,item.getArrearsPrice());
        helper.setText(R.id.tv_date,item.getBillDate());
    }
}
