package status;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import refresh.PageEvent;

/**
 * Called when the user pulls a list down to refresh it. It is the refresh listener a layout
 * binding hands to the SmartRefreshLayout.
 */
public interface DataStatusModel extends OnRefreshListener {

    void onRefresh(PageEvent event);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh(new PageEvent(refreshLayout));
    }
}
