package com.taldabex.qdui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.taldabex.qdui.banner.adapter.BannerAdapter;
import com.taldabex.qdui.banner.indicator.CircleIndicator;
import com.taldabex.qdui.banner.listener.OnPageChangeListener;

/**
 * A horizontally paged banner: a ViewPager2 showing the pages of a {@link BannerAdapter}, with an
 * optional dot indicator along the bottom edge.
 */
public class QDBanner extends FrameLayout {

    private final ViewPager2 viewPager;
    private OnPageChangeListener pageChangeListener;
    private CircleIndicator indicator;
    private Integer indicatorSelectedColor;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public QDBanner(Context context) {
        this(context, null);
    }

    public QDBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QDBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Shows the adapter's pages. The type parameter T is the type of the banner's own data and is
     * not checked against the adapter.
     */
    public <T, BA extends BannerAdapter<?, ?>> QDBanner setAdapter(BA adapter) {
        RecyclerView.Adapter<?> old = viewPager.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateIndicator();
        return this;
    }

    /** Puts the indicator along the bottom edge, centred, replacing any earlier one. */
    public QDBanner setIndicator(CircleIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = Math.round(8 * getResources().getDisplayMetrics().density);
            addView(indicator, lp);
            if (indicatorSelectedColor != null) {
                indicator.setSelectedColor(indicatorSelectedColor);
            }
        }
        updateIndicator();
        return this;
    }

    /** Colour (a colour value) of the current page's dot. */
    public QDBanner setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
        if (indicator != null) {
            indicator.setSelectedColor(color);
        }
        return this;
    }

    /**
     * Sets the page listener. The banner keeps one listener, so binding the banner again replaces
     * the listener instead of adding a second one.
     */
    public QDBanner addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    private void updateIndicator() {
        if (indicator == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        indicator.onPageChanged(adapter == null ? 0 : adapter.getItemCount(), viewPager.getCurrentItem());
    }
}
