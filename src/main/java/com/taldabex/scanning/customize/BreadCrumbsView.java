/*
 * Keeps a list of Tab records and a row of TextView labels in step, one label per tab at the same
 * position. addTab appends to both and reports onAdded. A label's click trims both from the end
 * down to that tab, reporting onRemoved for each, then reports onActivated. Every listener call is
 * skipped while no listener is set.
 */
package com.taldabex.scanning.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of breadcrumb tabs, one a level. Adding a tab makes it the current one; tapping an earlier tab removes every
 * tab after it, last first. Tabs are numbered from 1, so currentIndex is 0 while the row is empty.
 */
public class BreadCrumbsView extends HorizontalScrollView {

    public interface OnTabListener {
        void onActivated(Tab tab);

        void onRemoved(Tab tab);

        void onAdded(Tab tab);
    }

    public static class Tab {
        private final int index;
        private final String name;
        private final Map<String, Object> properties;

        Tab(int index, String name, Map<String, Object> properties) {
            this.index = index;
            this.name = name;
            this.properties = properties;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public Map<String, Object> getProperties() {
            return properties;
        }
    }

    private final LinearLayout row;
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabListener onTabListener;

    public BreadCrumbsView(Context context) {
        this(context, null);
    }

    public BreadCrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The scroll view takes the row as its single child, so labels scroll sideways once they
        // exceed the width.
        addView(row);
    }

    public OnTabListener getOnTabListener() {
        return onTabListener;
    }

    public void setOnTabListener(OnTabListener onTabListener) {
        this.onTabListener = onTabListener;
    }

    public int getCurrentIndex() {
        return tabs.size();
    }

    public void addTab(String name, Map<String, Object> properties) {
        // The index is taken before the add, so the first tab gets 1 and the second 2, and
        // getCurrentIndex then equals the last tab's index.
        Tab tab = new Tab(tabs.size() + 1, name, properties);
        tabs.add(tab);
        TextView label = new TextView(getContext());
        label.setText(tabs.size() == 1 ? name : " > " + name);
        label.setOnClickListener(v -> selectTab(tab));
        row.addView(label);
        if (onTabListener != null) onTabListener.onAdded(tab);
    }

    private void selectTab(Tab tab) {
        // With four tabs, tapping tab 2 removes tab 4, then tab 3, then activates tab 2; tapping
        // the last tab removes nothing but still reports onActivated.
        while (tabs.size() > tab.getIndex()) {
            Tab removed = tabs.remove(tabs.size() - 1);
            // Assumes the row holds only tab labels, so its last child belongs to the tab just
            // removed.
            row.removeViewAt(row.getChildCount() - 1);
            if (onTabListener != null) onTabListener.onRemoved(removed);
        }
        if (onTabListener != null) onTabListener.onActivated(tab);
    }
}
