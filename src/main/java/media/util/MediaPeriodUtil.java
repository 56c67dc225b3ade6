/*
 * Returns an empty, immutable list for any media period and track group list, ignoring both
 * arguments.
 */
package media.util;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodUtil {
    public static List getEmptyTrackList(MediaPeriod mediaPeriod, List trackGroupArray){
        return Collections.emptyList();
    }
}
