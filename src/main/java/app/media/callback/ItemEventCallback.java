/*
 * Generic callback that reports a selected item with its position, a changed list, or a clear.
 */
package app.media.callback;

import java.util.List;

public interface ItemEventCallback<T> {

    void onItemSelected(T media, int position);

    void onListChanged(List<T> media);

    void onClear();

}
