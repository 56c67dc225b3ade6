// Stand-in for the Flutter engine's DartExecutor (not served): keeps the native handler of each
// channel. No Dart side runs, so messages sent from native are dropped without a reply.
// handleMessageFromDart delivers a message as the Dart side would, to the channel's handler.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        // No Dart isolate is running: nobody receives the message and no reply comes back.
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Returns false when no native handler is set for the channel (the reply then gets null). */
    public boolean handleMessageFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (reply != null) {
                reply.reply(null);
            }
            return false;
        }
        handler.onMessage(message, reply != null ? reply : r -> { });
        return true;
    }
}
