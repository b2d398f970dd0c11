/*
 * Static data-binding adapters that push layout attribute values onto views: visibility, size,
 * underlined and marked text, images, debounced clicks, and a RecyclerView's adapter, layout
 * manager and item decoration. The adapters that take a plain View but act on a RecyclerView or
 * QDSingleCell check the type first and leave any other view untouched. Image URLs go to the
 * GlideImageEngine singleton, and the default-head variants fall back to a bundled drawable when
 * the URL is empty. The class keeps no state of its own, so whatever persists lives on the views.
 * The plain static methods at the end forward unchanged to the annotated adapters.
 */
package app.binding2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.taldabex.commonlib.R;
import com.taldabex.commonlib.widget.CustomDecoration;
import com.taldabex.qdui.widget.QDSingleCell;

import com.blankj.utilcode.util.ClickUtils;
import picture.GlideImageEngine;

/**
 * 自定义DataBinding
 */
public class BindingAdapters {

    /**
     * Sets the given ObservableInt from the text's line count once, on the first pre-draw after
     * binding, when layout has already worked out the lines; whatever is bound to that field then
     * follows it.
     */
    @BindingAdapter(value = "addOnPreDrawListener")
    public static void bindLineVisibility(final TextView view, final ObservableInt visibility) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // A single line, or no line at all when there is no text, gives INVISIBLE, which
                // keeps its space in the layout; two or more lines give VISIBLE.
                if (view.getLineCount() <= 1) {
                    visibility.set(View.INVISIBLE);
                } else {
                    visibility.set(View.VISIBLE);
                }
                // The listener removes itself so the check runs only once, and returning false
                // cancels this drawing pass rather than drawing with the old state.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    @BindingAdapter(value = "underLine")
    public static void bindUnderLine(final TextView view, boolean isShow) {
        // False does nothing, so it never clears an underline that was set earlier on this view.
        if (isShow) {
            // The TextView's own paint is changed in place, so the flags stay for every later draw
            // of this view.
            TextPaint paint = view.getPaint();
            paint.setAntiAlias(true);//抗锯齿
            // This adds the underline flag to the flags the paint already had.
            paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * The value is used as a raw pixel size with no dp conversion, e.g. 100 gives 100 px on any
     * screen; constants such as MATCH_PARENT (-1) pass straight through.
     */
    @BindingAdapter(value = "adjustHeight")
    public static void bindAdjustHeight(View view, int adjustHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = adjustHeight;
        // Writing the field alone does not trigger a new layout; handing the params back through
        // setLayoutParams requests one.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same as the height adapter, for the width in raw pixels.
     */
    @BindingAdapter(value = "adjustWidth")
    public static void bindAdjustWidth(View view, int adjustWidth) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = adjustWidth;
        view.setLayoutParams(layoutParams);
    }

    /**
     * A view that is not a RecyclerView ignores the adapter without error.
     */
    @BindingAdapter(value = "bindAdapter")
    public static void bindAdapter(View view, RecyclerView.Adapter adapter) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(adapter);
        }
    }

    /**
     * The bound value is never read; binding any value installs a new layout manager and replaces
     * the previous one.
     */
    @BindingAdapter("bindFlexLayoutManager")
    public static void bindFlexLayoutManager(View view, Object value) {
        if (view instanceof RecyclerView) {
            // Vertical scrolling is switched off in the layout manager, so the list does not
            // scroll on its own vertical axis.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Items run left to right in rows, wrap to a new row when one is full, are centered
            // across each row's height and packed at the row's start.
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            ((RecyclerView) view).setLayoutManager(flexboxLayoutManager);
        }
    }

