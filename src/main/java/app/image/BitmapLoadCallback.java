package app.image;

import android.graphics.Bitmap;

import app.model.ImageInfo;
import g.b0_2;
import g.c0_2;

/**
 * onFailure takes only an Exception, unlike TileLoadCallback, which passes any Throwable.
 */
public interface BitmapLoadCallback {

    void onBitmapLoaded(@b0_2 Bitmap bitmap, @b0_2 ImageInfo imageInfo, @b0_2 String imageType, @c0_2 String bitmapDetectCode);

    void onFailure(@b0_2 Exception e);
}
