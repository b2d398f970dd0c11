/*
 * Renders material items with name, code, a brand/spec/model line, a usable-quantity line, a
 * picture and an AddWidget counter. The type set by setType chooses the wording of the quantity
 * line. The count listener given at construction is bound into every row's AddWidget, so add and
 * subtract clicks reach the caller with that row's item.
 */
package com.taldabex.commonlib.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.bean.MaterielItem;
import com.taldabex.commonlib.order.widget.AddWidget;

import picture.GlideImageEngine;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class MaterielItemAdapter extends BaseQuickAdapter<MaterielItem, BaseViewHolder> {
    private AddWidget.OnCountChangeListener addListener;
    /**
     * Defaults to 0, which takes the receivable-count wording.
     */
    private int type;

    public MaterielItemAdapter(@Nullable List<MaterielItem> data, AddWidget.OnCountChangeListener clickListener) {
        super(R.layout.common_item_materiel, data);
        this.addListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, MaterielItem item) {
        helper.setText(R.id.tv_name, item.getMaterielName());
        helper.setText(R.id.tv_code, item.getMaterielNo());
        // Each part is appended only when non-empty; brand and spec get a trailing space, so brand
        // X plus model Y gives "品牌:X 型号:Y".
        StringBuilder builder=new StringBuilder();
        if(!TextUtils.isEmpty(item.getBrand())){
            builder.append("品牌:").append(item.getBrand()).append(" ");
        }
        if(!TextUtils.isEmpty(item.getSpecifications())){
            builder.append("规格:").append(item.getSpecifications()).append(" ");
        }

        if(!TextUtils.isEmpty(item.getModel())){
            builder.append("型号:").append(item.getModel());
        }
        helper.setText(R.id.tv_desc,builder.toString());

        // type 2 shows the stock count, any other type the receivable count
        if (type == 2) {
            // Both strings are format templates filled with the usable number.
            helper.setText(R.id.tv_materiel_total, String.format(StringUtils.getString(R.string.common_materiel_stock_count), item.getUsableNum() ));
        } else {
            helper.setText(R.id.tv_materiel_total, String.format(StringUtils.getString(R.string.common_materiel_receive_count),  item.getUsableNum() ));
        }

        ImageView iv_picture = helper.getView(R.id.iv_materiel);
        // An empty picture URL falls back to the bundled default icon; otherwise the image is
        // loaded from the URL.
        if (item.getPicUrl().isEmpty()) {
            iv_picture.setImageResource(R.drawable.common_icon_materiel_default);
        } else {
            GlideImageEngine.getInstance().loadImage(helper.itemView.getContext(), item.getPicUrl(), iv_picture);
        }

        AddWidget addWidget = helper.getView(R.id.add_widget);
        // Rebinding on every convert reloads the widget's count from this item, so a recycled
        // widget shows this item's selection, not the previous row's.
        addWidget.bindItem(addListener, item);

    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void refreshItems(List<MaterielItem> items) {
        setList(items);
        notifyDataSetChanged();
    }
}
