package cache;

/**
 * Represents a counter which retains in the period of start and end.
 */
public interface CounterWindow {

    /**
     * Callers treat this as exclusive: a record at exactly the end time opens a new window.
     */
    long getEnd();

    /**
     * Implementations may be called from several threads at once without external locking.
     */
    void add(long n);

    /**
     * Gets the start of the window, in milliseconds.
     *
     * @return the start of the window
     */
    long getStart();

    /**
     * Gets the accumulated value.
     *
     * @return value
     */
    long getValue();
}
