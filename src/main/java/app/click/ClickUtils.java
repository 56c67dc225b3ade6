package app.click;

import android.view.View;

/**
 * Click listeners that ignore a second tap arriving within {@link #MIN_INTERVAL_MS} of the last
 * accepted one, so a double tap on a dialog button runs its action once.
 */
public final class ClickUtils {
    public static final long MIN_INTERVAL_MS = 500L;

    private ClickUtils() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own time, so every view is throttled separately.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // lastClickTime starts at 0, so the first tap passes. After an accepted tap at t,
                // a tap at t+300 is dropped and one at t+500 runs.
                if (now - lastClickTime >= MIN_INTERVAL_MS) {
                    lastClickTime = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
