/*
 * Callback with one argument-free method, onDone, that signals completion.
 */
package app.media.callback;

public interface DoneCallback {
    void onDone();
}
