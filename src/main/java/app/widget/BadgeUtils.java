/*
 * Resizes a MsgView badge by rewriting its RelativeLayout params: either to a fixed square or, for
 * the "new" badge, to its measured text size plus padding. Both methods return quietly on a null
 * view and assume the view's parent is a RelativeLayout, since the cast fails otherwise.
 */
package app.widget;

import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;

public class BadgeUtils {
    public static void setBadgeSize(com.flyco.tablayout.widget.MsgView rtv, int size) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        lps.width = size;
        lps.height = size;
        rtv.setLayoutParams(lps);
    }

    public static void setNewBadge(com.flyco.tablayout.widget.MsgView rtv, int size) {
        if (rtv == null) {
            return;
        }

        TextPaint paint = rtv.getPaint();
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) rtv.getLayoutParams();

        rtv.getResources().getDisplayMetrics();
        rtv.setVisibility(View.VISIBLE);
        rtv.setText("新");
        // Width adds 10 px and height 5 px to the measured single character; for example, a 24 px
        // glyph with a 28 px line height gives a 34 by 33 box.
        float fontWidth = paint.measureText("新");
        float fontHeight = paint.descent() - paint.ascent();
        lps.width = (int)(fontWidth + 10);
        lps.height = (int)(fontHeight + 5);
        rtv.setLayoutParams(lps);
    }
}
