/*
 * Draws a rounded rectangle or circle with a blurred drop shadow and a solid or left-to-right
 * gradient fill, and installs it as a View background. Callers use the static apply helpers, which
 * configure a ShadowShapeBuilder, build the drawable, switch the view to a software layer and set
 * the drawable as background; applyPressedShadow also swaps the fill color on touch. setBounds
 * shrinks the drawing rectangle by the shadow radius and shifts it against the shadow offset so
 * the blur fits inside the view. draw then paints the shadow pass with shapePaint and the fill
 * with overlayPaint over the same rectangle.
 */
package app.commonlib.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowShapeDrawable extends Drawable {
    /**
     * Any shape value other than SHAPE_ROUND_RECT, not just SHAPE_OVAL, takes the circle branch in
     * draw.
     */
    public static final int SHAPE_ROUND_RECT = 1;
    public static final int SHAPE_OVAL = 2;

    private int shape;
    /**
     * shapePaint is itself transparent and carries the shadow layer; overlayPaint paints the fill.
     */
    private Paint shapePaint, overlayPaint;
    /**
     * Shared with the builder and, after setColors, with the caller's array; index 0 holds the
     * solid color or the gradient's start color.
     */
    private int[] colors;
    /**
     * Null until setBounds runs, so draw depends on the framework setting bounds first.
     */
    private RectF bounds;

    private int cornerRadius;
    private int shadowRadius;

    private int offsetX;
    private int offsetY;

    /**
     * 自定义shape 包括圆角的形状
     *
     * @param shape        {@link #shape}
     * @param colors       {@link #colors}
     * @param cornerRadius {@link #cornerRadius}
     * @param shadowColor  阴影颜色 应该有透明度
     * @param shadowRadius {@link #shadowRadius}
     * @param offsetX      {@link #offsetX}
     * @param offsetY      {@link #offsetY}
     */
    private ShadowShapeDrawable(int shape, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;

        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        shapePaint = new Paint();
        shapePaint.setColor(Color.TRANSPARENT);
        shapePaint.setAntiAlias(true);
        // The shadow is blurred by shadowRadius and displaced by the offsets, all in pixels.
        shapePaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
    }

    /**
     * 给View增加圆角阴影
     *
     * @param view         要设置阴影的View
     * @param cornerRadius 圆角大小 单位px
     * @param shadowRadius 阴影大小 单位px
     */
    public static void applyShadow(View view, int cornerRadius, int shadowRadius) {
        ShadowShapeDrawable drawable = new ShadowShapeDrawable.ShadowShapeBuilder()
                .setCornerRadius(cornerRadius).setShadowRadius(shadowRadius).build();
        // Paint shadow layers on shapes are drawn only by software rendering on older platform
        // levels, so each helper forces a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * 给View增加圆角阴影， 同时指定阴影颜色
     *
     * @param view         要设置阴影的View
     * @param cornerRadius 圆角大小 单位px
     * @param shadowColor  阴影颜色 应该是要求有透明度, 例如#4d000000
     * @param shadowRadius 阴影大小 单位px
     * @param offsetX      阴影偏x移量 单位px
     * @param offsetY      阴影偏y移量 单位px
     */
    public static void applyShadowWithColor(View view, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowShapeDrawable drawable = new ShadowShapeDrawable.ShadowShapeBuilder()
                .setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setOffsetX(offsetX).setOffsetY(offsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * 给View增加圆角阴影， 自定义背景色
     *
     * @param view         要设置阴影的View
     * @param bgColor      背景颜色
     * @param cornerRadius 圆角大小 单位px
     * @param shadowColor  阴影颜色 应该是要求有透明度, 例如#4d000000
     * @param shadowRadius 阴影大小 单位px
     * @param offsetX      阴影偏x移量 单位px
     * @param offsetY      阴影偏y移量 单位px
     */
    public static void applyShadowWithBackground(View view, int bgColor, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        // setBgColor writes into the builder's default one-element array, which gives a solid
        // fill.
        ShadowShapeDrawable drawable = new ShadowShapeDrawable.ShadowShapeBuilder()
                .setBgColor(bgColor).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setOffsetX(offsetX).setOffsetY(offsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * 自定义的Drawable，直接传递进行使用
     *
     * @param view     要设置阴影的View
     * @param drawable 要设置给View的drawable
     */
    public static void applyDrawable(View view, Drawable drawable) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * 给View增加圆角阴影， drawable的背景可指定为带梯度的
     *
     * @param view         要设置阴影的View
     * @param bgColors     梯度背景色 应该是个数组 {开始颜色，结束颜色} 例如[#F4CBFC, #E3B9FF] 注：梯度方向从左到右
     * @param cornerRadius 圆角大小 单位px
     * @param shadowColor  阴影颜色 应该是要求有透明度, 例如#4d000000
     * @param shadowRadius 阴影大小 单位px
     * @param offsetX      阴影偏x移量 单位px
     * @param offsetY      阴影偏y移量 单位px
     */
    public static void applyGradientShadow(View view, int[] bgColors, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        // The caller's array is stored as is; two or more entries give a gradient, exactly one
        // gives a solid fill.
        ShadowShapeDrawable drawable = new ShadowShapeDrawable.ShadowShapeBuilder()
                .setColors(bgColors).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setOffsetX(offsetX).setOffsetY(offsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * 给View增加圆角阴影，按下状态和正常状态下的不同背景颜色
     * 只支持纯色背景
     *
     * @param view         要设置阴影的View
     * @param normalColor  正常情况下背景颜色
     * @param pressedColor 按下时背景颜色
     * @param cornerRadius 圆角大小 单位px
     * @param shadowColor  阴影颜色 应该是要求有透明度, 例如#4d000000
     * @param shadowRadius 阴影大小 单位px
     * @param offsetX      阴影偏x移量 单位px
     * @param offsetY      阴影偏y移量 单位px
     */
    public static void applyPressedShadow(View view, int normalColor, int pressedColor,
                                          int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        // Starts with normalColor; the touch listener below writes the pressed and normal colors
        // into colors[0] of this same drawable.
        ShadowShapeDrawable drawable = new ShadowShapeDrawable.ShadowShapeBuilder()
                .setBgColor(normalColor).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setOffsetX(offsetX).setOffsetY(offsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN switches to pressedColor and UP or CANCEL switch back; other
                // actions, such as MOVE, leave the color unchanged.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        drawable.setColor(pressedColor);
                        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        ViewCompat.setBackground(v, drawable);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        drawable.setColor(normalColor);
                        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        ViewCompat.setBackground(v, drawable);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view still handles it, for
                // example as a click.
                return false;
            }
        });
    }

    public void setColor(int color) {
        // Overwrites entry 0 in place without invalidating; with a gradient it changes the start
        // color, and because the array is not copied, the change also shows in any array passed to
        // setColors.
        this.colors[0] = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (colors != null) {
            // Any length other than one takes the gradient branch, so colors must then hold at
            // least two entries, since LinearGradient rejects fewer.
            if (colors.length == 1) {
                overlayPaint.setColor(colors[0]);
            } else {
                // Both endpoints share one y, so the gradient runs horizontally from bounds.left
                // to bounds.right; it is rebuilt on every draw.
                overlayPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2f,
                        bounds.right, bounds.height() / 2f, colors, null, Shader.TileMode.CLAMP));
            }
        }
        if (shape == SHAPE_ROUND_RECT) {
            // cornerRadius serves as both the x and the y radius; the shadow pass is drawn first
            // so the fill covers it.
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shapePaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, overlayPaint);
        } else {
            // The circle's diameter is the smaller side of bounds, centered in it; a 164 by 64
            // rectangle gives radius 32.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, shapePaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, overlayPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only shapePaint, so they change the shadow pass and not
        // the fill.
        shapePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the colors.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Example: bounds 0,0,200,100 with shadowRadius 18, offsetX 0 and offsetY 4 give RectF(18,
        // 14, 182, 78); the shadow, shifted down by 4, covers 18 to 82 vertically, and its
        // 18-pixel blur reaches the view's edges.
        bounds = new RectF(left + shadowRadius - offsetX,
                top + shadowRadius - offsetY,
                right - shadowRadius - offsetX,
                bottom - shadowRadius - offsetY);
    }

    /**
     * Mutable builder; each setter returns this, and build passes the current colors array by
     * reference instead of copying it.
     */
    public static class ShadowShapeBuilder {
        private int shape;
        private int cornerRadius;

        private int[] colors;
        private int shadowColor;
        private int shadowRadius;

        private int offsetX;
        private int offsetY;

        public ShadowShapeBuilder() {
            // Defaults: rounded rectangle, 12 px corners, 18 px shadow radius, no offset and a
            // single transparent fill entry.
            shape = SHAPE_ROUND_RECT;
            cornerRadius = 12;
            shadowColor = Color.parseColor("#4d000000");
            shadowRadius = 18;
            offsetX = 0;
            offsetY = 0;
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        public ShadowShapeDrawable build() {
            return new ShadowShapeDrawable(shape, colors, cornerRadius,
                    shadowColor, shadowRadius, offsetX, offsetY);
        }

        public ShadowShapeBuilder setBgColor(int bgColor) {
            // Writes into whichever array is current, so calling it after setColors overwrites the
            // first entry of the caller's array.
            colors[0] = bgColor;
            return this;
        }

        public ShadowShapeBuilder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public ShadowShapeBuilder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public ShadowShapeBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public ShadowShapeBuilder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public ShadowShapeBuilder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public ShadowShapeBuilder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public ShadowShapeBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }
}
