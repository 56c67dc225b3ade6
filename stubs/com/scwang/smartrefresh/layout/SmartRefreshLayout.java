// Stand-in for SmartRefreshLayout 1.x (not served): a FrameLayout around its content that starts a refresh on a
// pull down at the top and a load-more on a pull up at the bottom, calls the listeners, and ends on finish*().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        if (header != null) {
            View view = header.getView();
            view.setVisibility(refreshing ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The refresh ends at once here; SmartRefreshLayout closes the header with an animation
        // after a short delay.
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Starts a refresh as if the user pulled down; false when one is already running or refresh is off. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || !enableRefresh) return false;
        setRefreshing(true);
        // The listener runs before autoRefresh returns; SmartRefreshLayout first animates the
        // header open and calls onRefresh only afterwards.
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Marks that every item is loaded, so a pull up at the bottom no longer loads more. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /**
     * Load-more starts only on a pull-up release at the bottom; by default the library also starts
     * it when the content is scrolled to its end.
     */
    private boolean autoLoadMore() {
        if (loading || refreshing || !enableLoadMore || noMoreData) return false;
        loading = true;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    private void setRefreshing(boolean value) {
        refreshing = value;
        if (header != null) {
            header.getView().setVisibility(value ? VISIBLE : GONE);
            if (header instanceof ClassicsHeader) ((ClassicsHeader) header).onRefreshing(value);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    return enableRefresh && !refreshing;
                }
                if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                    return enableLoadMore && !loading;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // The decision is made only on release, and the content never follows the finger;
            // SmartRefreshLayout drags the content and header along with the pull.
            if (dy > touchSlop) return autoRefresh();
            if (dy < -touchSlop) return autoLoadMore();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN || ev.getActionMasked() == MotionEvent.ACTION_MOVE
                || super.onTouchEvent(ev);
    }
}
