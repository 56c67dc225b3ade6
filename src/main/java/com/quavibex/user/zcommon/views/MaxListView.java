/*
 * A ListView whose measured height can be capped at a pixel value; when a cap is set, the parent's
 * height spec is replaced with an AT_MOST spec.
 */
package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MaxListView extends ListView {
    private int listViewHeight = -1;

    public MaxListView(Context context) {
        super(context);
    }

    public MaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getListViewHeight() {
        return listViewHeight;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A value of -1 or less, the default until a height is set, keeps the parent's spec.
        int i = listViewHeight;
        if (i > -1) {
            // AT_MOST lets the list be shorter than the cap: with a cap of 300, a list whose rows
            // need 120 px measures 120, and one whose rows need 900 px measures 300.
            i = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.AT_MOST);
        } else {
            i = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, i);
    }

    /**
     * The value is in pixels and takes effect on the next measure pass; this setter does not
     * request a layout by itself.
     */
    public void setListViewHeight(int max_height) {
        listViewHeight = max_height;
    }
}