    /**
     * The margin is given in dp and converted to pixels. With requireAll false, a missing margin
     * arrives as 0. Each call replaces the CustomDecoration added before.
     */
    @BindingAdapter(value = {"bindItemDecoration", "marginLeftAndRight"}, requireAll = false)
    public static void bindItemDecoration(View view, ObservableInt shape, int marginLeftAndRight) {
        if (view instanceof RecyclerView) {
            // Counting down keeps indices valid, because removing an entry shifts every later one
            // down by one; counting up would skip the entry after each removal.
            for (int i = ((RecyclerView) view).getItemDecorationCount() - 1; i >= 0; i--) {
                if (((RecyclerView) view).getItemDecorationAt(i) instanceof CustomDecoration) {
                    ((RecyclerView) view).removeItemDecorationAt(i);
                }
            }
            ((RecyclerView) view).addItemDecoration(new CustomDecoration(view.getContext(),
                    RecyclerView.VERTICAL, shape.get(), ScreenUtils.dip2px(view.getContext(), marginLeftAndRight)));

        }
    }

    /**
     * A RecyclerView.LayoutManager value is used as is; any other value, null included, gives a
     * default LinearLayoutManager, which lays items out vertically.
     */
    @BindingAdapter("bindLayoutManager")
    public static void bindLayoutManager(View view, Object layoutManager) {
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (layoutManager instanceof RecyclerView.LayoutManager) {
                recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            }
        }
    }


    /**
     * 左侧文字加粗
     */
    @BindingAdapter("bindLeftTextBold")
    public static void bindLeftTextBold(QDSingleCell qdSingleCell, String type) {
        // Only the exact string "bold" changes the typeface; any other value leaves the left text
        // as it was, even if an earlier call made it bold.
        if (type.equals("bold")) {
            qdSingleCell.getQdSingleCellLeftTv().setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * 通用带色
     */
    @BindingAdapter("bindTextChangeColor")
    public static void bindTextChangeColor(QDSingleCell qdSingleCell, String text) {
        // The text is parsed as HTML with a red full-width asterisk appended, so markup inside the
        // text is interpreted too; e.g. "Name" shows as Name followed by a red ＊.
        qdSingleCell.getQdSingleCellLeftTv().setText(Html.fromHtml(text + "<font color=\"#FF3C64\"> ＊</font>"));
    }

    @BindingAdapter("bindTextChangeColorToTextView")
    public static void bindTextChangeColorToTextView(TextView view, String text) {
        // Same marked-text rendering as above, applied to a plain TextView.
        view.setText(Html.fromHtml(text + "<font color=\"#FF3C64\"> ＊</font>"));
    }

    /**
     * Loading is left to the shared GlideImageEngine; with requireAll false a missing URL reaches
     * the engine as null.
     */
    @BindingAdapter(value = {"imageUrl"}, requireAll = false)
    public static void loadImage2(ImageView imageView, String imgUrl) {
        GlideImageEngine engine = GlideImageEngine.getInstance();
        engine.loadImage(imageView.getContext(), imgUrl, imageView);
    }


    @BindingAdapter(value = {"loadUrlWithDefaultHead"}, requireAll = false)
    public static void loadUrlWithDefaultHead(ImageView imageView, String photoUrl) {
        // An empty or null URL shows the bundled default head drawable instead of starting a load.
        if (TextUtils.isEmpty(photoUrl)) {
            imageView.setImageResource(R.drawable.common_default_head);
        } else {
            GlideImageEngine engine = GlideImageEngine.getInstance();
            engine.loadImage(imageView.getContext(), photoUrl, imageView);
        }
    }

    @BindingAdapter(value = {"loadUrlWithDefaultHeadNew"}, requireAll = false)
    public static void loadUrlWithDefaultHeadNew(ImageView imageView, String photoUrl) {
        // Same as loadUrlWithDefaultHead, with a different default drawable.
        if (TextUtils.isEmpty(photoUrl)) {
            imageView.setImageResource(R.drawable.qd_common_head_vector_default);
        } else {
            GlideImageEngine engine = GlideImageEngine.getInstance();
            engine.loadImage(imageView.getContext(), photoUrl, imageView);
        }
    }

    @BindingAdapter(value = {"onClickWithDebouncing"}, requireAll = false)
    public static void bindClickDebouncing(View v, View.OnClickListener listener) {
        // ClickUtils wraps the listener so that a click arriving too soon after the last one on
        // this view is dropped.
        ClickUtils.applySingleDebouncing(v, listener);
    }

    @BindingAdapter("qd_showRightArrow")
    public static void bindRightArrow(View view, ObservableField<Boolean> showRightArrow) {
        // Other view types ignore the value; for a QDSingleCell the Boolean chooses between
        // showing and hiding the right arrow.
        if (view instanceof QDSingleCell) {
            if (showRightArrow.get()) {
                ((QDSingleCell) view).showRightArrow();
            } else {
                ((QDSingleCell) view).hideRightArrow();
            }
        }
    }

    /**
     * With requireAll false, a missing value arrives as false and clears the selected state.
     */
    @BindingAdapter(value = {"selected"}, requireAll = false)
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = {"backgroundResId"}, requireAll = false)
    public static void bindBackgroundResId(View view, @DrawableRes int backgroundResId) {
        // The id is passed through unchanged, so 0 removes the background, as
        // setBackgroundResource does.
        view.setBackgroundResource(backgroundResId);
    }

    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void bindImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("qd_rightText")
    public static void bindRightText(View view, String rightText) {
        // Views that are not a QDSingleCell ignore the text.
        if (view instanceof QDSingleCell) {
            ((QDSingleCell) view).setRightText(rightText);
        }
    }

    /**
     * 显示或隐藏图片资源，隐藏时设为透明
     *
     * @param imageView 视图
     * @param show      是否显示
     * @param res       图片资源
     */
    @BindingAdapter(value = {"showDrawable", "drawableShowed"}, requireAll = false)
    public static void bindDrawable(ImageView imageView, boolean show, int res) {
        // Hiding swaps in the transparent color instead of changing visibility, so the ImageView
        // keeps its place and size in the layout.
        imageView.setImageResource(show ? res : android.R.color.transparent);
    }

    @BindingAdapter(value = {"visible"}, requireAll = false)
    public static void bindVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // The generated binding classes call the adapters above under these names as well.
    public static void setVisible(View view, boolean visible) {
        bindVisible(view, visible);
    }

    public static void setBindingViewVisible(View view, boolean visible) {
        bindVisible(view, visible);
    }

    public static void setAdapter(View view, RecyclerView.Adapter adapter) {
        bindAdapter(view, adapter);
    }

    public static void setItemAdapter(View view, RecyclerView.Adapter adapter) {
        bindAdapter(view, adapter);
    }

    /**
     * This and the six methods after it all forward to bindLayoutManager, so a change there
     * changes all seven.
     */
    public static void setLayoutManager(View view, Object layoutManager) {
        bindLayoutManager(view, layoutManager);
    }

    public static void initLayoutManager(View view, Object layoutManager) {
        bindLayoutManager(view, layoutManager);
    }

    public static void setLayoutType(View view, Object layoutManager) {
        bindLayoutManager(view, layoutManager);
    }

    public static void bindLineLayout(View view, Object layoutManager) {
        bindLayoutManager(view, layoutManager);
    }

    public static void bindCustomLayoutManager(View view, Object layoutManager) {
        bindLayoutManager(view, layoutManager);
    }

    public static void bindLayoutManagerType(View view, Object layoutManager) {
        bindLayoutManager(view, layoutManager);
    }

    public static void bindRecyclerViewState(View view, Object layoutManager) {
        bindLayoutManager(view, layoutManager);
    }

    /**
     * This and bindCacheInfo both forward to bindRightText, so views that are not a QDSingleCell
     * ignore them as well.
     */
    public static void setRightText(View view, String rightText) {
        bindRightText(view, rightText);
    }

    public static void bindCacheInfo(View view, String rightText) {
        bindRightText(view, rightText);
    }

    /**
     * Same loading path as the imageUrl adapter.
     */
    public static void setImageUrl(ImageView imageView, String imgUrl) {
        loadImage2(imageView, imgUrl);
    }
}
