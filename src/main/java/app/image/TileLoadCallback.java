package app.image;

import android.net.Uri;

import g.b0_2;

/**
 * onError takes any Throwable, so Errors arrive here as well as Exceptions.
 */
public interface TileLoadCallback {
    void onTileLoaded(@b0_2 Uri uri, int row, int column, int scale, int screenFlag);
    void onError(@b0_2 Throwable t);
}
