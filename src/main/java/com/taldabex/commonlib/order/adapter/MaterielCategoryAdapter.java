/*
 * Renders top-level material categories, highlighting one checked row and showing a count badge
 * per category. Callers drive it through three setters: setChecked picks the highlighted position,
 * setBadges replaces the badge map and refreshCategories replaces the list. Each setter redraws
 * every row.
 */
package com.taldabex.commonlib.order.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.bean.OrderMaterielBean;

import com.blankj.utilcode.util.ColorUtils;

import java.util.HashMap;
import java.util.List;

public class MaterielCategoryAdapter extends BaseQuickAdapter<OrderMaterielBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * until setChecked is called.
     */
    private int checkedPosition;
    /**
     * Badge counts keyed by top category id; a category missing from the map or mapped to zero or
     * less shows no badge.
     */
    private HashMap<String, Integer> badgeCounts = new HashMap<>();

    public MaterielCategoryAdapter(@Nullable List<OrderMaterielBean> data) {
        super(R.layout.common_item_materiel_category, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderMaterielBean item) {
        helper.getView(R.id.fl_category).setTag(item.getTopCategoryName());
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getTopCategoryName());

        // Both branches set background, bold and colour, since a recycled holder keeps whatever
        // styling the previous row gave it.
        if (helper.getAdapterPosition() == checkedPosition) {
            helper.setBackgroundColor(R.id.fl_category, ColorUtils.getColor(R.color.qd_base_c2));
            tv_name.getPaint().setFakeBoldText(true);

            tv_name.setTextColor(ColorUtils.getColor(R.color.qd_base_c3));

        } else {
            helper.setBackgroundColor(R.id.fl_category, ColorUtils.getColor(R.color.qd_base_c7));
            tv_name.getPaint().setFakeBoldText(false);
            tv_name.setTextColor(ColorUtils.getColor(R.color.qd_base_c5));
        }
        // Example: with {"5": 3}, the row whose id is "5" shows "3", while an entry of 0 hides the
        // badge.
        if (badgeCounts.containsKey(item.getTopCategoryId())
                && badgeCounts.get(item.getTopCategoryId()) > 0) {
            helper.setVisible(R.id.tv_count, true).setText(R.id.tv_count, String.valueOf(badgeCounts.get(item.getTopCategoryId())));
        } else {
            helper.setVisible(R.id.tv_count, false);
        }
    }

    public void setBadges(HashMap<String, Integer> badgeCounts) {
        // The caller's map is kept by reference, so its later changes show on the next redraw.
        this.badgeCounts = badgeCounts;
        notifyDataSetChanged();
    }

    public void refreshCategories(List<OrderMaterielBean> categories) {
        setList(categories);
        notifyDataSetChanged();
    }

    public void setChecked(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

}
