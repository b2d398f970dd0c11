/*
 * Compound view that inflates common_view_step into itself and shows one of two drawables in its
 * iv_icon image, picked by a boolean flag. The flag and both drawables come from XML attributes
 * when the view is built, and each setter stores its value and then reapplies the choice through
 * updateIcon.
 */
package com.taldabex.commonlib.widget.step;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldabex.commonlib.R;

public class StepLayoutView extends LinearLayout {
    private Drawable selectImg;
    private Drawable unSelectImg;
    private boolean isSelectImg;

    private ImageView ivIcon;

    public StepLayoutView(Context context) {
        this(context, null);
    }

    public StepLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * isSelectImg is false when the attribute is absent; the TypedArray is recycled only after all
     * three reads.
     */
    public StepLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取你在xml为自定义属性配置的值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StepLayoutView);

        //init属性值
        selectImg = ta.getDrawable(R.styleable.StepLayoutView_selectImg);
        unSelectImg = ta.getDrawable(R.styleable.StepLayoutView_unSelectImg);
        isSelectImg = ta.getBoolean(R.styleable.StepLayoutView_isSelectImg,false);
        //释放TypedArray
        ta.recycle();
        //给自定义控件赋值
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this layout, so findViewById
        // finds iv_icon.
        inflater.inflate(R.layout.common_view_step, this);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        updateIcon();
    }

    /**
     * Goes straight to the superclass: no attributes are read, no layout is inflated and ivIcon is
     * not set.
     */
    public StepLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * If the drawable for the chosen state is null, the image currently shown is left unchanged.
     */
    private void updateIcon() {
        if (isSelectImg) {
            if (selectImg != null) {
                ivIcon.setImageDrawable(selectImg);
            }
        } else {
            if (unSelectImg != null) {
                ivIcon.setImageDrawable(unSelectImg);
            }
        }

    }

    private void setSelectIcon(Drawable selectImg) {
        this.selectImg = selectImg;
        updateIcon();
    }

    private void setShowIsSelect(boolean showIsSelect) {
        isSelectImg = showIsSelect;
        updateIcon();
    }

    private void setUnSelectIcon(Drawable unSelectImg) {
        this.unSelectImg = unSelectImg;
        updateIcon();
    }

}
