/*
 * Keeps its tabs as TextView children of one horizontal LinearLayout inside the scroll view, with
 * currentTab as the only selection state. setTitles rebuilds the children, and setCurrentTab
 * restyles them. Each tab's click handler compares its own fixed index with currentTab to choose
 * between reselect and select. Styling is reapplied to every child on each change.
 */
package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

/**
 * A scrollable row of title tabs that works without a ViewPager: titles are set directly, the
 * selected tab is bold and dark, and taps are reported through flyco's OnTabSelectListener.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {

    /**
     * Created in the constructor as the scroll view's single child, since HorizontalScrollView
     * holds just one.
     */
    private final LinearLayout tabsContainer;
    private OnTabSelectListener listener;
    /**
     * setCurrentTab does not bound this. An index past the last tab leaves every tab styled as
     * unselected until setTitles clamps it.
     */
    private int currentTab = 0;

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    /** Replaces all tabs; an empty list leaves no tabs. The selection is kept when in range. */
    public void setTitles(List<String> titles) {
        tabsContainer.removeAllViews();
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                addTab(i, titles.get(i));
            }
        }
        // Clamps a selection that a shorter list has lost: tab 4 with three new titles becomes tab
        // 2, and with no titles it becomes 0.
        if (currentTab >= getTabCount()) {
            currentTab = Math.max(0, getTabCount() - 1);
        }
        updateTabStyles();
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabStyles();
    }

    /**
     * The click handler captures position. It stays correct because setTitles always rebuilds
     * every tab with fresh indices.
     */
    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        // Horizontal padding of 12dp, converted to pixels for this screen.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected tab only reports a reselect. Any other tab is styled as
                // selected before onTabSelect, so the listener already sees the new getCurrentTab.
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The cast holds because addTab is the only place that adds children to this private
            // container.
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
