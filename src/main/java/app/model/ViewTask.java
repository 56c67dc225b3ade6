/*
 * Supplies views by position, accepts an attached view, and reports a switch interval and repeat
 * count.
 */
package app.model;

import android.view.View;

public interface ViewTask {

    View getViewAt(int position);

    void attachView(View view);

    /**
     * 切换间隔时长
     */
    long getInterval();

    /**
     * 循环次数
     */
    int getRepeat();
}
