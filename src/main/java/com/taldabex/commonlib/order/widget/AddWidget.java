/*
 * Plus/minus counter bound to one MaterielItem: it mirrors the item's selected count, writes each
 * change back into the item and then notifies the listener. bindItem must run before any click,
 * since both click handlers read the item. The minus button and count label are hidden while the
 * count is zero and shown once it is above zero.
 */
package com.taldabex.commonlib.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.bean.MaterielItem;

import lib.app.common.helper.OptionPopupHelper;
import com.blankj.utilcode.util.StringUtils;

public class AddWidget extends FrameLayout {

    private ImageView addView, minusView;
    private TextView countView;
    /**
     * Local copy of the item's selected count, reloaded on every bindItem.
     */
    private int count;
    private MaterielItem item;
    private OnCountChangeListener listener;

    public AddWidget(@NonNull Context context) {
        this(context, null);
    }

    public AddWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_addwidget, this);
        addView = findViewById(R.id.iv_add);
        minusView = findViewById(R.id.iv_minus);
        countView = findViewById(R.id.tv_materiel_count);
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // the selected count may not exceed the usable stock
                if (count >= item.getUsableNum()){
                    // With a usable number of 3, the third click reaches 3; a fourth only shows
                    // the popup and leaves the count unchanged.
                    OptionPopupHelper.INSTANCE.showText(StringUtils.getString(R.string.common_materiel_over_limit_stock));
                    return;
                }
                // Going from 0 to 1 reveals the minus button and label.
                if (count == 0) {
                    minusView.setVisibility(VISIBLE);
                    countView.setVisibility(VISIBLE);
                }
                count++;
                countView.setText("" + count);
                // The item is updated before the listener fires, so onAdd sees the new count.
                item.setSelectCount(count);
                if (listener != null) {
                    listener.onAdd(item);
                }

            }
        });
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping from 1 to 0 hides the minus button and label again, so no further
                // subtract is offered at zero.
                if (count == 1) {
                    minusView.setVisibility(View.INVISIBLE);
                    countView.setVisibility(View.INVISIBLE);
                }
                count--;
                countView.setText("" + count);
                // Same order as add: item first, then onSubtract.
                item.setSelectCount(count);
                if (listener != null) {
                    listener.onSubtract(item);
                }
            }
        });
    }

    public void bindItem(OnCountChangeListener listener, MaterielItem item) {
        this.item = item;
        this.listener = listener;
        count = item.getSelectCount();
        // At zero the label text is left untouched because it is hidden.
        if (count == 0) {
            minusView.setVisibility(View.INVISIBLE);
            countView.setVisibility(View.INVISIBLE);
        } else {
            minusView.setVisibility(VISIBLE);
            countView.setVisibility(VISIBLE);
            countView.setText("" + count);

        }
    }

    /**
     * Each callback receives the item after its select count has already changed.
     */
    public interface OnCountChangeListener {
        void onSubtract(MaterielItem item);

        void onAdd(MaterielItem item);

    }
}
