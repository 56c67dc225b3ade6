// Stand-in for the ByRecyclerView library (not served): the footer view a ByRecyclerView shows while loading more.
package me.jingbin.library;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseLoadMore extends LinearLayout {
    public BaseLoadMore(Context context) {
        super(context);
    }
}
