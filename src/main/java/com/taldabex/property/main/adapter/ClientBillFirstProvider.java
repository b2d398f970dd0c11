/*
 * Draws the year rows (type 1) and handles taps on them. A full bind sets the year title and snaps
 * the arrow to match the node's expanded state. A tap expands or collapses the row and passes
 * EXPAND_COLLAPSE_PAYLOAD. The partial bind that follows turns the arrow over 200 ms instead of
 * rebinding the row.
 */
package com.taldabex.property.main.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldabex.property.main.R;
import com.taldabex.property.main.bean.BillYearBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClientBillFirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must equal the value ClientBillAdapter.getItemType returns for BillYearBean, or year
        // rows never reach this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qd_main_bill_item_one;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        // The payload makes the three-argument convert run for this row, so only the arrow is
        // updated.
        adapter.expandOrCollapse(position, true , true, ClientBillAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        BillYearBean clientBillFirstNode = (BillYearBean) data;
        helper.setText(R.id.title,clientBillFirstNode.getYear());
        // Both states use the same up-arrow image, so the direction comes only from the rotation
        // that setArrowSpin applies.
        helper.setImageResource(R.id.iv,R.drawable.qd_main_vector_client_arrow_up);
        setArrowSpin(helper, data, false);


    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data, @NotNull List<?> payloads) {

        // Payloads of any other kind are skipped, so those partial refreshes leave the row
        // unchanged.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == ClientBillAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，使用动画
                setArrowSpin(helper, data, true);
            }
        }
    }
    /**
     * An expanded node shows the arrow at 0 degrees and a collapsed one at 180 degrees. When
     * animated, the arrow turns over 200 ms with deceleration. Otherwise it snaps at once, which
     * resets the angle on a reused row view.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        BillYearBean entity = (BillYearBean) data;
        ImageView view = helper.getView(R.id.iv);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(view)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                view.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(view)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180.0f)
                        .start();
            } else {
                view.setRotation(180f);
            }
        }
    }
}
