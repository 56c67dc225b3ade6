/*
 * Forwards each click to a PositionListener together with the position fixed at construction, so a
 * single listener can handle several views.
 */
package app.click.positional;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener{

    /**
     * Never null-checked; a null listener makes onClick throw NullPointerException.
     */
    private final PositionListener listener;

    private final int position;

    public PositionClickListener(PositionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onPositionClick(position, v);
    }


    public interface PositionListener {
        void onPositionClick(int position, View v);
    }
}
