/*
 * Generic callback that either delivers a result list or reports cancellation.
 */
package app.media.callback;

import java.util.List;

public interface ListResultCallback<T> {
    void onResult(List<T> result);

    void onCancel();
}
