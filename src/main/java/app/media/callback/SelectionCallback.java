/*
 * Generic callback that delivers a selection list, an int named player and a flag for updating the
 * adapter.
 */
package app.media.callback;

import java.util.List;

public interface SelectionCallback<T> {

    void onSelect(List<T> resultList, int player, boolean isUpdateAdapter);
}
