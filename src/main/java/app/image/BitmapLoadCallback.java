/*
 * Receives a bitmap load's result (bitmap, image info, type, nullable detect code) or its
 * exception.
 */
package app.image;

import android.graphics.Bitmap;

import app.model.ImageInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BitmapLoadCallback {

    void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull ImageInfo imageInfo, @NonNull String imageType, @Nullable String bitmapDetectCode);

    void onFailure(@NonNull Exception e);
}
