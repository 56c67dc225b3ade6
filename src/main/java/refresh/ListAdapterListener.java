package refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Called when the user scrolls to the end of a list to load its next page. It is the load-more
 * listener a layout binding hands to the SmartRefreshLayout.
 */
public interface ListAdapterListener extends OnLoadMoreListener {

    void onLoadMore(PageEvent event);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore(new PageEvent(refreshLayout));
    }
}
