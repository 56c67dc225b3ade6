/*
 * Callbacks for viewport drags (new center) and visible-region changes.
 */
package app.image;

import android.graphics.RectF;

public interface ViewportListener {
    /**
     * 拖动的回调接口
     */
    void onScrollChanged(float centerX, float centerY);

    /**
     * 视口范围的回调接口
     */
    void onRegionChanged(RectF region);
}
