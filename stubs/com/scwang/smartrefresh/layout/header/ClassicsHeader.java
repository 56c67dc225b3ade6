// Stand-in for SmartRefreshLayout 1.x (not served): the classic text header ("pull to refresh" / "refreshing").
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setText("下拉可以刷新");
        addView(title);
    }

    /** Called by the layout as its refresh state changes. */
    public void onRefreshing(boolean refreshing) {
        title.setText(refreshing ? "正在刷新..." : "下拉可以刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}
