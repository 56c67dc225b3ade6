package refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** A pull-to-refresh or load-more event, from the refresh layout it happened in. */
public final class PageEvent {

    private final RefreshLayout refreshLayout;

    public PageEvent(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
}
