package cache;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accumulates values per key in consecutive time windows of a fixed length.
 */
public abstract class SlidingWindowCache {

    /**
     * The windows kept for each key, oldest first.
     */
    private final Map<String, Deque<CounterWindow>> windowsByKey = new ConcurrentHashMap<>();

    /**
     * The retain time duration of {@link CounterWindow}.
     */
    private final long windowMillis;

    /**
     * windowMillis is the length of each new window; nothing checks that it is positive, and with
     * zero every record call starts a new window.
     */
    public SlidingWindowCache(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    @NonNull
    private Deque<CounterWindow> windowsFor(@NonNull String key) {
        Deque<CounterWindow> deque = this.windowsByKey.get(key);
        if (deque == null) {
            // Creates the windows of a new key.
            deque = new ArrayDeque<>();
            this.windowsByKey.put(key, deque);
        }

        // An empty deque, whether new or emptied by take, gets a fresh window at the current time
        // so getLast never fails.
        if (deque.isEmpty()) {
            long now = SystemClock.uptimeMillis();
            CounterWindow counterWindow = createWindow(now, now + this.windowMillis);
            deque.add(counterWindow);
        }
        return deque;
    }

    /**
     * The key is trimmed, so keys differing only in surrounding whitespace share windows. The
     * window is chosen under the lock but add runs outside it, relying on the window's own atomic
     * counter.
     */
    public void record(String key, long data) {
        long currentMillis = SystemClock.uptimeMillis();

        CounterWindow currentCounterWindow;

        synchronized (this) {
            Deque<CounterWindow> deque = this.windowsFor(key.trim());

            // The last window has ended, so a new one is started.
            if (currentMillis >= deque.getLast().getEnd()) {
                // Windows are only appended, so the deque stays ordered oldest first; idle gaps
                // leave no empty windows.
                deque.add(this.createWindow(currentMillis, currentMillis + this.windowMillis));
            }

            currentCounterWindow = deque.getLast();
        }
        currentCounterWindow.add(data);
    }

    @Nullable
    public CounterWindow take(@NonNull String key) {
        // The map lookup happens before the lock; pop removes the oldest window, and null is
        // returned for an unknown key or an empty deque.
        Deque<CounterWindow> deque = this.windowsByKey.get(key.trim());

        CounterWindow counterWindow;
        synchronized (this) {
            counterWindow = deque == null || deque.isEmpty() ? null : deque.pop();
        }
        return counterWindow;
    }

    /**
     * Creates a window in the given time duration.
     *
     * @param start start of the window, in milliseconds
     * @param end   end of the window, in milliseconds
     * @return {@link CounterWindow}
     */
    public abstract CounterWindow createWindow(long start, long end);
}
