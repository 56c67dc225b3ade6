/*
 * Answers media-source queries with fixed values whatever the source: no timeline, no manifest,
 * and always a single window.
 */
package media.util;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

import androidx.annotation.Nullable;

public final class MediaSourceUtil {
    /**
     * Callers must be ready for null, as annotated.
     */
    @Nullable
    public static Timeline getTimeline(MediaSource mediaSource) {
        return null;
    }
    @Deprecated
    @Nullable
    public static Object getManifest(MediaSource mediaSource) {
        return null;
    }
    public static boolean isSingleWindow(MediaSource mediaSource) {
        return true;
    }
}
