/*
 * Shows bills as a three-level expandable list: year rows, month rows and single bill rows. The
 * constructor registers one provider per level. getItemType maps each node's class to a view type,
 * and that view type picks which provider draws the row.
 */
package com.taldabex.property.main.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.taldabex.property.main.bean.Bill;
import com.taldabex.property.main.bean.BillYearBean;
import com.taldabex.property.main.bean.MonthBill;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClientBillAdapter extends BaseNodeAdapter {
    /**
     * Passed along with an expand or collapse so that the year row gets a partial refresh, and its
     * arrow animates instead of the whole row being rebound.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public ClientBillAdapter() {
        super();
        addNodeProvider(new ClientBillFirstProvider());
        addNodeProvider(new ClientBillSecondProvider());
        addNodeProvider(new ClientBillThirdProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof BillYearBean) {
            return 1;
        } else if (node instanceof MonthBill) {
            return 2;
        } else if (node instanceof Bill) {
            return 3;
        }
        // A node of any other class gets -1, which none of the three registered providers returns.
        return -1;
    }
}
