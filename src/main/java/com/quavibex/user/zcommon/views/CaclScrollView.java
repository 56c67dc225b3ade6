/*
 * A NestedScrollView that reports only the new vertical scroll offset to one optional listener
 * each time the scroll position changes.
 */
package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class CaclScrollView extends NestedScrollView {
    private ScrollListener scrollListener;
    public CaclScrollView(Context context) {
        this(context, null);
    }

    public CaclScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaclScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {

    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the framework finishes its own scroll handling before the
        // listener hears about it.
        super.onScrollChanged(l, t, oldl, oldt);
       if (scrollListener != null){
           // Only t, the new top offset in pixels, is passed on; the horizontal offset and both
           // old offsets are dropped.
           scrollListener.onScrolled(t);
       }
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener{
        void onScrolled(int scrollY);
    }
}
