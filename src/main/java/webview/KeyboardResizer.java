/*
 * Resizes an activity's first content child to the visible window height whenever a layout pass
 * changes that height, so an on-screen keyboard does not cover it. attach is the only entry point.
 */
package webview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardResizer {

    private View contentView;
    private int lastHeight;
    private FrameLayout.LayoutParams contentParams;

    private KeyboardResizer(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The content FrameLayout must already have a child, so attach must be called after the
        // content view is set.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustHeight(content);
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new KeyboardResizer(activity);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void adjustHeight(FrameLayout content) {
        int navHeight = getVisibleHeight();
        // lastHeight starts at 0, so the first layout pass always applies a height.
        if (navHeight != lastHeight) {
            int totalHeight = content.getMeasuredHeight();
            int keyboardHeight = totalHeight - navHeight;
            // A gap over a quarter of the total height counts as an open keyboard. With total 2000
            // and visible 1200, the gap is 800 and the child gets 1200; with visible 1900, the gap
            // is 100 and the child goes back to 2000.
            if (keyboardHeight > (totalHeight / 4)) {
                //键盘展示状态
                contentParams.height = (totalHeight - keyboardHeight);
            } else {
                //键盘隐藏状态
                contentParams.height = totalHeight;
            }
            contentView.requestLayout();
            lastHeight = navHeight;
        }
    }
}
