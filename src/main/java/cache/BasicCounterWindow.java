/*
 * Holds a fixed time span and a running total, kept in an AtomicLong, that several threads can add
 * to concurrently.
 */
package cache;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Basic concrete implementation of {@link CounterWindow}.
 */
public class BasicCounterWindow implements CounterWindow {

    private final long end;

    private final long start;

    private final AtomicLong value;

    public BasicCounterWindow(long startTime, long endTime) {
        this(startTime, endTime, 0);
    }

    public BasicCounterWindow(long startTime, long endTime, long initValue) {
        // Reversed bounds are swapped so that start <= end; for example, (200, 100) gives start
        // 100 and end 200.
        if (startTime > endTime) {
            this.start = endTime;
            this.end = startTime;
        } else {
            this.start = startTime;
            this.end = endTime;
        }
        this.value = new AtomicLong(initValue);
    }

    @Override
    public long getEnd() {
        return end;
    }

    @Override
    public void add(long n) {
        // n may be negative, and addAndGet wraps silently on long overflow.
        value.addAndGet(n);
    }

    @Override
    public long getStart() {
        return start;
    }

    @Override
    public long getValue() {
        return value.get();
    }
}
