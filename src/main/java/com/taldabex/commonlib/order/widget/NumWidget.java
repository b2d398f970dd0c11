/*
 * Standalone plus/minus counter holding its own integer, capped at 200 by clicks and reporting
 * each new value to an optional listener. It starts at 0 with minus button and label hidden;
 * setInitCount loads a starting value, getNum reads the current one and setData attaches the
 * listener. It inflates the same layout as the material counter.
 */
package com.taldabex.commonlib.order.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.taldabex.commonlib.R;

@SuppressLint("SetTextI18n")
public class NumWidget extends FrameLayout {

    private ImageView addView, minusView;
    private OnNumChangeListener listener;
    private TextView countView;
    /**
     * Current value, held only here and not tied to any item.
     */
    private int num;

    public NumWidget(@NonNull Context context) {
        this(context, null);
    }

    public NumWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_addwidget, this);
        addView = findViewById(R.id.iv_add);
        minusView = findViewById(R.id.iv_minus);
        countView = findViewById(R.id.tv_materiel_count);

        num = 0;
        minusView.setVisibility(View.INVISIBLE);
        countView.setVisibility(View.INVISIBLE);
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 200 the click only shows a toast and the value stays 200, so 200 is the
                // highest value clicks reach.
                if (num >= 200) {
                    ToastUtils.showShort("最大支持200");
                    return;
                }
                if (num == 0) {
                    minusView.setVisibility(VISIBLE);
                    countView.setVisibility(VISIBLE);
                }
                num++;
                countView.setText("" + num);
                if (listener != null) {
                    // Called with the value after the increment, e.g. 4 when going from 3 to 4.
                    listener.onAddClick(num);
                }
            }
        });
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the controls hide as the value drops to 0.
                if (num == 1) {
                    minusView.setVisibility(View.INVISIBLE);
                    countView.setVisibility(View.INVISIBLE);
                }
                num--;
                countView.setText("" + num);
                if (listener != null) {
                    // Receives the value after the decrement.
                    listener.onSubClick(num);
                }
            }
        });
    }

    /**
     * Sets the value without notifying the listener; a zero hides the minus button and label.
     */
    public void setInitCount(int count) {
        this.num = count;
        if (num == 0) {
            minusView.setVisibility(View.INVISIBLE);
            countView.setVisibility(View.INVISIBLE);
        } else {
            minusView.setVisibility(VISIBLE);
            countView.setVisibility(VISIBLE);
            countView.setText("" + num);
        }
    }

    public int getNum() {
        return num;
    }

    /**
     * Only stores the listener; nothing fires on attach.
     */
    public void setData(OnNumChangeListener listener) {
        this.listener = listener;
    }


    public interface OnNumChangeListener {
        void onSubClick(int count);
        void onAddClick(int count);

    }
}
