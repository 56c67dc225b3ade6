package app.log

import android.content.Context

/** The app's external cache folder, or its internal cache folder when no external storage is there. */
val Context.externalCachePath: String
    get() = (externalCacheDir ?: cacheDir).absolutePath
