/*
 * Generic single-method callback that hands over one value of type T.
 */
package app.media.callback;

public interface ValueCallback<T> {
    void onValue(T value);
}
