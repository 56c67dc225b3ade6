/*
 * Delivers each loaded tile's uri, row, column and scale, or an error.
 */
package app.image;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface TileLoadCallback {
    void onTileLoaded(@NonNull Uri uri, int row, int column, int scale, int screenFlag);
    void onError(@NonNull Throwable t);
}
