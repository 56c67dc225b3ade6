/*
 * Turns a view click into a callback that also receives the position fixed at construction, so one
 * callback object can tell apart clicks coming from many rows.
 */
package app.binding.click;

import android.view.View;

/**
 * 位置点击监听器
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }

    // 回调
    public final PositionClickCallback handler;
    // 位置
    public final int position;

    public PositionClickListener(PositionClickCallback handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    // 点击事件触发回调
    @Override
    public void onClick(View view) {
        handler.onPositionClick(position, view);
    }

}
