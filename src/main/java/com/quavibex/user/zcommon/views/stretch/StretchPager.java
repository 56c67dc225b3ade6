/*
 * Forwards the scroll of a ViewPager to one FilterModel and stores two edge views for callers to
 * read back. One page-change listener, added in the constructor, reports the scroll offsets on
 * each step and on return to idle, and the state when a drag starts; with no listener set, events
 * are dropped.
 */
package com.quavibex.user.zcommon.views.stretch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import filter.FilterModel;

/**
 * The home page's rank pager: a ViewPager that reports the start, each step and the end of a
 * scroll to a FilterModel, and keeps the views shown at its left and right edges.
 */
public class StretchPager extends ViewPager {

    @Nullable
    private FilterModel stretchListener;
    @Nullable
    private View leftView;
    @Nullable
    private View rightView;

    public StretchPager(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the listener is added once; it reads stretchListener per
     * event, so later changes apply at once.
     */
    public StretchPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (stretchListener != null) {
                    // Sends the pager's scroll offsets, not the position or fraction given to this
                    // callback.
                    stretchListener.onScrolled(getScrollX(), getScrollY());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (stretchListener == null) {
                    return;
                }
                // Settling matches neither branch, so only the start of a drag and the final stop
                // are reported.
                if (state == SCROLL_STATE_DRAGGING) {
                    stretchListener.onScrollStarted(state);
                } else if (state == SCROLL_STATE_IDLE) {
                    stretchListener.onScrollFinished(getScrollX(), getScrollY());
                }
            }
        });
    }

    public void setStretchListener(@Nullable FilterModel listener) {
        this.stretchListener = listener;
    }

    public void setEdgeViews(@Nullable View leftView, @Nullable View rightView) {
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @Nullable
    public View getLeftView() {
        return leftView;
    }

    @Nullable
    public View getRightView() {
        return rightView;
    }
}
