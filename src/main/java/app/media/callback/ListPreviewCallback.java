/*
 * Generic callback asked to preview a list of items, starting at the given index.
 */
package app.media.callback;

import android.content.Context;

import java.util.List;

public interface ListPreviewCallback<T> {
    void onPreview(Context context, List<T> imageItems, int index);
}
