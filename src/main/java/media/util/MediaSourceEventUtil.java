/*
 * Static helpers whose signatures mirror the MediaSourceEventListener callbacks for upstream
 * discard, load start, load completion, load error, load cancel and downstream format change. Each
 * takes the listener, an int event time, the period id and the load details, but every body is
 * empty, so a call returns without notifying the listener.
 */
package media.util;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceEventUtil {
    public static void onUpstreamDiscarded(MediaSourceEventListener eventListener, int eventTime, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    public static void onLoadStarted(MediaSourceEventListener eventListener, int eventTime, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onLoadCompleted(MediaSourceEventListener eventListener, int eventTime, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException and the wasCanceled flag are accepted and ignored like the other arguments.
     */
    public static void onLoadError(MediaSourceEventListener eventListener, int eventTime, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void onLoadCanceled(MediaSourceEventListener eventListener, int eventTime, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onDownstreamFormatChanged(MediaSourceEventListener eventListener, int eventTime, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }
}
