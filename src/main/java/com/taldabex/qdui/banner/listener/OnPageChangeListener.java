package com.taldabex.qdui.banner.listener;

/**
 * Page events of a {@link com.taldabex.qdui.banner.QDBanner}.
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
