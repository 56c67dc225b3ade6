/*
 * Adapts Uri-based and stream-key calls onto the MediaItem-based MediaSourceFactory API.
 */
package media.util;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;

import java.util.List;

public final class MediaSourceFactoryUtil {
    /** @deprecated This method does nothing. */
    @Deprecated
    public static MediaSourceFactory setStreamKeys(
            MediaSourceFactory mediaSourceFactory, List streamKeys) {
        // The factory comes back unchanged and streamKeys is not used.
        return mediaSourceFactory;
    }
    @Deprecated
    public static MediaSource createMediaSource(MediaSourceFactory mediaSourceFactory, Uri uri) {
        // The Uri is wrapped with MediaItem.fromUri and passed to the factory's MediaItem
        // overload.
        return mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
    }
}
