package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * SlidingTabLayout that can also follow a ViewPager2: a page change selects the tab, and a tab
 * click moves the pager.
 */
public class CustomSlidingTabLayout extends SlidingTabLayout {

    public CustomSlidingTabLayout(Context context) {
        super(context);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until setViewPager is called; while it is null, notifyDataSetChanged builds no tabs.
     */
    private ViewPager viewPager;

    @Override
    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        // The field is set before the super call, so notifyDataSetChanged already sees the pager
        // if the super call triggers it.
        super.setViewPager(vp);
    }

    /** Badges may be bound before the pager (NewsListActivity's binding does so): tabs are built only once a pager is set. */
    @Override
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            super.notifyDataSetChanged();
        }
    }

    public void setViewPager2(final ViewPager2 viewPager2) {
        if (viewPager2 == null) {
            return;
        }
        // Each call registers another page callback and replaces the tab select listener, so call
        // it once per pager.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This skips pages with no tab and pages whose tab is already selected.
                if (position < getTabCount() && getCurrentTab() != position) {
                    setCurrentTab(position);
                }
            }
        });
        setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
