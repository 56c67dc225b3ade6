// Stand-in for the Flutter engine's EventChannel (not served): only the sink type its callers use.
package io.flutter.plugin.common;

public final class EventChannel {
    private EventChannel() {}

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
